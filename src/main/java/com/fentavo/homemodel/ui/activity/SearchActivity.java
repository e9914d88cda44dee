/*
 * A search screen. A query typed and sent with the keyboard's search action, or a tapped history
 * entry, goes through search, which rejects empty text and otherwise opens SearchDetailActivity
 * with the query as content and type 1. The history list is read from SearchSP on every onResume
 * and again after a clear.
 */
package com.fentavo.homemodel.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentavo.basemodule.ui.base.BaseActivity;
import com.fentavo.basemodule.utils.ToastUtils;
import com.fentavo.basemodule.utils.sp.SearchSP;
import com.fentavo.homemodel.R;
import com.fentavo.homemodel.R2;
import com.fentavo.homemodel.ui.adapter.SearchHistoryAdapter;

/**
 * 搜索：输入框和历史搜索，搜索结果在SearchDetailActivity
 */
public class SearchActivity extends BaseActivity {
    @BindView(R2.id.et_seach)
    EditText etSeach;
    @BindView(R2.id.rv_history)
    RecyclerView rvHistory;
    private SearchHistoryAdapter historyAdapter;

    @Override
    protected int getViewID() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // With null data, BaseQuickAdapter starts from an empty list; the entries are filled in by
        // onResume.
        historyAdapter = new SearchHistoryAdapter(R.layout.view_item_search_history, null);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.setAdapter(historyAdapter);
    }

    @Override
    protected void setListener() {
        etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed. Returning false leaves every
                // other action to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etSeach.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // History entries are passed on as stored, without the trim applied to typed text.
                search(historyAdapter.getData().get(position));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SearchDetailActivity saves each search, so the history is read again on return.
        historyAdapter.replaceData(SearchSP.getSearchHistory());
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_clear_history})
    public void OnViewClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            finish();
        } else if (view.getId() == R.id.tv_clear_history) {
            // The list is refilled from SearchSP rather than emptied locally, so it shows whatever
            // the store holds after the removal.
            SearchSP.removeSearchHistory();
            historyAdapter.replaceData(SearchSP.getSearchHistory());
        }
    }

    private void search(String content) {
        // Typed text is trimmed first, so input of only spaces, such as "  ", arrives as "" and
        // just shows the toast.
        if (content.equals("")) {
            ToastUtils.showToastDefault(this, "搜索内容不能为空");
            return;
        }
        Intent intent = new Intent(this, SearchDetailActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("type", 1);
        startActivity(intent);
    }
}
