/*
 * Holds the thirteen views of the movie detail screen as final fields. These are two event
 * containers, a back and a share image, a video view with its play button, seek bar and two time
 * texts, and four texts. A subclass finds the views and passes them in once, in slot order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;

/**
 * Views of the movie detail screen: the player with its controls and the movie texts.
 */
public abstract class ActivityWebBinding extends NoVariableBinding {
  /**
   * This screen uses event containers named event1Container and event5Container rather than the
   * event layouts of other screens. The subclass's table uses the same id names.
   */
  @NonNull
  public final RelativeLayout event1Container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RelativeLayout event5Container;

  /**
   * Thirteen view parameters in slot order 1 to 13. tvName, tvReadCount, tvInfo and tvDesc are
   * four TextViews in a row, slots 9 to 12, so their order must match the table or texts would
   * land in the wrong fields.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Container, ImageView ivBack, VideoView videoView, ImageView ivVideoPlay, TextView tvCurrentTime, SeekBar sbProgress, TextView tvTotalTime, ImageView ivShare, TextView tvName, TextView tvReadCount, TextView tvInfo, TextView tvDesc, RelativeLayout event5Container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivBack = ivBack;
    this.videoView = videoView;
    this.ivVideoPlay = ivVideoPlay;
    this.tvCurrentTime = tvCurrentTime;
    this.sbProgress = sbProgress;
    this.tvTotalTime = tvTotalTime;
    this.ivShare = ivShare;
    this.tvName = tvName;
    this.tvReadCount = tvReadCount;
    this.tvInfo = tvInfo;
    this.tvDesc = tvDesc;
    this.event5Container = event5Container;
  }
}
