/*
 * Supplies ViewPager pages from a list of strings, each page being a centered black 14sp TextView
 * showing one string, with the same string as the page title. The TextView itself is the page key,
 * so isViewFromObject compares identity and getItemPosition looks the view's text back up in the
 * list.
 */
package com.fentavo.homemodel.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ExamplePagerAdapter extends PagerAdapter {

    private List<String> mDataList;

    public ExamplePagerAdapter(List<String> dataList) {
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager never asks instantiateItem or
        // getPageTitle for a position in it.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView textView = new TextView(container.getContext());
        textView.setText(mDataList.get(position));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(14);
        container.addView(textView);
        return textView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        String item = ((TextView) object).getText().toString();
        // Gives the first index of the page's text in the current list, so duplicate strings map
        // to the first one; text no longer in the list yields POSITION_NONE and the pager drops
        // that page.
        int index = mDataList.indexOf(item);
        if (index >= 0) {
            return index;
        }
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDataList.get(position);
    }
}
