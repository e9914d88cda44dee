/*
 * Builds two H5 page addresses from a host chosen by ApiCommonConfig.isNormal. Both are computed
 * once at class load, so a later change to isNormal does not update them.
 */
package com.fentavo.basemodule.network;

public class WebViewInterface {
    private static String URL="";

    /**
     * Also overwrites the static URL field on each call; URL is initialised before the two fields
     * below because it is declared first.
     */
    private static String BaseUrl() {
        if (ApiCommonConfig.isNormal)
            URL = "http://menu.pre.recipes.example/h5/";
        else
            URL = "http://menu.recipes.example/h5/";
        return URL;
    }

    //隐私政策
    public static String privacyAgreement = BaseUrl() + "privacyPolicy";
    //服务协议
    public static String serviceAgreement = BaseUrl() + "serviceAgreement";

}
