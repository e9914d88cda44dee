/*
 * Shows a paged list of menu items in a two-column grid, or a login panel when the stored token is
 * empty. HomeMenuPresenter fetches pages through getHotRecommend and returns each result to
 * showDataInfo, which replaces the list for page one and appends for later pages. Paging is driven
 * from outside by RefreshEvent and LoadMoreEvent on EventBus, and each reply goes back as a
 * callback event carrying currPage. The fragment is registered from onStart/onResume until
 * onPause/onStop, so events posted while it is paused do not reach it, except the sticky refresh
 * event, which is delivered again on registration.
 */
package com.fentavo.homemodel.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentavo.basemodule.eventbus.LoadMoreCallBackEvent;
import com.fentavo.basemodule.eventbus.LoadMoreEvent;
import com.fentavo.basemodule.eventbus.RefreshCallBackEvent;
import com.fentavo.basemodule.eventbus.RefreshEvent;
import com.fentavo.basemodule.eventbus.RefreshMyCollectionFragmentEvent;
import com.fentavo.basemodule.module.HomeMenuParameter;
import com.fentavo.basemodule.module.MenuListModule;
import com.fentavo.basemodule.network.contract.DataContract;
import com.fentavo.basemodule.network.presenter.HomeMenuPresenter;
import com.fentavo.basemodule.ui.base.BaseFragment;
import com.fentavo.basemodule.ui.view.dialog.DialogLoading;
import com.fentavo.basemodule.utils.sp.UserSP;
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
 * @desc 描述 :我收藏的食谱
 */
public class MyCollectionListFragment extends BaseFragment implements DataContract.View<MenuListModule> {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.ll_login)
    LinearLayout llLogin;
    @BindView(R2.id.ll_noCollection)
    LinearLayout llNoCollection;
    /**
     * Pages are numbered from 1; currPage is the page most recently requested, and showDataInfo
     * reads it to choose between replacing and appending.
     */
    private int currPage = 1;//第一页
    private int currPageSize = 20;//每页20条数据
    /**
     * Holds every item loaded so far; after a first-page load it is the list returned in the
     * response, and later pages are added to that same list.
     */
    private List<MenuListModule.ListBean> listBean = new ArrayList<>();
    private MenuListAdapter menuListAdapter;
    private DataContract.Presenter presenter;
    private DialogLoading dialogLoading;
    private HomeMenuPresenter homeMenuPresenter;
    /**
     * Read from the arguments in initView and passed unchanged as the first argument of every page
     * request.
     */
    private int type;
    private HomeMenuParameter homeMenuParameter;
    /**
     * 0 means the first page must still be requested on the next signed-in onResume; it becomes 1
     * after that request and returns to 0 whenever the token is found empty.
     */
    private int flag = 0;

    public MyCollectionListFragment() {
    }

    /**
     * Stored in the arguments bundle so the value survives when Android recreates the fragment
     * through the no-argument constructor.
     */
    public MyCollectionListFragment(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    protected int getViewID() {
        return R.layout.fragment_home_menu_list;
    }

    @Override
    protected void initView(View view) {
        // Requires arguments holding type, as set by the one-argument constructor; getArguments()
        // returns null when none were set.
        type = getArguments().getInt("type");
        // An empty token is treated as signed out: the grid is hidden and the login panel shown
        // instead.
        if (!UserSP.getToken().equals("")) {
            recyclerView.setVisibility(View.VISIBLE);
            llLogin.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            llLogin.setVisibility(View.VISIBLE);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        menuListAdapter = new MenuListAdapter(R.layout.view_item_menu, null);
        // The grid is two columns wide.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(menuListAdapter);
    }

    @Override
    protected void setListener() {
        // The dialog is created here, so showLoading does nothing if called before setListener has
        // run.
        dialogLoading = new DialogLoading(getActivity());
        homeMenuPresenter = new HomeMenuPresenter(this, getActivity());
        // Requests the first page at once when signed in; onResume may request it again while flag
        // is still 0.
        if (!UserSP.getToken().equals("")) {
            homeMenuPresenter.getHotRecommend(type, currPage + "", currPageSize + "", "精品推荐");
        }
        menuListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the id sent to
                // MenuDateilsActivity belongs to the tapped cell.
                MenuListModule.ListBean bean = menuListAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(), MenuDateilsActivity.class);
                intent.putExtra("menuDateilsID", bean.getId());
                startActivity(intent);

            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Any state other than idle pauses image loading.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    /*  停止滚动时恢复Glide加载 */
                    Glide.with(getActivity()).resumeRequests();
                } else {
                    /*  滚动时暂停Glide加载  */
                    Glide.with(getActivity()).pauseRequests();
                }

            }

        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here and again in onStop and onDestroy relies on EventBus ignoring
        // unregister for a subscriber that is not registered; onResume registers again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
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
        // currPage tells which request this response answers: onRefresh and onResume set it to 1,
        // onLoadMore raises it before requesting. The callback event is posted before the data is
        // applied.
        if (currPage == 1) {
            RefreshCallBackEvent refreshCallBackEvent = new RefreshCallBackEvent();
            refreshCallBackEvent.setCurrPage(currPage);
            EventBus.getDefault().post(refreshCallBackEvent);
            // A first page replaces everything; after three pages of 20 items, a refresh returning
            // 20 items leaves 20.
            listBean = mData.getList();
        } else {
            LoadMoreCallBackEvent loadMoreCallBackEvent = new LoadMoreCallBackEvent();
            loadMoreCallBackEvent.setCurrPage(currPage);
            EventBus.getDefault().post(loadMoreCallBackEvent);
            // Later pages append: 20 items on page 1 plus 20 on page 2 gives 40. An empty page
            // leaves the list unchanged.
            listBean.addAll(mData.getList());
        }
        menuListAdapter.replaceData(listBean);
        // The empty panel shows only when the combined list has no items, such as a first page
        // that comes back empty.
        if (listBean.size() > 0) {
            llNoCollection.setVisibility(View.GONE);
        } else {
            llNoCollection.setVisibility(View.VISIBLE);
        }
    }

    /*
     * 刷新事件
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshEvent refreshEvent) {
        if (refreshEvent.getFlag() == 1) {
            if (!UserSP.getToken().equals("")) {
                currPage = 1;//第一页
                homeMenuPresenter.getHotRecommend(type, currPage + "", currPageSize + "", "");
            } else {
                // Signed out, nothing is loaded, but a callback is still posted with the unchanged
                // currPage so the sender gets a reply.
                RefreshCallBackEvent refreshCallBackEvent = new RefreshCallBackEvent();
                refreshCallBackEvent.setCurrPage(currPage);
                EventBus.getDefault().post(refreshCallBackEvent);
            }


        }
    }

    /*
     * 加载更多
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadMore(LoadMoreEvent loadMoreEvent) {
        if (loadMoreEvent.getFlag() == 1) {
            if (!UserSP.getToken().equals("")) {
                // Raised before the request so showDataInfo sees a page above 1 and appends; from
                // page 2 it asks for page 3.
                currPage++;
                homeMenuPresenter.getHotRecommend(type, currPage + "", currPageSize + "", "精品推荐");
            } else {
                LoadMoreCallBackEvent loadMoreCallBackEvent = new LoadMoreCallBackEvent();
                loadMoreCallBackEvent.setCurrPage(currPage);
                EventBus.getDefault().post(loadMoreCallBackEvent);
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        // Registers without checking; EventBus rejects registering a subscriber twice, so this
        // relies on onStop having unregistered it.
        super.onStart();
        // 注册
        EventBus.getDefault().register(this);
    }


    @OnClick({R2.id.tv_login})
    public void OnViewClick(View v) {
        // Opens the login route through ARouter; a sign-in made there is picked up by the token
        // check in onResume.
        if (v.getId() == R.id.tv_login) {
            //登录页面
            ARouter.getInstance().build("/mine/loginTo").navigation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because onStart may already have registered it; after only onPause, this is
        // where registration returns.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (!UserSP.getToken().equals("")) {
            recyclerView.setVisibility(View.VISIBLE);
            llLogin.setVisibility(View.GONE);
            // On first display with flag 0, page 1 is requested and flag set to 1, so later
            // resumes keep the loaded list; after a signed-out resume resets flag, the next
            // signed-in resume reloads page 1.
            if (flag == 0) {
                currPage = 1;//第一页
                homeMenuPresenter.getHotRecommend(type, currPage + "", currPageSize + "", "");
                flag = 1;
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            llLogin.setVisibility(View.VISIBLE);
            llNoCollection.setVisibility(View.GONE);
            flag = 0;
        }
    }

    /**
     * Sticky, so the last posted event of this type arrives each time the fragment registers. It
     * only switches panels and resets flag; any reload happens in the next onResume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshMyCollectionFragment(RefreshMyCollectionFragmentEvent event) {
        if (!UserSP.getToken().equals("")) {
            recyclerView.setVisibility(View.VISIBLE);
            llLogin.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            llLogin.setVisibility(View.VISIBLE);
            llNoCollection.setVisibility(View.GONE);
            flag = 0;
        }
    }
}
