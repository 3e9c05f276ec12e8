/*
 * Holds the watch-history screen's views as final fields, filled once by the constructor. They are
 * the history list, a no-data text, edit, select-all and delete texts with their bottom bar, the
 * back button and an event container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the watch history screen.
 */
public abstract class ActivityBrowseRecordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvBrowseRecord;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSelectorAll;

  /**
   * The views are stored in parameter order. Whoever builds this binding must pass them in that
   * same order, because two arguments of the same type swapped would still compile.
   */
  public ActivityBrowseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Container, ImageView ivBack, LinearLayout llBottom, RecyclerView rvBrowseRecord, TextView tvDel, TextView tvEdit, TextView tvNoData, TextView tvSelectorAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.rvBrowseRecord = rvBrowseRecord;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvNoData = tvNoData;
    this.tvSelectorAll = tvSelectorAll;
  }
}
