/*
 * Shows one meal category of recipes as a two-column grid with pull-to-refresh and paged loading.
 * The int passed at construction is kept in the argument bundle, mapped in initView to a search
 * keyword, and sent with a page number and size to CanShiPresenter. Results come back through
 * showDataInfo, which replaces the list for page 1 and appends otherwise, based on currPage.
 * initView must run before setListener, which issues the first request and uses the adapter that
 * initView creates.
 */
package com.fentavo.homemodel.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentavo.basemodule.module.MenuListModule;
import com.fentavo.basemodule.network.contract.DataContract;
import com.fentavo.basemodule.network.presenter.CanShiPresenter;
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

import java.util.ArrayList;
import java.util.List;

public class CanShiListFragment extends BaseFragment implements DataContract.View<MenuListModule> {
    private DataContract.Presenter presenter;
    @BindView(R2.id.rv_menu)
    RecyclerView recyclerView;
    private MenuListAdapter menuListAdapter;
    @BindView(R2.id.smartRefershLayout)
    SmartRefreshLayout smartRefershLayout;
    /**
     * Position read from the arguments; values 0 to 4 each pick a keyword.
     */
    private int position;
    private DialogLoading dialogLoading;
    private CanShiPresenter canShiPresenter;
    /**
     * currPage is shared by the request calls and showDataInfo: page 1 means replace, any higher
     * page means append.
     */
    private int currPage = 1;
    private int currPageSize = 20;
    private List<MenuListModule.ListBean> listBean = new ArrayList<>();

    public CanShiListFragment() {
    }

    /**
     * Keeping the position in the arguments rather than only in a field lets it survive the system
     * recreating the fragment.
     */
    public CanShiListFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        setArguments(bundle);
    }

    private String keyWord;
    @Override
    protected int getViewID() {
        return R.layout.fragment_default_sort;
    }
    @Override
    protected void initView(View view) {
            // Needs the bundle from the int constructor; a position outside 0 to 4 leaves keyWord
            // null, and null is then sent with every request.
            position = getArguments().getInt("position");
            if (position == 0){
                keyWord = "早餐";
            }else if (position == 1){
                keyWord = "午餐";
            }else if (position == 2){
                keyWord = "下午茶";
            }else if (position == 3){
                keyWord = "晚餐";
            }else if (position == 4){
                keyWord = "夜宵";
            }
        smartRefershLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefershLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        // The adapter starts empty; showDataInfo supplies its data.
        menuListAdapter = new MenuListAdapter(R.layout.view_item_menu,null);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        recyclerView.setAdapter(menuListAdapter);
    }

    @Override
    protected void setListener() {

        dialogLoading = new DialogLoading(getActivity());
        canShiPresenter = new CanShiPresenter(this,getActivity());
        // First request: page "1" and size "20", both sent as strings.
        canShiPresenter.getCanShiList(""+currPage,""+currPageSize,keyWord);
        menuListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's id goes to MenuDateilsActivity under the menuDateilsID extra;
                // this local hides the listBean field.
                MenuListModule.ListBean  listBean = menuListAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(),MenuDateilsActivity.class);
                intent.putExtra("menuDateilsID",listBean.getId());
                startActivity(intent);
            }
        });

        smartRefershLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list instead of being appended.
                currPage = 1;
                canShiPresenter.getCanShiList(""+currPage,""+currPageSize,keyWord);
            }
        });
        smartRefershLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so after the first page the next call
                // asks for page 2 and its results are appended.
                currPage++;
                canShiPresenter.getCanShiList(""+currPage,""+currPageSize,keyWord);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void showLoading() {
        // The dialog is created in setListener, so a call before that shows nothing.
        if (dialogLoading != null){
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
    public void showDataInfo(MenuListModule moduleBean) {
        // The view binding nulls this field on unbind, so a response that arrives after that is
        // dropped.
        if (smartRefershLayout != null){
            // Page 1 stops the refresh animation and the field takes the response's list; later
            // pages stop load-more and append, so 20 items followed by 20 more gives 40.
            if (currPage == 1){
                smartRefershLayout.finishRefresh();
                listBean = moduleBean.getList();
            }else {
                smartRefershLayout.finishLoadMore();
                listBean.addAll(moduleBean.getList());
            }

            // The whole accumulated list is handed to the adapter each time.
            menuListAdapter.replaceData(listBean);
        }

    }


}
