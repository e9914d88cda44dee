/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.fentavo.menumodule.ui;

public class MainActivity {
}
