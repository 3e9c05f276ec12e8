/*
 * Holds the four views of the connect dialog as final fields: a search text, a list and two button
 * texts, set once by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the connect dialog: the search status, the device list and its two buttons.
 */
public abstract class DialogConnectBinding extends NoVariableBinding {
  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvCancel comes before tvConfirm, matching slots 3 and 4. Both are TextViews, so swapping them
   * would not fail a cast.
   */
  public DialogConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSearch, RecyclerView rvList, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearch = tvSearch;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
