/*
 * Holds the confirm dialog's three text views as final fields, set once by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of the confirm dialog.
 */
public abstract class DialogDelBinding extends NoVariableBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The three TextViews are stored in slot order 1 to 3. Since all share one type, only the order
   * keeps the description, cancel and confirm fields matched to their views.
   */
  public DialogDelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
