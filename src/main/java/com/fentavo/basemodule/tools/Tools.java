/*
 * Named int constants 1 to 4; LoginPresenter passes INT_ONE and INT_TWO to CallBackObserver as
 * channel numbers.
 */
package com.fentavo.basemodule.tools;

public class Tools {
    public static final int INT_ONE = 1;
    public static final int INT_TWO = 2;
    public static final int INT_THREE = 3;
    public static final int INT_FOUR = 4;
}
