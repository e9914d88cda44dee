/*
 * Holds fixed Chinese text (cities with provinces, landmarks with city and province, feedback
 * reasons, sort labels) and builds lists from it on request. cityList and scenesList read their
 * arrays in parallel by index into new DataBean objects, so each group of arrays must keep the
 * same length and order. The arrays are public, static and not final, so any change to them shows
 * in every later list.
 */
package com.fentavo.basemodule.enums;

import com.fentavo.basemodule.module.LocalCityJsonModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TextEnums {
    /**
     * citys[i] pairs with provinces[i]; both hold 15 entries.
     */
    public static String[] citys = {"上海市", "北京市", "广州市", "苏州市", "西安市", "郑州市", "昆明市", "沈阳市", "成都市",
            "厦门市", "深圳市", "哈尔滨市", "青岛市", "三亚市", "长沙市"};

    public static String[] provinces = {"上海市", "北京市", "广东省", "江苏省", "陕西省", "河南省", "云南省", "辽宁省", "四川省",
            "福建省", "广东省", "黑龙江省", "山东省", "海南省", "湖南省"};//省份

    public static String[] scenes = {"天安门", "八达岭长城", "故宫", "杭州西湖", "东方明珠", "桂林山水", "黄山", "张家界",
            "鼓浪屿", "丽江古城", "布达拉宫", "龙门石窟"};//著名景点
    /**
     * scenes[i], scenesCity[i] and scenesProvinces[i] describe one landmark; all three hold 12
     * entries.
     */
    public static String[] scenesCity = {"北京市", "北京市", "北京市", "杭州市", "上海市", "桂林市", "黄山市", "张家界", "鼓浪屿",
            "丽江市", "拉萨市", "洛阳市"};//城市
    public static String[] scenesProvinces = {"北京市", "北京市", "北京市", "浙江省", "上海市", "广西省", "安徽省", "湖南省", "福建省",
            "云南省", "西藏自治区", "河南省"};//省份

    public static String[] probles = {"菜谱不全", "增加分类", "食材用量不精准", "广告", "其他"};//问题反馈

    public static String[] strTiele = {"默认排序", "浏览最多", "收藏最多", "烹饪时长"};

    public static List<LocalCityJsonModule.DataBean> cityList() {
        List<LocalCityJsonModule.DataBean> mList = new ArrayList<>();
        // The bound comes from citys alone, so a shorter provinces array would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < citys.length; i++) {
            LocalCityJsonModule.DataBean module = new LocalCityJsonModule.DataBean();
            module.setCityZh(citys[i]);
            module.setProvinceZh(provinces[i]);
            mList.add(module);
        }
        return mList;
    }


    public static List<LocalCityJsonModule.DataBean> scenesList() {
        List<LocalCityJsonModule.DataBean> mList = new ArrayList<>();
        for (int i = 0; i < scenes.length; i++) {
            LocalCityJsonModule.DataBean module = new LocalCityJsonModule.DataBean();
            module.setLeaderZh(scenes[i]);
            module.setCityZh(scenesCity[i]);
            module.setProvinceZh(scenesProvinces[i]);
            mList.add(module);
        }
        return mList;
    }


    public static List<String> problesList() {
        List<String> mList = new ArrayList<>();

        for (int i = 0; i < probles.length; i++) {
            mList.add(probles[i]);
        }
        return mList;
    }

    public static List<String> strTieleList() {
        // Arrays.asList gives a fixed-size view backed by strTiele: set writes through to the
        // array, and add or remove throw UnsupportedOperationException. problesList instead
        // returns a fresh ArrayList.
        return Arrays.asList(strTiele);
    }
}
