/*
 * Hosts the two category pages under a tab strip. It takes the category data from MenuSP when
 * stored, or else fetches it through CategoryPresenter, and then builds a dish page and an
 * ingredient page over the same CategoryModule. setListener picks between the stored and the
 * fetched path. The presenter reports back through showLoading, dismissLoading and showDataInfo,
 * and a good result is stored in MenuSP before setData builds the pager and the tab strip. An
 * answer with no list swaps the pager for the empty-category layout, whose reload button asks
 * again.
 */
package com.fentavo.menumodule.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentavo.basemodule.module.CategoryModule;
import com.fentavo.basemodule.network.contract.DataContract;
import com.fentavo.basemodule.network.presenter.CategoryPresenter;
import com.fentavo.basemodule.ui.base.BaseFragment;
import com.fentavo.basemodule.ui.view.ScaleTransitionPagerTitleView;
import com.fentavo.basemodule.ui.view.dialog.DialogLoading;
import com.fentavo.basemodule.utils.sp.MenuSP;
import com.fentavo.menumodule.R;
import com.fentavo.menumodule.R2;
import com.fentavo.homemodel.ui.adapter.FragmentViewPagerAdapter;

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

public class ClassificationFragment extends BaseFragment implements DataContract.View<CategoryModule> {
    @BindView(R2.id.magic_indicat)
    MagicIndicator magicIndicator;//顶部标题的名称
    @BindView(R2.id.view_pager)
    ViewPager viewPager;//viewpager主要用来承载fragment
    @BindView(R2.id.ll_noCategory)
    LinearLayout llNoCategory;
    /**
     * Index 0 belongs to the dish page and index 1 to the ingredient page, matching the order in
     * which setData adds them to listfragment, so a title tap and the pager land on the same page.
     */
    private static final String[] CHANNELS = new String[]{"菜品分类", "食材分类"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private List<Fragment> listfragment = new ArrayList<>();//fragment集合
    FragmentViewPagerAdapter fragmentViewPagerAdapter;
    private DataContract.Presenter presenter;
    private DialogLoading dialogLoading;
    private CategoryPresenter categoryPresenter;

    @Override
    protected int getViewID() {
        return R.layout.fragment_classification;
    }

    @Override
    protected void initView(View root) {
    }

    @Override
    protected void setListener() {
        // The loading dialog and the presenter are made only on this path. showLoading and
        // dismissLoading rely on the dialog made here, and the reload button does nothing unless
        // the presenter exists.
        if (MenuSP.getCategory() == null) {
            dialogLoading = new DialogLoading(getActivity());
            categoryPresenter = new CategoryPresenter(this, getActivity());
            categoryPresenter.getFoodKind();
        } else {
            setData();
        }
    }

    /**
     * 传入fragment集合，加载ViewPager
     *
     */
    private void initViewPager() {
        // The child manager is used because the pages live inside this fragment.
        FragmentManager fm=getChildFragmentManager();
        fragmentViewPagerAdapter = new FragmentViewPagerAdapter(fm, listfragment);
        viewPager.setAdapter(fragmentViewPagerAdapter);
    }

    /**
     * mDataList为顶部选项栏标题，加载顶部选项栏
     *
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles across the full width; since every weight is 1.0, the two
        // tabs share it equally.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(mDataList.get(index));
                titleView.setNormalColor(getResources().getColor(R.color.color_5C5C5C));
                titleView.setSelectedColor(getResources().getColor(R.color.color_222222));
                titleView.setTextSize(18);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line is as wide as the title text and is raised 12 dp from the bottom, with
                // dip2px turning dp into pixels.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setYOffset(UIUtil.dip2px(context, 12));
                indicator.setLineHeight(10f);
                indicator.setColors(getResources().getColor(R.color.color_FF9A4B));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the strip follow pager swipes, so the selected title and the line track
        // the current page.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @OnClick({R2.id.tv_reload})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_reload) {
            // This is null when stored data was used, in which case the tap has no effect.
            if (categoryPresenter != null) {
                categoryPresenter.getFoodKind();
            }
        }
    }

    @Override
    public void setPresenter(DataContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        dialogLoading.show();
    }

    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    @Override
    public void showDataInfo(CategoryModule info) {
        // A null answer changes nothing on screen. A non-null list is saved to MenuSP first,
        // because setData rebuilds both pages from the stored copy rather than from info.
        if (info != null) {
            if (info.getList() != null) {
                llNoCategory.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
                MenuSP.setCategory(info);
                setData();
            } else {
                llNoCategory.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
            }
        }
    }

    private void setData() {
        // The pager starts from no pages each time the view is made again.
        listfragment.clear();
        // Both pages get the same module: the dish page reads its left list, and the ingredient
        // page reads its right list.
        listfragment.add(new CategoryCaiPinFragment(MenuSP.getCategory()));//菜品分类
        listfragment.add(new CategoryShiCaiFragment(MenuSP.getCategory()));//食材分类
        initViewPager();
        initMagicIndicator();
    }
}
