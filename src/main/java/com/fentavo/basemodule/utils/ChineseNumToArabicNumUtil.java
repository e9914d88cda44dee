/*
 * Converts an int from 0 to 99 into Chinese numerals, using NUMS as the digit table.
 */
package com.fentavo.basemodule.utils;

public class ChineseNumToArabicNumUtil {
    private static final String[] NUMS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * 阿拉伯数字转中文数字（1-99），如 1 → 一，10 → 十，12 → 十二，21 → 二十一
     */
    public static String arabicNumToChineseNum(int num) {
        // Inputs outside 0 to 99 index past NUMS and throw: -1 reads NUMS[-1], and 100 reads
        // NUMS[10].
        if (num < 10) {
            return NUMS[num];
        }
        // The % 10 check drops a trailing 零, so 30 gives 三十.
        String tens = num < 20 ? "十" : NUMS[num / 10] + "十";
        return num % 10 == 0 ? tens : tens + NUMS[num % 10];
    }
}
