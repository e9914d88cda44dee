package com.fentavo.basemodule.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * 指定文字颜色的短提示
     */
    public static void showShortToast(Context context, String text, int colorRes) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToastDefault(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
