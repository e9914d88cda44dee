/*
 * Binds DefaultSortFragment's three view fields by id and routes clicks on the back-to-top image
 * to its onViewClick method. The constructor throws if a view is missing or has the wrong type.
 * unbind undoes each step, clearing the fields and the click listener.
 */
package com.fentavo.homemodel.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavo.homemodel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DefaultSortFragment_ViewBinding implements Unbinder {
  private DefaultSortFragment target;

  /**
   * Kept so that unbind can remove the click listener installed here.
   */
  private View imgBackTopView;

  @UiThread
  public DefaultSortFragment_ViewBinding(final DefaultSortFragment target, View source) {
    this.target = target;

    target.smartRefershLayout = Utils.findRequiredViewAsType(source, R.id.smartRefershLayout, "field 'smartRefershLayout'", SmartRefreshLayout.class);
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back_top, "field 'img_back_top' and method 'onViewClick'");
    target.img_back_top = Utils.castView(view, R.id.img_back_top, "field 'img_back_top'", ImageView.class);
    imgBackTopView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before calling
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultSortFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefershLayout = null;
    target.rv_menu = null;
    target.img_back_top = null;

    // Removing the listener drops the view's reference back to the fragment through the anonymous
    // listener.
    imgBackTopView.setOnClickListener(null);
    imgBackTopView = null;
  }
}
