/*
 * Outer holder for parsed local city data; its nested DataBean holds one city's name, its province
 * and a third leaderZh field, all as strings.
 */
package com.fentavo.basemodule.module;

public class LocalCityJsonModule {

    /**
     * Static nested, so it can be created without an outer instance.
     */
    public static class DataBean {
        private String cityZh;
        private String provinceZh;
        private String leaderZh;

        public String getCityZh() {
            return cityZh;
        }

        public void setCityZh(String cityZh) {
            this.cityZh = cityZh;
        }

        public String getProvinceZh() {
            return provinceZh;
        }

        public void setProvinceZh(String provinceZh) {
            this.provinceZh = provinceZh;
        }

        public void setLeaderZh(String leaderZh) {
            this.leaderZh = leaderZh;
        }
    }
}
