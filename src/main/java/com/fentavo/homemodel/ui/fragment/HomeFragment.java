/*
 * Runs the home screen: a scroll view with pull-to-refresh holds category shortcuts, a set of five
 * meal banners and a two-tab ViewPager with a MagicIndicator tab bar. Refresh and load-more
 * gestures load no data here. They post RefreshEvent or LoadMoreEvent on EventBus, tagged with the
 * selected tab index in currPosition. The matching callback events, handled below, stop the
 * spinners. Those callbacks are received only between onStart and onStop, when the fragment is
 * registered. Only the meal banner whose time window contains the current clock minute is shown;
 * banner and shortcut taps open other activities through intents.
 */
package com.fentavo.homemodel.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.basemodule.eventbus.LoadMoreCallBackEvent;
import com.fentavo.basemodule.eventbus.LoadMoreEvent;
import com.fentavo.basemodule.eventbus.RefreshCallBackEvent;
import com.fentavo.basemodule.eventbus.RefreshEvent;
import com.fentavo.basemodule.eventbus.RefreshFragmentEvent;
import com.fentavo.basemodule.eventbus.RefreshMyCollectionFragmentEvent;
import com.fentavo.basemodule.ui.base.BaseFragment;
import com.fentavo.basemodule.ui.view.CustomRefreshFooter;
import com.fentavo.basemodule.ui.view.ScaleTransitionPagerTitleView;
import com.fentavo.basemodule.ui.view.dialog.DialogShare;
import com.fentavo.basemodule.ui.view.viewpager.MyHistoryViewPager;
import com.fentavo.homemodel.R;
import com.fentavo.homemodel.R2;
import com.fentavo.homemodel.ui.activity.CanShiActivity;
import com.fentavo.homemodel.ui.activity.MenuListActivity;
import com.fentavo.homemodel.ui.activity.SearchActivity;
import com.fentavo.homemodel.ui.adapter.FragmentViewPagerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
public class HomeFragment extends BaseFragment implements DialogShare.onTermsOnClick {

    /**
     * Root pull-to-refresh container; its refresh and load-more listeners only post events, and
     * the callback subscribers below must call finishRefresh or finishLoadMore to stop the
     * spinners.
     */
    @BindView(R2.id.smart_repearshLayout)
    SmartRefreshLayout smartRefershLayout;
    @BindView(R2.id.viewPager)
    MyHistoryViewPager viewPager;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
     @BindView(R2.id.float_btn)
    Button floatBtn;
    @BindView(R2.id.iv_breakfast)
    ImageView ivBreakfast;
    @BindView(R2.id.iv_lunch)
    ImageView ivLunch;
    @BindView(R2.id.iv_tea)
    ImageView ivTea;
    @BindView(R2.id.iv_dinner)
    ImageView ivDinner;
    @BindView(R2.id.iv_yexiao)
    ImageView ivYexiao;
    private FragmentViewPagerAdapter fragmentViewPagerAdapter;

    /**
     * Page number copied from the most recent refresh or load-more callback event.
     */
    private int currPage;

    /**
     * Tab titles in page order; index 0 pairs with HomeMenuListFragment and index 1 with
     * MyCollectionListFragment, as added in initView, so the two lists must stay in the same
     * order.
     */
    private static final String[] MENUS = new String[]{"推荐热门", "我的收藏"};

    private List<String> mDataList = Arrays.asList(MENUS);

    /**
     * Pages for the ViewPager; filled in initView before initViewPager hands this list to the
     * adapter.
     */
    private List<Fragment> listfragment = new ArrayList();



    /**
     * Index of the selected tab, sent as the flag on RefreshEvent and LoadMoreEvent; it is updated
     * both by page changes and by title clicks.
     */
    private int currPosition = 0;

    private int dragthreshold = 30;

    private int downX;
    private int downY;

    @Override
    protected int getViewID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        // Sets the banners before any listener runs; it also hides the float button.
        setVisibility();
        smartRefershLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefershLayout.setRefreshFooter(new CustomRefreshFooter(getActivity(), "加载中"));
        // Pages must be added before initViewPager, because the adapter is built from this list.
        listfragment.add(new HomeMenuListFragment());
        listfragment.add(new MyCollectionListFragment(1));
        initViewPager(view);
        // Runs after initViewPager, because ViewPagerHelper.bind inside needs the adapter already
        // set.
        initMagicIndicator();
    }

    @Override
    protected void setListener() {
        smartRefershLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Banners are recomputed on every pull, so a screen left open across a window
                // boundary shows the right meal after refreshing.
                setVisibility();
                RefreshEvent refreshEvent = new RefreshEvent();
                // For example, pulling while the collection tab is selected posts a RefreshEvent
                // with flag 1.
                refreshEvent.setFlag(currPosition);
                EventBus.getDefault().post(refreshEvent);
            }
        });

        smartRefershLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LoadMoreEvent loadMoreEvent = new LoadMoreEvent();
                loadMoreEvent.setFlag(currPosition);
                EventBus.getDefault().post(loadMoreEvent);

            }
        });


        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Reaching the very top hides the float button and posts a RefreshEvent without
                // setting its flag.
                if(scrollY == 0){
                    floatBtn.setVisibility(View.GONE);
                    EventBus.getDefault().post(new RefreshEvent());
                }

            }
        });



        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The ViewPager sits inside a NestedScrollView, so its height is reset to the
                // measured height of the child at the selected index; the cast needs the
                // ViewPager's parent to be a LinearLayout, or it throws ClassCastException.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
                params.height = viewPager.getChildAt(position).getMeasuredHeight();
                viewPager.setLayoutParams(params);
                currPosition = position;
                magicIndicator.onPageSelected(position);
                // Every page change scrolls back to the top and posts an unflagged RefreshEvent.
                scrollView.scrollTo(0, 0);
                EventBus.getDefault().post(new RefreshEvent());


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        // White status and navigation bars with dark status-bar icons; fitsSystemWindows keeps
        // content from drawing under the status bar, and keyboardEnable lets the layout adjust for
        // the soft keyboard.
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.whiteColor).navigationBarColor(R.color.whiteColor).statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true).keyboardEnable(true).setOnKeyboardListener(this).init();
    }



    /**
     * 初始化viewpager
     */
    private void initViewPager(View view) {
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentViewPagerAdapter = new FragmentViewPagerAdapter(fragmentManager, listfragment);
        viewPager.setAdapter(fragmentViewPagerAdapter);
        // Starting on page 0 agrees with the initial currPosition of 0.
        viewPager.setCurrentItem(0);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // With adjust mode off, each title takes its own width instead of sharing the bar width
        // equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard yields zero tabs rather than an exception.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_5C5C5C));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_222222));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                        // Sets currPosition at once on a title click, besides the update that
                        // onPageSelected makes.
                        currPosition = index;
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // The line is offset 10dp from the bottom; the line height of 10 is passed as a
                // raw value with no dp conversion.
                indicator.setYOffset(UIUtil.dip2px(context, 10));
                indicator.setLineHeight(10);
                indicator.setColors(getResources().getColor(R.color.color_FF9A4B));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow swipes and scroll offsets of the ViewPager.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }



    /**
     * Hides the float button and all five banners, then lets each check show its own banner. The
     * windows are 04:01–10:00, 10:01–13:30, 13:31–17:30, 17:31–22:30 and 22:31–04:00, all
     * inclusive, and each ends one minute before the next begins. So at any clock minute exactly
     * one banner is visible; for example, at 13:30 only the lunch banner shows.
     */
    private void setVisibility() {
        floatBtn.setVisibility(View.GONE);
        ivBreakfast.setVisibility(View.GONE);
        ivLunch.setVisibility(View.GONE);
        ivTea.setVisibility(View.GONE);
        ivDinner.setVisibility(View.GONE);
        ivYexiao.setVisibility(View.GONE);
        Calendar calendar = Calendar.getInstance();
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);
        checkBreakFast(h, m, ivBreakfast);
        checkLunch(h, m, ivLunch);
        checkTea(h, m, ivTea);
        checkDinner(h, m, ivDinner);
        checkYeXiao(h, m, ivYexiao);
    }


    /**
     * 设置早餐背景
     *
     * @param h
     * @param m
     * @param imageView
     */
    private void checkBreakFast(int h, int m, ImageView imageView) {
        try {
            // The time string has no zero padding, for example "9:5", which the HH:mm parser reads
            // as 09:05. Every time here is parsed with the same pattern, so all values fall on the
            // same day and can be compared directly. On a parse failure the stack trace is printed
            // and the banner stays hidden.
            Date time = new SimpleDateFormat("HH:mm").parse(h + ":" + m);
            Date breakFastStart = new SimpleDateFormat("HH:mm").parse("04:01");
            Date breakFastEnd = new SimpleDateFormat("HH:mm").parse("10:00");
            checkViewVisable(time, breakFastStart, breakFastEnd, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置午餐背景
     * @param h
     * @param m
     * @param imageView
     */
    private void checkLunch(int h, int m, ImageView imageView) {
        try {
            Date time = new SimpleDateFormat("HH:mm").parse(h + ":" + m);
            Date lunchStart = new SimpleDateFormat("HH:mm").parse("10:01");
            Date lunchEnd = new SimpleDateFormat("HH:mm").parse("13:30");
            checkViewVisable(time, lunchStart, lunchEnd, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置下午茶背景
     * @param h
     * @param m
     * @param imageView
     */
    private void checkTea(int h, int m, ImageView imageView) {
        try {
            Date time = new SimpleDateFormat("HH:mm").parse(h + ":" + m);
            Date teaStart = new SimpleDateFormat("HH:mm").parse("13:31");
            Date teaEnd = new SimpleDateFormat("HH:mm").parse("17:30");
            // The afternoon-tea window is 13:31 to 17:30, both ends inclusive through the boundary
            // check in checkViewVisable.
            checkViewVisable(time, teaStart, teaEnd, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置晚餐背景
     * @param h
     * @param m
     * @param imageView
     */
    private void checkDinner(int h, int m, ImageView imageView) {
        try {
            Date time = new SimpleDateFormat("HH:mm").parse(h + ":" + m);
            Date dinnerStart = new SimpleDateFormat("HH:mm").parse("17:31");
            Date dinnerEnd = new SimpleDateFormat("HH:mm").parse("22:30");
            // The dinner window runs from 17:31 through 22:30.
            checkViewVisable(time, dinnerStart, dinnerEnd, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置夜宵背景
     * @param h
     * @param m
     * @param imageView
     */
    private void checkYeXiao(int h, int m, ImageView imageView) {
        try {
            Date time = new SimpleDateFormat("HH:mm").parse(h + ":" + m);
            Date yeXiaoStart = new SimpleDateFormat("HH:mm").parse("22:31");
            // Here the end is earlier than the start, so checkViewVisable treats this window as
            // wrapping past midnight.
            Date yeXiaoEnd = new SimpleDateFormat("HH:mm").parse("04:00");
            checkViewVisable(time, yeXiaoStart, yeXiaoEnd, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void checkViewVisable(Date time, Date startTime, Date endTime, ImageView view) {
        // Calendar.after and before are strict, so this equality test makes both ends of the
        // window inclusive; for example, 10:00 equals the breakfast end and still shows the
        // breakfast banner.
        boolean onBoundary = time.getTime() == startTime.getTime() ||
                time.getTime() == endTime.getTime();
        Calendar date = Calendar.getInstance();
        date.setTime(time);
        Calendar begin = Calendar.getInstance();
        begin.setTime(startTime);
        Calendar end = Calendar.getInstance();
        end.setTime(endTime);
        boolean result;
        // For the night window, begin 22:31 is after end 04:00. At 23:15 the time is after begin,
        // so the banner shows; at 03:00 it is before end, so it shows; at 12:00 neither holds, so
        // it is hidden.
        if (begin.after(end)) {
            // range wraps past midnight
            result = date.after(begin) || date.before(end);
        } else {
            result = date.after(begin) && date.before(end);
        }
        if (result || onBoundary) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @OnClick({R2.id.fl_breakFast, R2.id.ll_tian, R2.id.ll_jingpin, R2.id.ll_jiachang, R2.id.ll_xiaobai, R2.id.fl_dinner,
            R2.id.ll_yunma, R2.id.ll_yangsheng, R2.id.ll_jiankang, R2.id.ll_jianshen, R2.id.float_btn, R2.id.tv_seach,
            R2.id.fl_yeXiao, R2.id.fl_lunch, R2.id.fl_tea})
    public void OnViewClick(View view) {
        // A single intent serves the whole method. Banner taps send CanShiActivity a position of 0
        // to 4 in the order breakfast, lunch, tea, dinner, night snack. The search tap retargets
        // the intent to SearchActivity, category taps build their own intent in jumpToActivity,
        // and the float button starts no activity.
        Intent intent = new Intent();
        intent.setClass(getActivity(), CanShiActivity.class);
        if (view.getId() == R.id.fl_breakFast) { //早餐
            intent.putExtra("position", 0);
            startActivity(intent);
            // overridePendingTransition(0, 0) turns off the activity transition animation.
            getActivity().overridePendingTransition(0, 0);
        } else if (view.getId() == R.id.fl_lunch) {  //午餐
            intent.putExtra("position", 1);
            startActivity(intent);
            getActivity().overridePendingTransition(0, 0);

        } else if (view.getId() == R.id.fl_tea) { //下午茶
            intent.putExtra("position", 2);
            startActivity(intent);
            getActivity().overridePendingTransition(0, 0);

        } else if (view.getId() == R.id.fl_dinner) { //晚餐
            intent.putExtra("position", 3);
            startActivity(intent);
            getActivity().overridePendingTransition(0, 0);

        } else if (view.getId() == R.id.fl_yeXiao) {  //夜宵
            intent.putExtra("position", 4);
            startActivity(intent);
            getActivity().overridePendingTransition(0, 0);

        } else if (view.getId() == R.id.ll_tian) {
            jumpToActivity("甜品烘焙");
        } else if (view.getId() == R.id.ll_jingpin) {
            jumpToActivity("精品推荐");
        } else if (view.getId() == R.id.ll_jiachang) {
            jumpToActivity("家常菜系");
        } else if (view.getId() == R.id.ll_xiaobai) {
            jumpToActivity("小白入门");
        } else if (view.getId() == R.id.ll_yunma) {
            jumpToActivity("孕妈萌宝");
        } else if (view.getId() == R.id.ll_yangsheng) {
            jumpToActivity("养生素食");
        } else if (view.getId() == R.id.ll_jiankang) {
            jumpToActivity("健康指南");
        } else if (view.getId() == R.id.ll_jianshen) {
            jumpToActivity("健身最爱");
        } else if (view.getId() == R.id.float_btn) {
            // The float button returns to the top, hides itself and posts an unflagged
            // RefreshEvent.
            scrollView.scrollTo(0, 0);
            floatBtn.setVisibility(View.GONE);
            EventBus.getDefault().post(new RefreshEvent());
        } else if(view.getId() == R.id.tv_seach){
            intent.setClass(getActivity(), SearchActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregister in onStop, so the subscriber methods run
        // only while the fragment is started.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新回调
     *
     * @param refreshCallBackEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCallBack(RefreshCallBackEvent refreshCallBackEvent) {
        // finishRefresh stops the header spinner started by the pull in setListener.
        currPage = refreshCallBackEvent.getCurrPage();
        smartRefershLayout.finishRefresh();
    }

    /**
     * 加载更多回调
     *
     * @param loadMoreCallBackEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadMoreCallBack(LoadMoreCallBackEvent loadMoreCallBackEvent) {
        currPage = loadMoreCallBackEvent.getCurrPage();
        smartRefershLayout.finishLoadMore();
        // Clearing the no-more-data state allows the next load-more gesture, and the float button
        // appears so the user can jump back to the top of the longer list.
        smartRefershLayout.setNoMoreData(false);
        floatBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 跳转菜单列表页
     *
     * @param menuType
     */
    private void jumpToActivity(String menuType) {
        Intent intent = new Intent();
        // classType carries the category title string chosen in OnViewClick, and where is always 0
        // from this screen.
        intent.putExtra("classType", menuType);
        intent.putExtra("where", 0);
        intent.setClass(getActivity(), MenuListActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void onSaveSuccess() {

    }

    @Override
    public void onUseClick() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs when a hide/show transaction makes this fragment visible again. The sticky post
        // stays stored, so a subscriber that registers later still receives it.
        if(!hidden){
            EventBus.getDefault().postSticky(new RefreshMyCollectionFragmentEvent());
        }
    }

    /**
     * Because the subscription is sticky, a stored RefreshFragmentEvent is delivered again at each
     * register in onStart, and each delivery re-posts the sticky collection refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void refreshFragmentEvent(RefreshFragmentEvent event){
        EventBus.getDefault().postSticky(new RefreshMyCollectionFragmentEvent());
    }
}
