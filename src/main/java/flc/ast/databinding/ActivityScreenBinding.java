/*
 * Holds the ten views of the cast screen as final fields, set once by a subclass that finds them
 * in the layout. These are a video view with its play button, a seek bar and two time texts, an
 * image view and a list. The parent is given the binding component, the root and the observed
 * field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the cast screen: the video preview with its controls, the picture preview and the picked list.
 */
public abstract class ActivityScreenBinding extends NoVariableBinding {
  @NonNull
  public final RelativeLayout event1Layout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvVideoLeft;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvVideoRight;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Each view argument goes into the field of the same name. Its position must match the slot the
   * subclass casts for it, for example videoView fourth from slot 4 and rvList last from slot 10.
   */
  public ActivityScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Layout, ImageView ivBack, LinearLayout llVideo, VideoView videoView, ImageView ivVideoPlay, TextView tvVideoLeft, SeekBar seekbar, TextView tvVideoRight, ImageView ivImage, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Layout = event1Layout;
    this.ivBack = ivBack;
    this.llVideo = llVideo;
    this.videoView = videoView;
    this.ivVideoPlay = ivVideoPlay;
    this.tvVideoLeft = tvVideoLeft;
    this.seekbar = seekbar;
    this.tvVideoRight = tvVideoRight;
    this.ivImage = ivImage;
    this.rvList = rvList;
  }
}
