/*
 * Static, stateless helpers over the context's display metrics, the activity manager, the platform
 * version and input length filters.
 */
package com.fentavo.basemodule.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.InputFilter;

import java.util.List;

public class AppUtils {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 当前在前台的Activity名称
     */
    public static String getRunningActivityName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // From API 21, getRunningTasks reports only the caller's own tasks. With no task, an empty
        // string is returned.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        return tasks.isEmpty() ? "" : tasks.get(0).topActivity.getClassName();
    }

    public static boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 限制输入长度
     */
    public static InputFilter[] setPhoneLength(int length) {
        // The array holds this single filter, so passing it to setFilters replaces any filters
        // already on the view.
        return new InputFilter[]{new InputFilter.LengthFilter(length)};
    }
}
