/*
 * Holds the rename dialog's name input, extension text and cancel and confirm texts as public
 * final fields. DialogRenameBindingImpl fills them, and RenameDialog reads and wires them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of the rename dialog.
 */
public abstract class DialogRenameBinding extends NoVariableBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvExtension;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the four views as passed, after the base constructor.
   */
  public DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, TextView tvExtension, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tvExtension = tvExtension;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
