/*
 * Static network settings: BaseUrl returns the pre-release host when isNormal is true and the
 * other host otherwise, alongside three timeout values.
 */
package com.fentavo.basemodule.network;

import com.fentavo.basemodule.BaseApp;

public class ApiCommonConfig {

    /**
     * Read from BaseApp once, when the class loads; WebViewInterface also reads it.
     */
    public static Boolean isNormal = BaseApp.isDebug();

    //baseURl
    public static String BaseUrl() {
        String URL;
        if (isNormal)
            URL = "https://menu.pre.recipes.example/";
        else
            URL = "https://menu.recipes.example/";
        return URL;
    }

    /**
     * 连接超时
     */
    public static int connectTimeout = 15;
    /**
     * 读取超时
     */
    public static int readTimeout = 10 * 30 * 60;
    /**
     * 写入超时
     */
    public static int writeTimeout = 10 * 30 * 60;
}
