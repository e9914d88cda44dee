/*
 * Sets SearchActivity's search field and history list from a root view and sends clicks on
 * tv_cancel and tv_clear_history to OnViewClick, which tells them apart by id. unbind may run
 * once: it nulls both fields and detaches both listeners through the views kept in private fields.
 */
package com.fentavo.homemodel.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavo.homemodel.R;

/**
 * Binds the search field and history list of SearchActivity, and sends tv_cancel and tv_clear_history clicks to OnViewClick.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * tv_cancel and tv_clear_history have no field in the activity, so these two fields keep the
   * views for unbind.
   */
  private View tvCancelView;

  private View tvClearHistoryView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view lets the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException here, naming the
    // quoted field.
    target.etSeach = Utils.findRequiredViewAsType(source, R.id.et_seach, "field 'etSeach'", EditText.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnViewClick'");
    tvCancelView = view;
    // The debouncing listener drops a second click that comes before its main-thread re-enable
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "method 'OnViewClick'");
    tvClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the first one already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSeach = null;
    target.rvHistory = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvClearHistoryView.setOnClickListener(null);
    tvClearHistoryView = null;
  }
}
