/*
 * Shows a two-column grid of hot-recommended menu items for one classType and pages through them
 * using MenuListPresenter.getHotRecommend with the "where" argument. initView reads the arguments
 * and builds the grid. setListener starts the first request and wires up item taps,
 * pull-to-refresh, load-more and a scroll listener that toggles a back-to-top button. currPage is
 * shared between the listeners and showDataInfo: refresh resets it to 1, load-more increments it,
 * and showDataInfo reads it to decide whether a response replaces the list or is appended to it.
 */
package com.fentavo.homemodel.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentavo.basemodule.module.MenuListModule;
import com.fentavo.basemodule.network.contract.DataContract;
import com.fentavo.basemodule.network.presenter.MenuListPresenter;
import com.fentavo.basemodule.ui.base.BaseFragment;
import com.fentavo.basemodule.ui.view.dialog.DialogLoading;
import com.fentavo.basemodule.utils.AppUtils;
import com.fentavo.homemodel.R;
import com.fentavo.homemodel.R2;
import com.fentavo.homemodel.ui.activity.MenuDateilsActivity;
import com.fentavo.homemodel.ui.adapter.MenuListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 热门排序
 *
 */
public class DefaultSortFragment extends BaseFragment implements DataContract.View<MenuListModule> {

    @BindView(R2.id.smartRefershLayout)
    SmartRefreshLayout smartRefershLayout;

    @BindView(R2.id.rv_menu)
    RecyclerView rv_menu;

    @BindView(R2.id.img_back_top)
    ImageView img_back_top;

    MenuListAdapter menuListAdapter;

    private DataContract.Presenter presenter;

    /**
     * Page of the latest request; showDataInfo also reads it to tell a first page from a later
     * one.
     */
    private int currPage = 1;
    private int currPageSize = 20;
    private String classType;
    private MenuListPresenter menuListPresenter;
    private DialogLoading dialogLoading;
    /**
     * Read from the "where" argument and passed unchanged as the first argument of every
     * getHotRecommend call.
     */
    private int from;
    /**
     * Holds the first page's list plus every later page appended to it.
     */
    private List<MenuListModule.ListBean> listBean;

    @Override
    protected int getViewID() {
        return R.layout.fragment_default_sort;
    }

    @Override
    protected void initView(View rootView) {
        Bundle arguments = getArguments();
        classType = arguments.getString("classType");
        // getInt returns 0 when "where" is absent.
        from = arguments.getInt("where");

        smartRefershLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefershLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        menuListAdapter = new MenuListAdapter(R.layout.view_item_menu, null);
        // getDistance relies on this two-column layout when it counts rows.
        rv_menu.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rv_menu.setAdapter(menuListAdapter);
    }

    @Override
    protected void setListener() {
        dialogLoading = new DialogLoading(getActivity());

        menuListPresenter = new MenuListPresenter(this, getActivity());
        menuListPresenter.getHotRecommend(from,currPage + "", currPageSize + "", classType);

        menuListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                MenuListModule.ListBean listBean = menuListAdapter.getData().get(i);
                Intent intent = new Intent(getActivity(), MenuDateilsActivity.class);
                intent.putExtra("menuDateilsID", listBean.getId());
                startActivity(intent);
            }
        });

        smartRefershLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the page before the request makes showDataInfo treat the response as a
                // fresh first page.
                currPage = 1;
                menuListPresenter.getHotRecommend(from,currPage + "", currPageSize + "", classType);
            }
        });

        smartRefershLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, for example from 1 to 2, so showDataInfo appends
                // the response.
                currPage++;
                menuListPresenter.getHotRecommend(from,currPage + "", currPageSize + "", classType);
            }
        });

        rv_menu.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The button appears once the estimated scroll distance is greater than
                // AppUtils.getHeight for the activity plus 60, and it hides again below that.
                if (getDistance() > AppUtils.getHeight(getActivity()) + 60) {
                    img_back_top.setVisibility(View.VISIBLE);
                } else {
                    img_back_top.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 通过recyclerView获取滑动距离。
     */
    private int getDistance() {
        // The cast holds because GridLayoutManager extends LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv_menu.getLayoutManager();
        View firstView = rv_menu.getChildAt(0);
        // With no child laid out, as in an empty list, the distance is 0 and the button stays
        // hidden.
        if (firstView == null) {
            return 0;
        }
        int position = layoutManager.findFirstVisibleItemPosition();

        // Assumes every item has the first child's height and counts the grid's rows of two.
        // Example: position 4 (row 2), height 300, visible bottom 100 gives 3 * 300 - 100 = 800.
        return (position / 2 + 1) * firstView.getHeight() - layoutManager.getDecoratedBottom(firstView);
    }

    @OnClick(R2.id.img_back_top)
    public void onViewClick(View view) {
        // The id check ensures that only the back-to-top image triggers the jump.
        if (view.getId() == R.id.img_back_top) {
            // Jumps straight to the first item without animating.
            rv_menu.scrollToPosition(0);
        }
    }

    @Override
    public void showLoading() {
        if (null != dialogLoading) {
            dialogLoading.show();
        }
    }

    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    @Override
    public void setPresenter(DataContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDataInfo(MenuListModule menuListModule) {
        if (currPage == 1) {
            smartRefershLayout.finishRefresh();
            // The page-1 list reference is kept so that later pages can be appended to it.
            listBean = menuListModule.getList();
            menuListAdapter.replaceData(listBean);
        } else {
            smartRefershLayout.finishLoadMore();

            // Later pages are appended both to the adapter and to listBean.
            menuListAdapter.addData(menuListModule.getList());
            listBean.addAll(menuListModule.getList());
        }
    }
}
