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
 * Views of the format screen, under the names its activity reads, in the Impl's order.
 */
public abstract class ActivityFormatBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout a;

  @NonNull
  public final RelativeLayout b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final RecyclerView e;

  @NonNull
  public final SeekBar f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final StkTextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final VideoView o;

  public ActivityFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout a, RelativeLayout b, ImageView c, ImageView d, RecyclerView e, SeekBar f, TextView g, TextView h, TextView i, TextView j, TextView k, StkTextView l, TextView m, TextView n, VideoView o) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
  }
}
