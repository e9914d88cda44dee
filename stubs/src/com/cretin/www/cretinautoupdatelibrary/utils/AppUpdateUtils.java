/*
 * Plain stand-in for the auto-update library's entry point: its update server can't be had, so
 * init checks nothing.
 */
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.content.Context;

import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;

public class AppUpdateUtils {
    public static void init(Context context, UpdateConfig config) {
    }
}
