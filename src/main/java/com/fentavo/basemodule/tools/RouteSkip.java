/*
 * Keeps the ARouter path and request code for opening city management in one place.
 */
package com.fentavo.basemodule.tools;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 路由跳转
 */
public class RouteSkip {
    public static final String CITY_MANAGEMENT = "/mine/cityManagement";
    public static final int CITY_REQUEST_CODE = 100;

    /**
     * 城市管理，选择后返回RESULT_OK
     *
     * @param from 来源
     */
    public static void skipToCityManagement(Activity activity, String from) {
        // Navigating with a request code starts the page for a result, which comes back to this
        // activity under CITY_REQUEST_CODE (100).
        ARouter.getInstance().build(CITY_MANAGEMENT).withString("from", from).navigation(activity, CITY_REQUEST_CODE);
    }
}
