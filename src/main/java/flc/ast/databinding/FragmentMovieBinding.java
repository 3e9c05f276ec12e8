/*
 * Holds the movie page's title text, its FrameLayout and RelativeLayout containers, the Banner and
 * two RecyclerViews as public final fields, filled once by FragmentMovieBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

/**
 * Views of the movie page: the search title, the banner, the hot grid and the recommended row.
 */
public abstract class FragmentMovieBinding extends NoVariableBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  /**
   * Stores the six views in parameter order after the base constructor. The impl passes slots 1 to
   * 6 in this order, so reordering the parameters needs the same change there.
   */
  public FragmentMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, FrameLayout flContainer, RelativeLayout rlContainer, Banner banner, RecyclerView rvFirst, RecyclerView rvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.flContainer = flContainer;
    this.rlContainer = rlContainer;
    this.banner = banner;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
  }
}
