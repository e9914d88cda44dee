/*
 * Connects CollectionActivity to its layout. The constructor finds each annotated view by id and
 * casts it into the activity's field. For imgLeft, tvRight and delete it installs a debouncing
 * listener that forwards the tap to onViewClick. Those three views are also kept in fields so that
 * unbind can remove their listeners. unbind clears the target first, so a second call throws
 * IllegalStateException, and then it nulls the ten view fields on the activity.
 */
package com.fentavo.minemodule.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavo.minemodule.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  private View imgLeftClickView;

  private View tvRightClickView;

  private View deleteClickView;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // The decor view is the search root, so the content must be set before binding, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    // A missing imgLeft id throws at bind time with a message naming the field and onViewClick.
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClick'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    imgLeftClickView = view;
    // Taps that come before the debouncer's posted reset has run are dropped, so a quick double
    // tap on delete reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.collectionRy = Utils.findRequiredViewAsType(source, R.id.collection_ry, "field 'collectionRy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // checkbox gets no click listener here; CollectionActivity attaches its own checked-change
    // listener in setListener.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    // bottomView is declared as a plain View, so it is assigned without a cast.
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.smartRefershLayout = Utils.findRequiredViewAsType(source, R.id.smartRefershLayout, "field 'smartRefershLayout'", SmartRefreshLayout.class);
    target.llNoCollection = Utils.findRequiredViewAsType(source, R.id.ll_noCollection, "field 'llNoCollection'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // The target is cleared before anything else, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.collectionRy = null;
    target.delete = null;
    target.checkbox = null;
    target.llCheck = null;
    target.bottomView = null;
    target.smartRefershLayout = null;
    target.llNoCollection = null;

    // The anonymous listeners capture the activity, so they are removed to stop the views from
    // referring back to it.
    imgLeftClickView.setOnClickListener(null);
    imgLeftClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}
