/*
 * Holds the fifteen views of the shooting screen as final fields. These are a camera view, an
 * event layout and back image, two timer texts, a filter container with its list, a seek bar, a
 * bottom bar, and the bottom icons and texts. A subclass finds each view in the layout and passes
 * them in once, in slot order. The base class receives the binding component, the root and the
 * observed field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;

/**
 * Views of the shooting screen: the camera, the timer, the filter strip, brightness and the bottom controls.
 */
public abstract class ActivityStartTeleBinding extends NoVariableBinding {
  /**
   * Comes first because the subclass puts the camera view at slot 1, just after the root.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final RelativeLayout event1Layout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView ivStartTeleDelay;

  @NonNull
  public final ImageView ivStartTeleReversal;

  @NonNull
  public final TextView tvStartTeleBrightness;

  @NonNull
  public final ImageView ivStartTeleStart;

  @NonNull
  public final TextView tvStartTeleFilter;

  @NonNull
  public final LinearLayout llStartTeleClose;

  /**
   * Fifteen view parameters, each stored into the field of the same name. Their order must match
   * slots 1 to 15 in the subclass: tvRecordTime is slot 4 and tvCountdown slot 5, both TextViews,
   * so a swap there would not raise a cast error. The shared parameter types make such mistakes
   * easy to miss.
   */
  public ActivityStartTeleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, RelativeLayout event1Layout, ImageView ivBack, TextView tvRecordTime, TextView tvCountdown, LinearLayout filterLayout, RecyclerView rvFilter, SeekBar sbBrightness, LinearLayout bottomLayout, ImageView ivStartTeleDelay, ImageView ivStartTeleReversal, TextView tvStartTeleBrightness, ImageView ivStartTeleStart, TextView tvStartTeleFilter, LinearLayout llStartTeleClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.event1Layout = event1Layout;
    this.ivBack = ivBack;
    this.tvRecordTime = tvRecordTime;
    this.tvCountdown = tvCountdown;
    this.filterLayout = filterLayout;
    this.rvFilter = rvFilter;
    this.sbBrightness = sbBrightness;
    this.bottomLayout = bottomLayout;
    this.ivStartTeleDelay = ivStartTeleDelay;
    this.ivStartTeleReversal = ivStartTeleReversal;
    this.tvStartTeleBrightness = tvStartTeleBrightness;
    this.ivStartTeleStart = ivStartTeleStart;
    this.tvStartTeleFilter = tvStartTeleFilter;
    this.llStartTeleClose = llStartTeleClose;
  }
}
