/*
 * Holds the audio screen's twelve views as final fields, so callers reach them by name rather than
 * by looking up ids. A subclass finds the views and passes them to the constructor. The base class
 * receives the binding component, the root view and a count of observed fields, which the subclass
 * gives as zero.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of the audio screen: the turning discs, the track texts, the progress bar and play.
 */
public abstract class ActivityScreenAudioBinding extends NoVariableBinding {
  @NonNull
  public final RelativeLayout event1Layout;

  @NonNull
  public final ImageView ivSeeAudioBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivRotate1;

  @NonNull
  public final ImageView ivRotate2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final ImageView ivSeeAudioPlay;

  @NonNull
  public final RelativeLayout event5Layout;

  /**
   * The view parameters arrive in the order the subclass casts its array slots 1 to 12, and each
   * is stored straight into the field of the same name. Swapping two parameters of one type, such
   * as tvName and tvInfo, would silently bind the wrong view. Every field is marked non-null.
   */
  public ActivityScreenAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Layout, ImageView ivSeeAudioBack, TextView tvTitle, ImageView ivRotate1, ImageView ivRotate2, TextView tvName, TextView tvInfo, TextView tvCurrentTime, SeekBar sbProgress, TextView tvTotalTime, ImageView ivSeeAudioPlay, RelativeLayout event5Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Layout = event1Layout;
    this.ivSeeAudioBack = ivSeeAudioBack;
    this.tvTitle = tvTitle;
    this.ivRotate1 = ivRotate1;
    this.ivRotate2 = ivRotate2;
    this.tvName = tvName;
    this.tvInfo = tvInfo;
    this.tvCurrentTime = tvCurrentTime;
    this.sbProgress = sbProgress;
    this.tvTotalTime = tvTotalTime;
    this.ivSeeAudioPlay = ivSeeAudioPlay;
    this.event5Layout = event5Layout;
  }
}
