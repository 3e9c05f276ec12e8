/*
 * Holds the player screen's back button, VideoView and content text as final fields, set once by
 * the constructor in parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;

/**
 * Views of the piece player.
 */
public abstract class ActivityPlayBinding extends NoVariableBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * PlayActivity sets the path, the speed, the mute and the tap toggle on this view.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final TextView tvContent;

  public ActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, VideoView videoView, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.videoView = videoView;
    this.tvContent = tvContent;
  }
}
