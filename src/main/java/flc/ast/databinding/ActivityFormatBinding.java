/*
 * Holds the format screen's views as final fields set once by the constructor. They are a
 * VideoView with a play button, a seek bar and two side texts, and texts for file name, extension,
 * resolution, frame rate and code rate. The rest are a format list, a start button, the back
 * button and two event layouts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Views of the format screen, named by their ids, in the Impl's order.
 */
public abstract class ActivityFormatBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1;

  @NonNull
  public final RelativeLayout event5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final RecyclerView rvFormat;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvCodeRate;

  @NonNull
  public final TextView tvExtensionName;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFrameRate;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final StkTextView tvStartConvert;

  @NonNull
  public final TextView tvVideoLeft;

  @NonNull
  public final TextView tvVideoRight;

  @NonNull
  public final VideoView videoView;

  /**
   * Fifteen views follow the base arguments and are stored as passed. Swapping two arguments of
   * the same type, such as the TextViews, would compile but bind the wrong views.
   */
  public ActivityFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1, RelativeLayout event5, ImageView ivBack, ImageView ivVideoPlay, RecyclerView rvFormat, SeekBar seekbar, TextView tvCodeRate, TextView tvExtensionName, TextView tvFileName, TextView tvFrameRate, TextView tvResolution, StkTextView tvStartConvert, TextView tvVideoLeft, TextView tvVideoRight, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1 = event1;
    this.event5 = event5;
    this.ivBack = ivBack;
    this.ivVideoPlay = ivVideoPlay;
    this.rvFormat = rvFormat;
    this.seekbar = seekbar;
    this.tvCodeRate = tvCodeRate;
    this.tvExtensionName = tvExtensionName;
    this.tvFileName = tvFileName;
    this.tvFrameRate = tvFrameRate;
    this.tvResolution = tvResolution;
    this.tvStartConvert = tvStartConvert;
    this.tvVideoLeft = tvVideoLeft;
    this.tvVideoRight = tvVideoRight;
    this.videoView = videoView;
  }
}
