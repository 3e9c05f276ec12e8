/*
 * Keeps the eight TextViews of the home layout as public final fields, set once by
 * FragmentHomeBindingImpl. HomeFragment gives every one of them the same click listener and tells
 * them apart by view id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of the home page: one button a job.
 */
public abstract class FragmentHomeBinding extends NoVariableBinding {
  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvScreenPicture;

  @NonNull
  public final TextView tvScreenVideo;

  @NonNull
  public final TextView tvScreenAudio;

  @NonNull
  public final TextView tvScreenRecord;

  @NonNull
  public final TextView tvLinkPlay;

  @NonNull
  public final TextView tvLocalVideo;

  @NonNull
  public final TextView tvFormat;

  /**
   * Stores the eight views in the order the impl passes them, slots 1 to 8. Because all share the
   * TextView type, swapping two parameters would silently swap which button each field names.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConnect, TextView tvScreenPicture, TextView tvScreenVideo, TextView tvScreenAudio, TextView tvScreenRecord, TextView tvLinkPlay, TextView tvLocalVideo, TextView tvFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConnect = tvConnect;
    this.tvScreenPicture = tvScreenPicture;
    this.tvScreenVideo = tvScreenVideo;
    this.tvScreenAudio = tvScreenAudio;
    this.tvScreenRecord = tvScreenRecord;
    this.tvLinkPlay = tvLinkPlay;
    this.tvLocalVideo = tvLocalVideo;
    this.tvFormat = tvFormat;
  }
}
