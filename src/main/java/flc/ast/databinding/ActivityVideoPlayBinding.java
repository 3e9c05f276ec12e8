/*
 * Holds the single player view of the video screen as a final field, set once by a subclass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The video player screen: one player view.
 */
public abstract class ActivityVideoPlayBinding extends NoVariableBinding {
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Passes the observed field count on to the base class and stores the player view.
   */
  public ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }
}
