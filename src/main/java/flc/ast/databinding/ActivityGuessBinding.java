/*
 * Declares the final typed view references for a guess screen, including a second StkRecycleView,
 * rvOptions, alongside rvList. The constructor forwards the binding component, root view and local
 * field count to NoVariableBinding, then stores each view once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityGuessBinding extends NoVariableBinding {
  @NonNull
  public final RelativeLayout event5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivGuessImg;

  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final StkRecycleView rvOptions;

  @NonNull
  public final StkTextView tvPassNum;

  /**
   * Parameters follow field-name order, so rvList precedes rvOptions; both are StkRecycleView, so
   * swapping them would still compile but bind the wrong lists.
   */
  public ActivityGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event5, ImageView ivBack, RoundImageView ivGuessImg, ImageView ivPrompt,
      StkRecycleView rvList, StkRecycleView rvOptions, StkTextView tvPassNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event5 = event5;
    this.ivBack = ivBack;
    this.ivGuessImg = ivGuessImg;
    this.ivPrompt = ivPrompt;
    this.rvList = rvList;
    this.rvOptions = rvOptions;
    this.tvPassNum = tvPassNum;
  }
}
