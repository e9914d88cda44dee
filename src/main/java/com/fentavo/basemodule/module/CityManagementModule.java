/*
 * Empty model, the element type of RequestService's focused-city list response.
 */
package com.fentavo.basemodule.module;

public class CityManagementModule {
}
