/*
 * Shows a two-column grid of menu items for one classType, loaded through MenuListPresenter with a
 * sort key taken from the fragment arguments. initView reads the arguments and builds the grid.
 * setListener then creates the presenter, sends the first request and wires up item taps,
 * pull-to-refresh and load-more. The presenter reports back through the DataContract.View methods,
 * and showDataInfo swaps the whole adapter list on each response. initView has to run before
 * setListener, because the listeners and the first request use the adapter and argument values it
 * sets.
 */
package com.fentavo.homemodel.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentavo.basemodule.module.MenuListModule;
import com.fentavo.basemodule.network.contract.DataContract;
import com.fentavo.basemodule.network.presenter.MenuListPresenter;
import com.fentavo.basemodule.ui.base.BaseFragment;
import com.fentavo.basemodule.ui.view.dialog.DialogLoading;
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

/**
 * 按参数 sortField 排序的菜谱列表，未给出时按 historyCount
 *
 */
public class CookingTimeFragment extends BaseFragment implements DataContract.View<MenuListModule> {

    @BindView(R2.id.smartRefershLayout)
    SmartRefreshLayout smartRefershLayout;

    @BindView(R2.id.rv_menu)
    RecyclerView rv_menu;

    MenuListAdapter menuListAdapter;

    private DataContract.Presenter presenter;

    /**
     * Page number sent with each request; nothing in this class changes it, so it stays 1 and
     * every response is handled as a refresh.
     */
    private int currPage = 1;
    private int currPageSize = 20;
    private String classType;
    private String sortField;
    private MenuListPresenter menuListPresenter;
    private DialogLoading dialogLoading;

    @Override
    protected int getViewID() {
        return R.layout.fragment_cooking_time;
    }

    @Override
    protected void initView(View rootView) {

        // The fragment must be created with an arguments Bundle, or getArguments() returns null
        // and this line throws; classType is null if the key is absent.
        classType = getArguments().getString("classType");
        // Falls back to "historyCount" when the key is missing or mapped to null.
        sortField = getArguments().getString("sortField", "historyCount");

        smartRefershLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefershLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        // Starts with no data; showDataInfo fills the list later.
        menuListAdapter = new MenuListAdapter(R.layout.view_item_menu, null);
        rv_menu.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rv_menu.setAdapter(menuListAdapter);
    }

    @Override
    protected void setListener() {
        // Created before the presenter so that showLoading has a dialog to show once requests
        // begin.
        dialogLoading = new DialogLoading(getActivity());

        menuListPresenter = new MenuListPresenter(this, getActivity());
        // The first request goes out as soon as listeners are set, sorted by sortField, with
        // paging values passed as strings, e.g. "1" and "20".
        menuListPresenter.getMenuList(currPage + "", currPageSize + "", classType, sortField, 1);

        menuListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes the adapter's current data, which showDataInfo replaces on
                // each response.
                MenuListModule.ListBean listBean = menuListAdapter.getData().get(i);
                Intent intent = new Intent(getActivity(), MenuDateilsActivity.class);
                // The details screen receives the item id under the key "menuDateilsID".
                intent.putExtra("menuDateilsID", listBean.getId());
                startActivity(intent);
            }
        });

        smartRefershLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Repeats the first request unchanged, since currPage is still 1.
                menuListPresenter.getMenuList(currPage + "", currPageSize + "", classType, sortField, 1);
            }
        });

        smartRefershLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only ends the footer's loading state and requests no further page, so the list
                // holds a single page.
                smartRefershLayout.finishLoadMore();
            }
        });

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
        // currPage is 1 for every response here, so the refresh header is the one that gets
        // finished.
        if (currPage == 1) {
            smartRefershLayout.finishRefresh();
        } else {
            smartRefershLayout.finishLoadMore();
        }
        // Replaces rather than appends, which matches the single-page behaviour above.
        menuListAdapter.replaceData(menuListModule.getList());
    }
}
