/*
 * Carries push-setting parameters: a type, a long time and a city. Every field has only a setter,
 * so the object is filled and then passed on whole.
 */
package com.fentavo.minemodule.utils;

/**
 * 推送设置参数
 */
public class PushMessageBean {
    private String type;
    private long time;
    private CityInfoBean cityInfo;

    public void setType(String type) {
        this.type = type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setCityInfo(CityInfoBean cityInfo) {
        this.cityInfo = cityInfo;
    }

    /**
     * Province, city and area names for cityInfo; these are also set-only.
     */
    public static class CityInfoBean {
        private String provinceName;
        private String cityName;
        private String areaName;

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
