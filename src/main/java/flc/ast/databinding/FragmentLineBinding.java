/*
 * Keeps the lines page's views as public final fields, set once by FragmentLineBindingImpl. These
 * are the create button, the rvLine and rvList RecyclerViews, the tvNoData text and the
 * RelativeLayouts event1 and event5.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the lines page: the lines, the recorded pieces and their empty text.
 */
public abstract class FragmentLineBinding extends NoVariableBinding {
  @NonNull
  public final RelativeLayout event1;

  @NonNull
  public final ImageView ivCreateLine;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout event5;

  /**
   * Stores the six views in parameter order after the base constructor. The impl passes slots 1 to
   * 6 in this same order.
   */
  public FragmentLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1, ImageView ivCreateLine, RecyclerView rvLine, TextView tvNoData, RecyclerView rvList, RelativeLayout event5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1 = event1;
    this.ivCreateLine = ivCreateLine;
    this.rvLine = rvLine;
    this.tvNoData = tvNoData;
    this.rvList = rvList;
    this.event5 = event5;
  }
}
