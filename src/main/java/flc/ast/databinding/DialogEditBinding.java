/*
 * Holds the edit dialog's two text views as final fields, set once by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of the edit or delete dialog.
 */
public abstract class DialogEditBinding extends NoVariableBinding {
  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvDelete;

  /**
   * tvEdit is stored first and tvDelete second, matching slots 1 and 2 in the subclass.
   */
  public DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEdit, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEdit = tvEdit;
    this.tvDelete = tvDelete;
  }
}
