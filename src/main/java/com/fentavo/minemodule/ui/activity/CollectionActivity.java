/*
 * Shows the user's collected items in a paged list with pull-to-refresh and load-more, and lets
 * the user enter a delete mode to select and remove items. setListener creates
 * CollectionPresenter, requests page 1, and wires up the select-all box, item taps, row check
 * changes and the refresh layout. List results arrive in showDataInfo and delete results in
 * showTwoDataInfo. currPage is shared by the listeners and showDataInfo: page 1 replaces the list
 * and higher pages append. isDele records whether tvRight reads 删除 or 取消, and the tvRight and
 * delete branches keep it in step with the bottom bar and the row check boxes.
 */
package com.fentavo.minemodule.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fentavo.basemodule.module.BaseModule;
import com.fentavo.basemodule.module.CollectionParameter;
import com.fentavo.basemodule.module.MenuListModule;
import com.fentavo.basemodule.network.RequestCode;
import com.fentavo.basemodule.network.contract.DataTwoContract;
import com.fentavo.basemodule.network.presenter.CollectionPresenter;
import com.fentavo.basemodule.ui.base.BaseActivity;
import com.fentavo.basemodule.ui.view.dialog.DialogLoading;
import com.fentavo.basemodule.utils.ToastUtils;
import com.fentavo.minemodule.R;
import com.fentavo.minemodule.R2;
import com.fentavo.minemodule.ui.adapter.MyRecyclerViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity implements DataTwoContract.View<MenuListModule, BaseModule> {
    @BindView(R2.id.imgLeft)
    ImageView imgLeft;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvRight)
    TextView tvRight;

    @BindView(R2.id.delete)
    TextView delete;
    @BindView(R2.id.checkbox)
    CheckBox checkbox;
    @BindView(R2.id.ll_check)
    LinearLayout llCheck;//全选
    @BindView(R2.id.bottom_view)
    View bottomView;

    @BindView(R2.id.smartRefershLayout)
    SmartRefreshLayout smartRefershLayout;//刷新控件
    @BindView(R2.id.ll_noCollection)
    LinearLayout llNoCollection;
    @BindView(R2.id.collection_ry)
    RecyclerView collectionRy;
    /**
     * True while delete mode is on: tvRight shows 取消, and the select-all row, the bottom bar and
     * the row check boxes are visible.
     */
    private boolean isDele = false;
    /**
     * Passed to the adapter's constructor; showDataInfo may swap this reference on page 1 and then
     * hands the current list to addData.
     */
    private List<MenuListModule.ListBean> listBean = new ArrayList<>();
    private MyRecyclerViewAdapter collectionAdapter;
    private DialogLoading dialogLoading;
    private DataTwoContract.Presenter presenter;
    private CollectionPresenter collectionPresenter;

    @Override
    protected int getViewID() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initView() {
        tvTitle.setText(getResources().getString(R.string.mine_collection));
        tvRight.setText("删除");
        smartRefershLayout.setRefreshHeader(new ClassicsHeader(this));//设置刷新头部
        smartRefershLayout.setRefreshFooter(new ClassicsFooter(this));//设置刷新尾部

        LinearLayoutManager manager = new LinearLayoutManager(this);
        collectionRy.setLayoutManager(manager);
        collectionAdapter = new MyRecyclerViewAdapter(this, listBean);
        collectionAdapter.setCheckBoxVisiable(false);
        collectionRy.setAdapter(collectionAdapter);
        collectionRy.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Pages are numbered from 1 and each request asks for 20 rows; both values are sent as
     * strings.
     */
    private int currPage = 1;
    private int currPageSize = 20;

    @Override
    protected void setListener() {
        collectionPresenter = new CollectionPresenter(this, this);
        dialogLoading = new DialogLoading(this);
        // The request for page 1 goes out here, and showDataInfo treats its reply as a replacement
        // because currPage is still 1.
        collectionPresenter.getCollection(currPage + "", currPageSize + "");
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking select-all turns the delete button yellow and marks every row through
                // the adapter; unticking greys the button and unmarks all rows.
                if (isChecked) {
                    delete.setBackground(getResources().getDrawable(R.drawable.rounded_yellow1_style));
                    collectionAdapter.selectAll();
                } else {
                    delete.setBackground(getResources().getDrawable(R.drawable.rounded_grayc9_style));
                    collectionAdapter.unSelectAll();
                }
            }
        });
        collectionAdapter.setOnItemClick(new MyRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //详情页
                MenuListModule.ListBean bean = listBean.get(position);

                // completion resolves the route to a destination class, so a plain Intent can
                // carry the route's extras plus the item id under menuDateilsID.
                Postcard postcard = ARouter.getInstance().build("/app/menuDetails").withString("EnterInto", "Dress");
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(CollectionActivity.this, postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                intent.putExtra("menuDateilsID", bean.getId());
                startActivity(intent);
            }
        });
        collectionAdapter.setOnCbCheckListener(new MyRecyclerViewAdapter.OnCbCheckListener() {
            @Override
            public void onCbCheck(boolean cbCheck, List<Boolean> listIsDeleData) {
                // The adapter reports through cbCheck whether any row is ticked, and only the
                // delete button's colour follows it here.
                if (cbCheck) {
                    delete.setBackground(getResources().getDrawable(R.drawable.rounded_yellow1_style));
                } else {
                    delete.setBackground(getResources().getDrawable(R.drawable.rounded_grayc9_style));
                }

            }
        });
        smartRefershLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 so that showDataInfo replaces the list instead of
                // appending to it.
                currPage = 1;
                collectionPresenter.getCollection(currPage + "", currPageSize + "");
            }
        });
        smartRefershLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, for example from 1 to 2, so showDataInfo
                // takes the append branch for the reply.
                currPage += 1;
                collectionPresenter.getCollection(currPage + "", currPageSize + "");
            }
        });
    }

    @OnClick({R2.id.imgLeft, R2.id.tvRight, R2.id.delete})
    public void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.imgLeft) {
            //返回按钮
            finish();
        } else if (viewId == R.id.tvRight) {
            // With no rows the button does nothing, so delete mode cannot be entered on an empty
            // list.
            if (collectionAdapter.getItemCount() == 0) {
                //留空，没有隐式内容，item条目没有就无执行
            } else {
                // Each tap flips between the two modes, and isDele, the label, the select-all row,
                // the bottom bar and the row check boxes all change together.
                if (isDele == true) {
                    tvRight.setText("删除");
                    llCheck.setVisibility(View.GONE);
                    bottomView.setVisibility(View.GONE);
                    collectionAdapter.setCheckBoxVisiable(false);
                    isDele = false;
                } else {
                    tvRight.setText("取消");
                    llCheck.setVisibility(View.VISIBLE);
                    bottomView.setVisibility(View.VISIBLE);
                    collectionAdapter.setCheckBoxVisiable(true);
                    isDele = true;
                }
            }
        } else if (viewId == R.id.delete) {
            // The values returned by deletingData become the request's id list, and the request is
            // tagged with type 2.
            List<Integer> list = new ArrayList<>();
            list.addAll(collectionAdapter.deletingData());
            CollectionParameter collectionParameter = new CollectionParameter();
            collectionParameter.setId(list);
            collectionParameter.setType(2);
            collectionPresenter.postUnCollection(collectionParameter);
            // If select-all was ticked, clearing it also runs its listener, which greys the button
            // and unmarks every row.
            checkbox.setChecked(false);
            // deletingData has already taken the ticked rows out, so delete mode closes here when
            // none is left.
            if (collectionAdapter.getItemCount() != 0) {


            } else {
                tvRight.setText("删除");
                bottomView.setVisibility(View.GONE);
                llCheck.setVisibility(View.GONE);
                collectionAdapter.setCheckBoxVisiable(false);
                isDele = false;
            }


        }
    }

    @Override
    public void showDataInfo(MenuListModule menuListModule) {
        // On page 1 the list is replaced and the refresh animation ends; on later pages rows are
        // appended and the load-more animation ends. For example, page 2's 20 rows follow page
        // 1's.
        if (null != smartRefershLayout) {
            if (currPage == 1) {
                if (listBean.size() > 0) {
                    listBean.clear();
                }
                smartRefershLayout.finishRefresh();//关闭刷新
                listBean = menuListModule.getList();
            } else {
                smartRefershLayout.finishLoadMore();
                listBean.addAll(menuListModule.getList());
            }
            collectionAdapter.addData(listBean);
        }
        // An empty result hides the list and the 删除 button and shows the no-collection view
        // instead.
        if (listBean.size() > 0) {
            llNoCollection.setVisibility(View.GONE);
            tvRight.setVisibility(View.VISIBLE);
            collectionRy.setVisibility(View.VISIBLE);

        } else {
            llNoCollection.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.GONE);
            collectionRy.setVisibility(View.GONE);

        }
    }

    @Override
    public void showTwoDataInfo(BaseModule baseModule) {
        // Only a success code reloads from page 1 and shows the toast; any other code leaves the
        // screen unchanged.
        if (baseModule.code == RequestCode.successCode) {
            //删除成功
            currPage = 1;
            collectionPresenter.getCollection(currPage + "", currPageSize + "");
            checkbox.setChecked(false);
            // This checks the adapter's count at the time of the reply, before the reload started
            // just above has answered.
            if (collectionAdapter.getItemCount() != 0) {


            } else {
                tvRight.setText("删除");
                bottomView.setVisibility(View.GONE);
                llCheck.setVisibility(View.GONE);
                collectionAdapter.setCheckBoxVisiable(false);
                isDele = false;
            }
            ToastUtils.showToastDefault(this, "删除成功！");
        }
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
    public void setPresenter(DataTwoContract.Presenter presenter) {
        this.presenter = presenter;
    }


}
