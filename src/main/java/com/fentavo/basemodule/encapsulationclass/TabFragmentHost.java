/*
 * FragmentTabHost used for bottom navigation; clearTab() forwards to clearAllTabs() so callers can
 * rebuild the whole tab set.
 */
package com.fentavo.basemodule.encapsulationclass;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

/**
 * 底部导航的FragmentTabHost
 */
public class TabFragmentHost extends FragmentTabHost {

    public TabFragmentHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 清除全部tab
     */
    public void clearTab() {
        clearAllTabs();
    }
}
