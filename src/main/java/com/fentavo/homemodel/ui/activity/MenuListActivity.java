/*
 * Builds a four-page recipe list. The classType extra becomes the title and, together with the
 * where extra, goes into each page's arguments; pages 1 and 3 also carry a sortField. The pages
 * feed a FragmentViewPagerAdapter, and a CommonNavigator tab bar built from MenuNavigatorAdapter
 * is bound to the pager so that the indicator follows the pager's scrolling.
 */
package com.fentavo.homemodel.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentavo.basemodule.ui.base.BaseActivity;
import com.fentavo.homemodel.R;
import com.fentavo.homemodel.R2;
import com.fentavo.homemodel.ui.adapter.FragmentViewPagerAdapter;
import com.fentavo.homemodel.ui.adapter.MenuNavigatorAdapter;
import com.fentavo.homemodel.ui.fragment.CollectMostFragment;
import com.fentavo.homemodel.ui.fragment.CookingTimeFragment;
import com.fentavo.homemodel.ui.fragment.DefaultSortFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 菜谱列表：classType为标题，四个排序页面依次为 默认排序、浏览最多、收藏最多、烹饪时长
 */
@Route(path = "/app/menuList")
public class MenuListActivity extends BaseActivity {
    /**
     * The fields are bound with R2 ids because annotation values need constants, which a library
     * module's R ids are not. OnViewClick compares against R ids at run time.
     */
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    private List<Fragment> listfragment = new ArrayList<>();

    @Override
    protected int getViewID() {
        return R.layout.activity_menu_list;
    }

    @Override
    protected void initView() {
        String classType = getIntent().getStringExtra("classType");
        tvTitle.setText(classType);
        Bundle arguments = new Bundle();
        arguments.putString("classType", classType);
        // where defaults to 0 when the intent has no such extra.
        arguments.putInt("where", getIntent().getIntExtra("where", 0));
        // The page order matches the titles of MenuNavigatorAdapter.
        listfragment.add(new DefaultSortFragment());
        listfragment.add(new CookingTimeFragment());
        listfragment.add(new CollectMostFragment());
        listfragment.add(new CookingTimeFragment());
        // Each page gets its own copy of the shared arguments, so a sortField added below lands on
        // one page only.
        for (Fragment fragment : listfragment) {
            fragment.setArguments(new Bundle(arguments));
        }
        // Pages 0 and 2 get no sortField. Pages 1 and 3 are both CookingTimeFragment and differ
        // only by this key.
        listfragment.get(1).getArguments().putString("sortField", "historyCount");
        listfragment.get(3).getArguments().putString("sortField", "cookingtime");
        viewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), listfragment));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the navigator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new MenuNavigatorAdapter(viewPager));
        magicIndicator.setNavigator(commonNavigator);
        // bind forwards the pager's page and scroll events to the indicator.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void setListener() {
    }

    @OnClick({R2.id.tv_back})
    public void OnViewClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }
}
