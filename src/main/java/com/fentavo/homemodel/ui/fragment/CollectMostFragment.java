/*
 * Shows recipes of one class type, read from the argument bundle, in a two-column grid, fetched
 * through MenuListPresenter with the sort key collNu. initView reads the type and builds the
 * adapter; setListener then sends the single request and sends item taps to MenuDateilsActivity.
 * The response arrives in showDataInfo, which swaps the adapter's data as a whole.
 */
package com.fentavo.homemodel.ui.fragment;

import android.content.Intent;
import android.view.View;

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
 * Two-column recipe list of the class type, most collected first, loaded once; refresh and load
 * more only close their indicators.
 */
public class CollectMostFragment extends BaseFragment implements DataContract.View<MenuListModule> {
    private DataContract.Presenter presenter;
    @BindView(R2.id.smartRefershLayout)
    SmartRefreshLayout smartRefershLayout;
    @BindView(R2.id.rv_menu)
    RecyclerView rv_menu;
    MenuListAdapter menuListAdapter;
    private DialogLoading dialogLoading;
    private MenuListPresenter menuListPresenter;
    /**
     * Never changed in this class; they are sent as the strings "1" and "20".
     */
    private int currPage = 1;
    private int currPageSize = 20;
    private String classType;
    @Override
    protected int getViewID() {
        return R.layout.fragment_collect_most;
    }
    @Override
    protected void initView(View view) {
        // Requires a classType string in the arguments; a missing key gives null, which is passed
        // on to the request.
        classType = getArguments().getString("classType");
        smartRefershLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefershLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        // The adapter has no data until showDataInfo runs.
        menuListAdapter = new MenuListAdapter(R.layout.view_item_menu,null);
        // Two columns, matching the half-screen-wide cells that MenuListAdapter sizes.
        rv_menu.setLayoutManager(new GridLayoutManager(getActivity(),2));
        rv_menu.setAdapter(menuListAdapter);
    }

    @Override
    protected void setListener() {

        // Created here, after initView, so showLoading does nothing if called earlier.
        dialogLoading = new DialogLoading(getActivity());
        menuListPresenter = new MenuListPresenter(this,getActivity());
        // One request for the first 20 items of the class type read above, by collection count.
        menuListPresenter.getMenuList(""+currPage,""+currPageSize,classType,"collNu",1);
        // A tap opens MenuDateilsActivity with the tapped item's id as menuDateilsID; the position
        // indexes the adapter's current data.
        menuListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MenuListModule.ListBean  listBean = menuListAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(),MenuDateilsActivity.class);
                intent.putExtra("menuDateilsID",listBean.getId());
                startActivity(intent);
            }
        });

        smartRefershLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefershLayout.finishRefresh();
            }
        });
        smartRefershLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefershLayout.finishLoadMore();
            }
        });

    }
    @Override
    public void showLoading() {
        if (dialogLoading != null){
            dialogLoading.show();
        }
    }

    @Override
    public void dismissLoading() {
        // Relies on setListener having already created the dialog.
        dialogLoading.dismiss();
    }

    @Override
    public void setPresenter(DataContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDataInfo(MenuListModule moduleBean) {
        // Each response replaces every item in the grid rather than appending to it.
        menuListAdapter.replaceData(moduleBean.getList());
    }
}
