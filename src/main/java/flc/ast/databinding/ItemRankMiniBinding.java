/*
 * Holds one ranking row's icon, RoundImageView picture, hot-number text and name text as public
 * final fields. Unlike the other bindings shown, it extends ViewDataBinding directly, so a
 * concrete subclass must supply the rebind methods itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Views of one mini ranking row.
 */
public abstract class ItemRankMiniBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the four views as passed, after the base constructor.
   */
  public ItemRankMiniBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RoundImageView ivImage, TextView tvHotNum, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.tvHotNum = tvHotNum;
    this.tvName = tvName;
  }
}
