/*
 * Meal-channel screen with a ViewPager of five CanShiListFragment pages and a MagicIndicator tab
 * strip titled from CHANNELS. initView reads the starting page from the "position" extra, fills
 * listfragment, attaches the pager adapter and then builds the tab navigator. setListener forwards
 * page selections to the indicator and moves the pager to the starting page. onResume reapplies a
 * transparent status bar and navigation bar with dark status-bar text.
 */
package com.fentavo.homemodel.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.basemodule.ui.base.BaseActivity;
import com.fentavo.basemodule.ui.view.ScaleTransitionPagerTitleView;
import com.fentavo.basemodule.utils.LogUtils;
import com.fentavo.homemodel.R;
import com.fentavo.homemodel.R2;
import com.fentavo.homemodel.ui.adapter.FragmentViewPagerAdapter;
import com.fentavo.homemodel.ui.fragment.CanShiListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CanShiActivity extends BaseActivity {
    /**
     * Tab titles by page index; their order must match the CanShiListFragment indices added in
     * initView.
     */
    private static final String[] CHANNELS = new String[]{"早餐", "午餐", "下午茶", "晚餐", "夜宵"};
    @BindView(R2.id.magic_indicat)
    MagicIndicator magicIndicator;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    private List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * Shared with FragmentViewPagerAdapter in initViewPager, so pages must be added before that
     * adapter is built.
     */
    private List<Fragment> listfragment = new ArrayList<Fragment>();
    FragmentViewPagerAdapter homeFragmentViewPagerAdapter;
    private int currPosition;

    @Override
    protected int getViewID() {
        return R.layout.activity_canshi;
    }

    @Override
    protected void initView() {
        // Falls back to 0, the first channel, when the extra is missing.
        currPosition = getIntent().getIntExtra("position", 0);

        // Fragment i is shown under tab CHANNELS[i], so both lists must keep the same length and
        // order.
        listfragment.add(new CanShiListFragment(0));
        listfragment.add(new CanShiListFragment(1));
        listfragment.add(new CanShiListFragment(2));
        listfragment.add(new CanShiListFragment(3));
        listfragment.add(new CanShiListFragment(4));

        initViewPager();
        initMagicIndicator();

    }


    @Override
    protected void setListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the tab highlight when the user swipes; title clicks go the other way
                // through setCurrentItem.
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Opens on the requested channel; for example, position 2 opens on the third tab, 下午茶.
        viewPager.setCurrentItem(currPosition);

    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly, the same way the ll_back button does.
        finish();
    }

    @OnClick({R2.id.ll_back})
    public void OnViewClick(View view) {
        // Only ll_back is bound to this method, so this check matches every call the binder makes.
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    private void initViewPager() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The adapter gets listfragment itself, so its pages are exactly the five fragments added
        // in initView.
        homeFragmentViewPagerAdapter = new FragmentViewPagerAdapter(fragmentManager, listfragment);
        viewPager.setAdapter(homeFragmentViewPagerAdapter);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);//创建CommonNavigator对象
        // Adjust mode spreads the tabs over the available width instead of scrolling. Because
        // getTitleWeight returns 1.0 for every tab, the five tabs get equal shares.
        commonNavigator.setAdjustMode(true);//将自适应模式设置为true。

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {//设置适配器
            @Override
            public int getCount() {
                // The count is taken from the title list (five). It must equal the number of pager
                // fragments, or a tab would point at a page that does not exist.
                return mDataList == null ? 0 : mDataList.size();//获取的个数
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);//标题的颜色渐变和缩放
                simplePagerTitleView.setText(mDataList.get(index));//设置标题
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_5C5C5C));//未选择字体颜色
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_222222));//选择字体颜色
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {//设置点击监听器
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);//点击标题设置当前ViewPager选中项
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) { //设置指示器
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // Wrap-content mode sizes the line to the title text instead of the whole tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);//设置显示模式

                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 12));//设置指示器的Y轴偏移
                // The height is passed as raw pixels, while the Y offset above is converted from
                // 12 dp. The line's thickness therefore varies with screen density.
                linePagerIndicator.setLineHeight(10);//设置指示器的线高
                linePagerIndicator.setColors(getResources().getColor(R.color.color_FF9A4B));//设置指示器的颜色
                return linePagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);//将commonNavigator设置到MagicIndicator

        // Lets the indicator line follow the pager's scroll position during swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the bar style is restored after returning from another screen.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(R.color.color_transparent)  //底部导航栏颜色
                .statusBarColor(R.color.color_transparent)  //状态栏纯色不跟着滑动变色
                .statusBarDarkFont(true, 0.2f)  //状态栏字体颜色，true代表深色false代表亮色
                .statusBarAlpha(0)    //状态栏透明度 有些机型设置了android自带的亮色暗色会发生异常
                .navigationBarAlpha(0)    //导航栏透明度
                .fitsSystemWindows(false)     //解决状态栏和布局重叠问题
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) //解决键盘弹出挡住底部edittext
                .init();
        LogUtils.e("执行了onResume()");
    }

    @Override
    protected void onDestroy() {//销毁
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
