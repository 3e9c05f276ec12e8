/*
 * Holds the five views of the search screen as final fields: a back image, a keyword box, a search
 * text and two lists. There is no event layout among them. A subclass finds the views and passes
 * them in once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the search screen: the keyword box, past keywords and results.
 */
public abstract class ActivitySearchBinding extends NoVariableBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvResult;

  /**
   * rvHistory comes before rvResult, matching slots 4 and 5 in the subclass. Both are
   * RecyclerViews, so swapping them would not fail a cast.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, EditText etKeyword, TextView tvSearch, RecyclerView rvHistory, RecyclerView rvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.etKeyword = etKeyword;
    this.tvSearch = tvSearch;
    this.rvHistory = rvHistory;
    this.rvResult = rvResult;
  }
}
