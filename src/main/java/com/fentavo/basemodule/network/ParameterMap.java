/*
 * Builds request parameter maps, each a new HashMap keyed by the names the server expects.
 * getFocusCity nests its city data as a JSON string inside the outer map. The other builders put
 * their arguments in as flat entries.
 */
package com.fentavo.basemodule.network;

import com.fentavo.basemodule.module.HomeMenuParameter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * des:网络请求参数封装
 */

public class ParameterMap {
    /**
     * 获取验证码
     */
    public static Map<String, Object> getCode(String phoneNum) {
        Map<String, Object> map = new HashMap<>();
        // The value is stored as given; a null phoneNum becomes a null entry, which HashMap
        // allows.
        map.put("phoneNum", phoneNum);
        return map;
    }

    /**
     * 登录
     */
    public static Map<String, Object> getLogin(String phoneNum, String messageCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNum", phoneNum);
        map.put("messageCode", messageCode);
        return map;
    }

    public static Map<String, Object> getExitLogin(int userId) {
        // Returns an empty map; userId is not put into it.
        Map<String, Object> map = new HashMap<>();
        return map;
    }

    /**
     * 修改密码
     */
    public static Map<String, Object> getUpdatePwd(String mobile, String password, String newpassword, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("newpassword", newpassword);
        map.put("code", code);
        return map;
    }

    /**
     * 关注城市
     */
    public static Map<String, Object> getFocusCity(Long userId, String provinceName, String cityName) {
        // The province, the city and a constant areaName are serialized into one JSON string under
        // "data". For example, provinceName 江苏省 and cityName 苏州市 give the three keys with those
        // values and areaName empty, in no fixed key order.
        Map<String, Object> data = new HashMap<>();
        data.put("provinceName", provinceName);
        data.put("cityName", cityName);
        data.put("areaName", "");
        JSONObject jsonObject = new JSONObject(data);

        Map<String, Object> map = new HashMap<>();
        // The key is spelled userID with a capital ID, unlike the other builders.
        map.put("userID", userId);
        map.put("data", jsonObject.toString());
        return map;
    }

    /**
     * 热门推荐菜谱
     */
    public static Map<String, Object> getHotRecommend(HomeMenuParameter parameter) {
        // Reads three values from the parameter, so a null parameter throws NullPointerException
        // here.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", parameter.getPageSize());
        map.put("page", parameter.getPage());
        map.put("sort", parameter.getSort());
        return map;
    }

}
