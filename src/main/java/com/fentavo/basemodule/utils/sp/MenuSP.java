/*
 * Caches a menu category and the date it was saved through SPUtils. The date lives in its own
 * store, named by the SAVE_DATE string, while the menu and the weather key live in the "menuName"
 * store, so each method selects the right store with SPUtils.getInstance before touching a key.
 * removeMenuAll clears the two cached keys across both stores, whereas removeMenu empties only the
 * menu store.
 */
package com.fentavo.basemodule.utils.sp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentavo.basemodule.module.CategoryModule;

/**
 * 菜谱信息类(包含左边筛选和菜谱本身)
 */
public class MenuSP {
    // 保存菜谱信息到xml的名称
    public static final String SP_NAME = "menuName";
    // 键名保存日期
    public static final String SAVE_DATE = "saveDate";
    // 菜谱信息
    public static final String SAVE_MENU = "saveMenu";
    // 城市
    public static final String CITY_WEATHER = "WeatherCity";
    // 首页
    public static final String HOME_WEATHER = "WeatherHome";


    /**
     * 获取保存日期
     *
     * @return
     */
    public static String getSaveDate() {
        // Selects the store named "saveDate", not SP_NAME; setSaveDate and removeMenuAll use the
        // same one, so all three must change together.
        SPUtils.getInstance(SAVE_DATE);
        return (String) SPUtils.getData(SAVE_DATE, "");
    }

    /**
     * 保存日期
     *
     * @param date
     */
    public static void setSaveDate(String date) {
        SPUtils.getInstance(SAVE_DATE);
        SPUtils.putData(SAVE_DATE, date);
    }

    /**
     * 保存菜谱信息
     *
     * @param category
     */
    public static void setCategory(CategoryModule category) {
        // 初始化
        SPUtils.getInstance(SP_NAME);
        // 保存菜谱信息
        SPUtils.putData(SAVE_MENU, category);
    }

    /**
     * 返回菜谱信息
     *
     * @return
     */
    public static CategoryModule getCategory() {
        SPUtils.getInstance(SP_NAME);
        String category = (String) SPUtils.getData(SAVE_MENU, "");
        // Empty means no menu has been saved, and null is returned.
        if (category.equals("")) {
            return null;
        } else {
            // The TypeToken carries the target type to Gson; for a plain class such as
            // CategoryModule it gives the same result as passing the class itself.
            return new Gson().fromJson(category, new TypeToken<CategoryModule>() {
            }.getType());
        }
    }

    /**
     * 删除城市天气
     */
    public static void removeCityWeather() {
        SPUtils.getInstance(SP_NAME);
        SPUtils.remove(CITY_WEATHER);
    }

    /**
     * 清空保存的菜谱信息
     */
    public static void removeMenu() {
        SPUtils.getInstance(SP_NAME);
        SPUtils.removeAll();
    }

    /**
     * 删除全部菜谱信息
     */
    public static void removeMenuAll() {
        // 日期保存在单独的配置文件中
        SPUtils.getInstance(SAVE_DATE);
        SPUtils.remove(SAVE_DATE);

        SPUtils.getInstance(SP_NAME);
        SPUtils.remove(SAVE_MENU);
    }

}
