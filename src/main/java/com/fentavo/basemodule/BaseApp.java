/*
 * Application subclass that keeps a static reference to itself and initialises ARouter, turning on
 * router logging and debug mode only when the installed package is debuggable.
 */
package com.fentavo.basemodule;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 基础Application：保存实例并初始化路由
 */
public class BaseApp extends Application {
    private static BaseApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before isDebug() runs, because isDebug() returns false while instance is still null.
        instance = this;
        if (isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }

    public static BaseApp getInstance() {
        return instance;
    }

    /**
     * 是否为可调试的包
     */
    public static boolean isDebug() {
        return instance != null && (instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
