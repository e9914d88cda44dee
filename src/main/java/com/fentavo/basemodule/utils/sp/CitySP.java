/*
 * Stores the located city and a focus city as strings in the "cityInfo" preference store through
 * SPUtils, and reads the located city back as a LocationCityModule parsed with Gson. Every method
 * first calls SPUtils.getInstance(SP_NAME) and only then reads, writes or removes a key, and that
 * call order is what ties each operation to this store.
 */
package com.fentavo.basemodule.utils.sp;

import com.google.gson.Gson;
import com.fentavo.basemodule.module.LocationCityModule;

/**
 * 城市信息类
 */
public class CitySP {
    // 保存城市信息到xml的名称
    public static final String SP_NAME = "cityInfo";
    // 键名定位城市
    public static final String LOCATION_CITY = "locationCity";
    // 关注城市
    public static final String FOCUS_CITY = "focusCity";

    /**
     * 获取本地保存的定位城市.如果没有,返回null
     *
     * @return
     */
    public static LocationCityModule getLocationCity() {
        SPUtils.getInstance(SP_NAME);
        String locationCity = (String) SPUtils.getData(LOCATION_CITY, "");
        if (locationCity.equals("")) {
            return null;
        } else {
            // The stored text must be JSON for a LocationCityModule, as written through
            // setLocationCity; text Gson cannot parse makes fromJson throw a JsonSyntaxException.
            return new Gson().fromJson(locationCity, LocationCityModule.class);
        }
    }

    /**
     * 保存定位城市
     *
     * @param locationCity
     */
    public static void setLocationCity(String locationCity) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(LOCATION_CITY, locationCity);
    }

    /**
     * 删除定位城市
     */
    public static void removeLocationCity() {
        SPUtils.getInstance(SP_NAME);
        SPUtils.remove(LOCATION_CITY);
    }

    /**
     * 保存关注城市
     *
     * @param focusCity
     */
    public static void setFocusCity(String focusCity) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(FOCUS_CITY, focusCity);
    }

    /**
     * 删除关注城市
     */
    public static void removeFocusCity() {
        SPUtils.getInstance(SP_NAME);
        SPUtils.remove(FOCUS_CITY);
    }

    /**
     * 删除全部城市信息
     */
    public static void removeCityInfo() {
        SPUtils.getInstance(SP_NAME);
        // Clears every key in the store selected just above, so LOCATION_CITY and FOCUS_CITY both
        // go.
        SPUtils.removeAll();
    }
}
