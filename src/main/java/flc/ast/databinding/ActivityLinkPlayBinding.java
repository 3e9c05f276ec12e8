/*
 * Holds the link-play screen's views as final fields, set once by the constructor. They are a link
 * box with its search button, a history list with a no-data text and a clear button, the back
 * button and two event layouts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the link-play screen: the link box, its history list and the clear button.
 */
public abstract class ActivityLinkPlayBinding extends NoVariableBinding {
  @NonNull
  public final RelativeLayout event1Layout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final RelativeLayout event5Layout;

  /**
   * The eight views are stored in parameter order, which matches slots 1 to 8 in
   * ActivityLinkPlayBindingImpl.
   */
  public ActivityLinkPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Layout, ImageView ivBack, EditText etLink, ImageView ivSearch, TextView tvClear, RecyclerView rvList, TextView tvNoData, RelativeLayout event5Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Layout = event1Layout;
    this.ivBack = ivBack;
    this.etLink = etLink;
    this.ivSearch = ivSearch;
    this.tvClear = tvClear;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
    this.event5Layout = event5Layout;
  }
}
