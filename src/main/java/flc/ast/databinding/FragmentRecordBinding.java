/*
 * Holds one records tab's empty-state text and its list as public final fields, filled by
 * FragmentRecordBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of one cast records tab.
 */
public abstract class FragmentRecordBinding extends NoVariableBinding {
  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Stores both views as passed, after the base constructor records the root and the field count.
   */
  public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoData, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoData = tvNoData;
    this.rvList = rvList;
  }
}
