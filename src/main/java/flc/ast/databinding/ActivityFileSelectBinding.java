/*
 * Declares the typed view references for the file-select screen, which its generated Impl subclass
 * supplies. Each field is final and is set once in the constructor after ViewDataBinding receives
 * the binding component, root view and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityFileSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Layout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final StkTextView tvConfirm;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views must be passed in this parameter order; tvNoData, tvSelect and tvTitle share the
   * TextView type, so swapping them would still compile but bind the wrong views.
   */
  public ActivityFileSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Layout, ImageView ivBack, StkRecycleView rvList, StkTextView tvConfirm,
      TextView tvNoData, TextView tvSelect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Layout = event1Layout;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvNoData = tvNoData;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }
}
