/*
 * Shows hot recommended recipes in a two-column grid and opens a recipe's details on tap. The rows
 * come from HomeMenuPresenter, 20 at a time. setListener sends the request for page 1. While the
 * fragment is started, refresh and load-more arrive as EventBus events with flag 0; they reset or
 * advance currPage and ask the presenter again. The presenter answers through showDataInfo, which
 * reads currPage to choose between replacing and appending, posts a callback event with that page
 * and hands the whole list to the adapter.
 */
package com.fentavo.homemodel.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentavo.basemodule.eventbus.LoadMoreCallBackEvent;
import com.fentavo.basemodule.eventbus.LoadMoreEvent;
import com.fentavo.basemodule.eventbus.RefreshCallBackEvent;
import com.fentavo.basemodule.eventbus.RefreshEvent;
import com.fentavo.basemodule.module.MenuListModule;
import com.fentavo.basemodule.network.contract.DataContract;
import com.fentavo.basemodule.network.presenter.HomeMenuPresenter;
import com.fentavo.basemodule.ui.base.BaseFragment;
import com.fentavo.basemodule.ui.view.dialog.DialogLoading;
import com.fentavo.homemodel.R;
import com.fentavo.homemodel.R2;
import com.fentavo.homemodel.ui.activity.MenuDateilsActivity;
import com.fentavo.homemodel.ui.adapter.MenuListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 描述 :首页推荐热门的食谱（首页第0页）
 */
public class HomeMenuListFragment extends BaseFragment implements DataContract.View<MenuListModule> {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Page numbers start at 1; page 1 replaces the list and any later page appends to it.
     */
    private int currPage = 1;//第一页
    /**
     * Sent as a string with every request, alongside currPage.
     */
    private int currPageSize = 20;//每页20条数据
    private List<MenuListModule.ListBean> listBean = new ArrayList<>();
    private MenuListAdapter menuListAdapter;
    private DataContract.Presenter presenter;
    private DialogLoading dialogLoading;
    private HomeMenuPresenter homeMenuPresenter;

    @Override
    protected int getViewID() {
        return R.layout.fragment_home_menu_list;
    }

    @Override
    protected void initView(View view) {
        // The RecyclerView's own size does not follow its content, so adapter changes need not
        // re-measure the list itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Created without data; rows appear only when showDataInfo calls replaceData.
        menuListAdapter = new MenuListAdapter(R.layout.view_item_menu, null);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(menuListAdapter);
    }

    @Override
    protected void setListener() {
        dialogLoading = new DialogLoading(getActivity());
        homeMenuPresenter = new HomeMenuPresenter(this, getActivity());
        // First load: page 1 and the page size are passed as strings, and the answer comes back
        // through showDataInfo.
        homeMenuPresenter.getHotRecommend(0, currPage + "", currPageSize + "", "");
        // Relies on menuListAdapter, which initView builds.
        menuListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the id belongs to the tapped row
                // even after later pages were appended.
                MenuListModule.ListBean bean = menuListAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(), MenuDateilsActivity.class);
                intent.putExtra("menuDateilsID", bean.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keep the two paired; refresh and load-more
        // events posted while the fragment is stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        // The dialog exists only once setListener has run.
        if (dialogLoading != null) {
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
    public void showDataInfo(MenuListModule mData) {
        // Example: page 1 answers 20 rows and replaces the list; a load-more sets currPage to 2
        // and a 4-row answer is appended, giving 24; a refresh sets currPage back to 1 and its
        // answer replaces all 24.
        if (currPage == 1) {
            RefreshCallBackEvent refreshCallBackEvent = new RefreshCallBackEvent();
            refreshCallBackEvent.setCurrPage(currPage);
            // The callback carries the page that was just answered and is posted before the
            // adapter is updated.
            EventBus.getDefault().post(refreshCallBackEvent);
            listBean = mData.getList();
        } else {
            LoadMoreCallBackEvent loadMoreCallBackEvent = new LoadMoreCallBackEvent();
            loadMoreCallBackEvent.setCurrPage(currPage);
            EventBus.getDefault().post(loadMoreCallBackEvent);
            listBean.addAll(mData.getList());
        }
        // The whole list is handed over each time, so the adapter shows either the replaced list
        // or the grown one.
        menuListAdapter.replaceData(listBean);
    }

    /*
     * 刷新事件，flag 0 为本页
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshEvent refreshEvent) {
        // ThreadMode.MAIN delivers this on the main thread; events with any other flag are
        // ignored.
        if (refreshEvent.getFlag() == 0) {
            currPage = 1;
            homeMenuPresenter.getHotRecommend(0, currPage + "", currPageSize + "", "");
        }
    }

    /*
     * 加载更多
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadMore(LoadMoreEvent loadMoreEvent) {
        if (loadMoreEvent.getFlag() == 0) {
            // The page advances before the request, so when the answer arrives showDataInfo sees a
            // page above 1 and appends.
            currPage++;
            homeMenuPresenter.getHotRecommend(0, currPage + "", currPageSize + "", "");
        }
    }
}
