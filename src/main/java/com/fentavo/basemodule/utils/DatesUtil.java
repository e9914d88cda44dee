/*
 * Formats today's date in the default time zone, with a new SimpleDateFormat on each call so no
 * instance is shared between threads.
 */
package com.fentavo.basemodule.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DatesUtil {

    /**
     * 当前日期 yyyy-MM-dd
     */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
