/*
 * Keeps the home page search history as one comma-joined string in the "searchInfo" store, newest
 * first, at most 15 entries. saveSearchHistory splits the stored string, moves or inserts the new
 * term at the front, trims the tail and writes it back, while getSearchHistory splits the same
 * string into a list.
 */
package com.fentavo.basemodule.utils.sp;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页搜索信息类
 */
public class SearchSP {
    // 保存首页搜索到xml的名称
    private static final String SP_NAME = "searchInfo";
    // 历史搜索
    private static final String SEARCH_HISTORY = "searchHistory";

    /**
     * 保存搜索历史,最多保存15个
     *
     * @param history
     */
    public static void saveSearchHistory(String history) {
        if (TextUtils.isEmpty(history)) {
            return;
        }
        SPUtils.getInstance(SP_NAME);
        String his = (String) SPUtils.getData(SEARCH_HISTORY, "");
        // String.split drops trailing empty pieces, so a stored "a,b," gives [a, b]; an empty
        // store gives [""], one empty element.
        String[] hisArrays = his.split(",");
        List<String> list = new ArrayList<String>(Arrays.asList(hisArrays));
        if (list.size() > 0) {
            // 有重复项,需要移除
            for (int i = 0; i < list.size(); i++) {
                // Only the first match is removed: for stored "a,b," and history "b" the list
                // becomes [a], then [b, a] after the insert, saved as "b,a,".
                if (history.equals(list.get(i))) {
                    list.remove(i);
                    break;
                }
            }
            // 在集合的第一个位置插入记录
            list.add(0, history);
            // 最多保存15个
            if (list.size() > 15) {
                // Each call adds at most one entry, so dropping one item brings a list of 16 back
                // to 15.
                list.remove(list.size() - 1);
            }
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                builder.append(list.get(i) + ",");
            }

            SPUtils.getInstance(SP_NAME);
            SPUtils.putData(SEARCH_HISTORY, builder.toString());
        } else {
            SPUtils.getInstance(SP_NAME);
            SPUtils.putData(SEARCH_HISTORY, (history + ","));
        }
    }

    /**
     * 获取历史存储信息
     *
     * @return
     */
    public static List<String> getSearchHistory() {
        SPUtils.getInstance(SP_NAME);

        String his = (String) SPUtils.getData(SEARCH_HISTORY, "");
        String[] hisArrays = his.split(",");
        List<String> list = new ArrayList<String>(Arrays.asList(hisArrays));
        // Undoes the [""] that an empty or missing value splits into, so callers get an empty
        // list.
        if (list.size() == 1 && list.get(0).equals("")) {
            list.clear();
        }
        return list;
    }

    /**
     * 删除搜索历史
     */
    public static void removeSearchHistory() {
        SPUtils.getInstance(SP_NAME);
        SPUtils.remove(SEARCH_HISTORY);
    }
}
