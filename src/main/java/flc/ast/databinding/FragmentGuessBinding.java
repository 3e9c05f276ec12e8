/*
 * Keeps the guess page's two RelativeLayouts, event1 and event5, and its two RecyclerViews,
 * rvGuess and rvList, as public final fields, set once by FragmentGuessBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the guess page: the card carousel and the daily counters.
 */
public abstract class FragmentGuessBinding extends NoVariableBinding {
  @NonNull
  public final RelativeLayout event1;

  @NonNull
  public final RecyclerView rvGuess;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout event5;

  /**
   * Stores the four views in parameter order after the base constructor records the root and the
   * field count.
   */
  public FragmentGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1, RecyclerView rvGuess, RecyclerView rvList, RelativeLayout event5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1 = event1;
    this.rvGuess = rvGuess;
    this.rvList = rvList;
    this.event5 = event5;
  }
}
