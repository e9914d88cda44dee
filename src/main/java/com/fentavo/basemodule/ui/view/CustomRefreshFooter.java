/*
 * ClassicsFooter whose loading text is replaced by the string passed at construction, while its
 * other texts stay as the library sets them.
 */
package com.fentavo.basemodule.ui.view;

import android.content.Context;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * 加载更多时显示指定文字的底部
 */
public class CustomRefreshFooter extends ClassicsFooter {

    public CustomRefreshFooter(Context context, String text) {
        super(context);
        mTextLoading = text;
    }
}
