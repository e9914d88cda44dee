/*
 * Shows paged search results for a keyword and search type passed in the starting intent. It
 * supports pull-to-refresh, load-more, a clear button and a keyboard search action. initView reads
 * the intent extras and builds the list, then setListener creates SearchDetailPresenter, sends the
 * first request and wires the listeners. Every request goes through getSearchList with the shared
 * currType, currPage, currPageSize and keyword fields. The presenter calls back showDataInfo,
 * which replaces or extends the list depending on currPage and starts a short thread that later
 * swaps the loading view for the content.
 */
package com.fentavo.homemodel.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentavo.basemodule.module.MenuListModule;
import com.fentavo.basemodule.network.contract.DataContract;
import com.fentavo.basemodule.network.presenter.SearchDetailPresenter;
import com.fentavo.basemodule.ui.base.BaseActivity;
import com.fentavo.basemodule.ui.view.dialog.DialogLoading;
import com.fentavo.basemodule.ui.view.status.StatusView;
import com.fentavo.basemodule.utils.ToastUtils;
import com.fentavo.basemodule.utils.sp.SearchSP;
import com.fentavo.homemodel.R;
import com.fentavo.homemodel.R2;
import com.fentavo.homemodel.ui.adapter.SearchDetailAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchDetailActivity extends BaseActivity implements DataContract.View<MenuListModule> {
    @BindView(R2.id.et_seach)
    EditText etSeach;
    @BindView(R2.id.iv_clear)
    ImageView ivClear;
    @BindView(R2.id.ll_clear)
    LinearLayout llClear;
    @BindView(R2.id.rv_searchList)
    RecyclerView rvSearchList;
    @BindView(R2.id.smartRefershLayout)
    SmartRefreshLayout smartRefershLayout;
    @BindView(R2.id.ll_noData)
    LinearLayout llNoData;
    /**
     * Page counter sent as a string to getSearchList. It is reset to 1 on refresh and on new
     * searches, incremented before each load-more, and read by showDataInfo to choose between
     * replacing and appending.
     */
    private int currPage = 1;
    /**
     * Fixed page size, sent as "20" with every request.
     */
    private int currPageSize = 20;
    /**
     * Search type from the intent extra "type". Value 1 also makes setListener save the keyword to
     * search history, and a keyboard search forces it to 1.
     */
    private int currType;
    /**
     * Rows currently shown. Page 1 results replace it and later pages are appended to it.
     */
    private List<MenuListModule.ListBean> listBean = new ArrayList<>();
    private SearchDetailPresenter searchDetailPresenter;
    private SearchDetailAdapter searchDetailAdapter;
    private DataContract.Presenter presenter;
    private DialogLoading dialogLoading;
    private StatusView statusView;
    /**
     * Query term shared by every request. It is set from the intent, then taken from the edit text
     * whenever the text holds at least one character.
     */
    private String keyword;


    @Override
    protected int getViewID() {
        return R.layout.activity_search_detail;
    }

    @Override
    protected void initView() {
        // Shows the loading layout over the ll_all container until handler receives message 0 from
        // the thread started in showDataInfo.
        statusView = StatusView.init(this,R.id.ll_all);
        statusView.setLoadingView(R.layout.dialog_load_house);
        statusView.showLoadingView();

        smartRefershLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefershLayout.setRefreshFooter(new ClassicsFooter(this));
        // The starting intent must carry extras, and "content" must be non-null for the equals
        // check below.
        keyword=getIntent().getExtras().getString("content");
        currType=getIntent().getExtras().getInt("type");

        if(!keyword.equals("")){
            etSeach.setText(keyword);
            // Reads the text back from the field so keyword is trimmed, e.g. " soup " becomes
            // "soup".
            keyword=  etSeach.getText().toString().trim();
        }
        // The adapter starts with no data; rows arrive through replaceData in showDataInfo.
        searchDetailAdapter=new SearchDetailAdapter(R.layout.view_item_search_detail,null);
        rvSearchList.setLayoutManager(new LinearLayoutManager(this));
        rvSearchList.setAdapter(searchDetailAdapter);
        rvSearchList.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    protected void setListener() {
        searchDetailPresenter=new SearchDetailPresenter(this,this);
        dialogLoading=new DialogLoading(this);
        // The first request always asks for page 1 with the intent's type and keyword.
        searchDetailPresenter.getSearchList(currType,currPage+"",currPageSize+"",keyword);
        if(currType==1){
            SearchSP.saveSearchHistory(keyword);
        }
        smartRefershLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so showDataInfo replaces the list rather than
                // appending to it.
                currPage = 1;
                searchDetailPresenter.getSearchList(currType,currPage+"",currPageSize+"",keyword);

            }
        });
        smartRefershLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is incremented before the request. For example, after pages 1 and 2
                // this asks for "3","20", and showDataInfo appends because currPage is no longer
                // 1.
                currPage++;
                searchDetailPresenter.getSearchList(currType,currPage+"",currPageSize+"",keyword);
            }
        });
        etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the clear button while text is present. keyword is updated only for
                // non-empty text, so clearing the field leaves the last term in keyword.
                if (etSeach.getEditableText().length() >= 1){
                    llClear.setVisibility(View.VISIBLE);
                    keyword=  etSeach.getText().toString().trim();
                }else {
                    llClear.setVisibility(View.GONE);
                }
            }
        });

        // 点击搜索
        etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    hideKeyboard(etSeach);
                    // Empty input shows a toast and sends no request, but the action is still
                    // consumed.
                    if(etSeach.getText().toString().trim().equals("")){
                        ToastUtils.showToastDefault(SearchDetailActivity.this, "\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9\uff01");
                    }else{
                        // A typed search switches to type 1 and restarts paging, using the keyword
                        // kept current by the text watcher.
                        currType=1;
                        currPage = 1;
                        searchDetailPresenter.getSearchList(currType,currPage+"",currPageSize+"",keyword);
                    }
                    // Returning true marks the search action as handled; other actions return
                    // false for default handling.
                    return true;
                }
                return false;
            }
        });
        searchDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's data so the position matches what is displayed,
                // then passes its id to MenuDateilsActivity as "menuDateilsID".
                MenuListModule.ListBean listBean =searchDetailAdapter.getData().get(position);
                Intent intent=new Intent(SearchDetailActivity.this, MenuDateilsActivity.class);
                intent.putExtra("menuDateilsID", listBean.getId());
                startActivity(intent);
            }
        });


    }
    /**
     * The generated view binding forwards clicks from imgLeft and ll_clear here.
     */
    @OnClick({R2.id.imgLeft,R2.id.ll_clear})

    public void OnViewClick(View view) {
        if (view.getId() == R.id.imgLeft) {
            finish();
        }else if(view.getId()==R.id.ll_clear){
            // Setting empty text triggers afterTextChanged, which hides the clear button.
            etSeach.setText("");
        }
    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
        // dialogLoading is created only in setListener, hence the null check.
        if(dialogLoading!=null){
            dialogLoading.dismiss();
        }
    }

    @Override
    public void setPresenter(DataContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDataInfo(MenuListModule menuListModule) {
        // Ignores results that arrive after unbind has cleared the bound views.
        if(null == smartRefershLayout) return;
        // Page 1 replaces the list and ends a refresh; later pages append and end a load-more.
        if (currPage == 1) {
            smartRefershLayout.finishRefresh();
            listBean = menuListModule.getList();
        } else {
            smartRefershLayout.finishLoadMore();
            listBean.addAll(menuListModule.getList());
        }
        searchDetailAdapter.replaceData(listBean);
        rvSearchList.scrollTo(0,0);


        // Switches between the empty placeholder and the list based on all rows loaded so far.
        if(listBean.size()>0){
            llNoData.setVisibility(View.GONE);
            rvSearchList.setVisibility(View.VISIBLE);
        }else {
            llNoData.setVisibility(View.VISIBLE);
            rvSearchList.setVisibility(View.GONE);

        }
        // Counts a down from 1. After one 1.5-second sleep a becomes 0, message 0 is sent and the
        // loop exits. An exception also ends the loop.
        new Thread() {
            public void run() {
                int a = 1;
                while (true)
                    try {
                        Thread.sleep(1500);//1.5秒

                        a--;
                        handler.sendEmptyMessage(a);
                        if (a <= 0)
                            break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }

            }
        }.start();




    }

    /**
     * Created with the looper of the thread constructing the activity, so messages from the worker
     * thread are handled there; message 0 replaces the loading view with the content.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                statusView.showContentView();
            }
        }
    };
}
