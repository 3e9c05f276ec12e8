/*
 * Holds the ranking screen's views as final fields set once by the constructor. They are an event
 * layout, the back button, a refresh layout and the list, stored in parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of the ranking screen: the list inside its refresh layout.
 */
public abstract class ActivityRankBinding extends NoVariableBinding {
  @NonNull
  public final RelativeLayout event1Layout;

  @NonNull
  public final ImageView ivBack;

  /**
   * A SmartRefreshLayout from the scwang library, which gives the list its pull-to-refresh and
   * load-more gestures.
   */
  @NonNull
  public final SmartRefreshLayout freshLayout;

  @NonNull
  public final RecyclerView rvList;

  public ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Layout, ImageView ivBack, SmartRefreshLayout freshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Layout = event1Layout;
    this.ivBack = ivBack;
    this.freshLayout = freshLayout;
    this.rvList = rvList;
  }
}
