/*
 * Builds the tab strip for a MagicIndicator navigator over four fixed sort titles. Each tab
 * inflates simple_pager_title_layout, restyles its own text and sort icon when selected or
 * deselected, and moves the given ViewPager to its index when tapped. getIndicator adds a white
 * line under the selected tab.
 */
package com.fentavo.homemodel.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fentavo.homemodel.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MenuNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * The array length is the tab count, and its last index decides which tab shows the sorting
     * icon.
     */
    private String[] strTiele = {"默认排序", "浏览最多","收藏最多","烹饪时长"};
    /**
     * These fields are overwritten by each getTitleView call, so once the strip is built they hold
     * the last tab's views.
     */
    private View v_subscript;
    private TextView tv_menu;
    private ImageView img_sorting;
    private ViewPager viewPager;

    public MenuNavigatorAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return strTiele.length;
    }


    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout);
        v_subscript = commonPagerTitleView.findViewById(R.id.v_subscript);
        tv_menu = commonPagerTitleView.findViewById(R.id.tv_menu);
        img_sorting = commonPagerTitleView.findViewById(R.id.img_sorting);
        tv_menu.setText(strTiele[index]);
        // each title's listener works on its own views, not on the last created ones
        final TextView titleText = tv_menu;
        final ImageView sortingImage = img_sorting;

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // A selected tab gets the darker color and 16sp text.
                titleText.setTextColor(context.getResources().getColor(R.color.color_222222));
                titleText.setTextSize(16);
                // This index is the callback's parameter, which hides the tab index used by the
                // click listener; the icon shows only for the last tab, index 3.
                if (index == strTiele.length -1){
                    sortingImage.setVisibility(View.VISIBLE);
                } else {
                    sortingImage.setVisibility(View.GONE);
                }
            }
            @Override
            public void onDeselected(int index, int totalCount) {
                // A deselected tab returns to the lighter color and 14sp text.
                titleText.setTextColor(context.getResources().getColor(R.color.color_5C5C5C));
                titleText.setTextSize(14);
                // The same rule runs on deselect, so the last tab keeps its icon visible whether
                // selected or not and every other tab keeps it hidden.
                if (index == strTiele.length -1){
                    sortingImage.setVisibility(View.VISIBLE);
                } else {
                    sortingImage.setVisibility(View.GONE);
                }
            }
            // The scroll-progress callbacks are empty, so styling changes only on selection, not
            // during a swipe.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the final index parameter of getTitleView, so each tab moves the pager to
                // its own position.
                viewPager.setCurrentItem(index);
            }
        });

        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The line's width follows the title content, offset 3dp from the bottom, in whiteColor.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setYOffset(UIUtil.dip2px(context, 3));
        indicator.setColors(context.getResources().getColor(R.color.whiteColor));
        return indicator;
    }
}
