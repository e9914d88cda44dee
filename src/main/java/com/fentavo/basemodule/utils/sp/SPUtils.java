/*
 * Keeps one static SharedPreferences, which getInstance points at the private file of the given
 * name; every other method reads or writes that file. getInstance must run before any other call,
 * because sp is null until then. A later getInstance switches every caller to the new file.
 */
package com.fentavo.basemodule.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentavo.basemodule.BaseApp;
import com.google.gson.Gson;

/**
 * SharedPreferences工具：getInstance选择之后读写所用的文件
 */
public class SPUtils {
    private static SharedPreferences sp;

    public static void getInstance(String name) {
        sp = BaseApp.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，非基本类型保存为Gson的JSON
     */
    public static void putData(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // String, Integer, Boolean, Long and Float go to their typed setters. Anything else, such
        // as a Double or a list, is stored as a JSON string.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, new Gson().toJson(value));
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getData already sees the new value.
        editor.apply();
    }

    /**
     * 读取数据，类型由默认值决定
     */
    public static Object getData(String key, Object defValue) {
        // The key must have been stored with the same type as defValue; otherwise
        // SharedPreferences throws ClassCastException.
        if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        // Any other defValue is cast to String. A null default returns null for a missing key,
        // while a default of another class throws ClassCastException. Objects saved as JSON by
        // putData come back here as strings.
        return sp.getString(key, (String) defValue);
    }

    public static void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public static void removeAll() {
        // clear empties the whole file chosen by the last getInstance, not only the keys written
        // through putData.
        sp.edit().clear().apply();
    }
}
