/*
 * Shows short toasts, either with plain text or with the whole text drawn in a color taken from a
 * color resource.
 */
package com.fentavo.basemodule.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

public class ToastUtils {

    /**
     * 指定文字颜色的短提示
     */
    public static void showShortToast(Context context, String text, int colorRes) {
        SpannableString colored = new SpannableString(text);
        // The span runs from 0 to text.length(), so every character takes the color that
        // ContextCompat resolves from colorRes.
        colored.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Toast.makeText(context, colored, Toast.LENGTH_SHORT).show();
    }

    public static void showToastDefault(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
