/*
 * Connects MyCollectionListFragment to its inflated layout: the constructor looks up the three
 * annotated views and routes clicks on tv_login to OnViewClick, and unbind clears those references
 * and the click listener. Each lookup throws if the id is missing or the view has the wrong type.
 */
package com.fentavo.homemodel.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavo.homemodel.R;

public class MyCollectionListFragment_ViewBinding implements Unbinder {
  private MyCollectionListFragment target;

  private View tvLoginView;

  @UiThread
  public MyCollectionListFragment_ViewBinding(final MyCollectionListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.llNoCollection = Utils.findRequiredViewAsType(source, R.id.ll_noCollection, "field 'llNoCollection'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'OnViewClick'");
    tvLoginView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionListFragment target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llLogin = null;
    target.llNoCollection = null;

    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
