/*
 * Keeps the dialog layout's two tip texts, seek bar, progress text and confirm text as public
 * final fields. DialogFormatBindingImpl fills them once from the inflated tree, and
 * NoVariableBinding supplies the dirty-flag handling.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of the conversion dialog: tips, progress and the confirm button.
 */
public abstract class DialogFormatBinding extends NoVariableBinding {
  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Hands the root and the field count to the base first, then stores each view exactly as passed,
   * in parameter order.
   */
  public DialogFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTip1, TextView tvTip2, SeekBar seekBar, TextView tvProgress, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.seekBar = seekBar;
    this.tvProgress = tvProgress;
    this.tvConfirm = tvConfirm;
  }
}
