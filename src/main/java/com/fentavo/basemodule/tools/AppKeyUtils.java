/*
 * Holds one application-id constant for a third-party SDK.
 */
package com.fentavo.basemodule.tools;

public class AppKeyUtils {
    //Bugly的AppId
    public static final String BUGLY_ID = "";
}
