/*
 * Plain stand-in for Bugly's crash reporting: its crash server can't be had, and nothing may
 * leave this machine, so init sends nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
