/*
 * Holds the line editor's views as final fields set once by the constructor. They are the title
 * and content edit boxes, a count text, clear and right-side actions, four picker buttons, the
 * back button and two event containers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

/**
 * Views of the line editor.
 */
public abstract class ActivityCreateLineBinding extends ViewDataBinding {
  @NonNull
  public final StkEditText etCreateLineContent;

  @NonNull
  public final StkEditText etCreateLineTitle;

  @NonNull
  public final RelativeLayout event1Container;

  @NonNull
  public final RelativeLayout event5Container;

  @NonNull
  public final ImageView ivCreateLineBack;

  @NonNull
  public final TextView tvCreateLineClear;

  @NonNull
  public final TextView tvCreateLineNum;

  @NonNull
  public final StkTextView tvCreateLineRight;

  /**
   * These four fields are typed ImageView despite their tv prefix, so use them as images.
   */
  @NonNull
  public final ImageView tvCreateLineSelMusic;

  @NonNull
  public final ImageView tvCreateLineSelPicture;

  @NonNull
  public final ImageView tvCreateLineSelUrl;

  @NonNull
  public final ImageView tvCreateLineSelWord;

  /**
   * Twelve views follow the three base arguments, which go straight to ViewDataBinding. The views
   * are stored in parameter order, so the caller must pass them in that order.
   */
  public ActivityCreateLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText etCreateLineContent, StkEditText etCreateLineTitle, RelativeLayout event1Container, RelativeLayout event5Container, ImageView ivCreateLineBack, TextView tvCreateLineClear, TextView tvCreateLineNum, StkTextView tvCreateLineRight, ImageView tvCreateLineSelMusic, ImageView tvCreateLineSelPicture, ImageView tvCreateLineSelUrl, ImageView tvCreateLineSelWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCreateLineContent = etCreateLineContent;
    this.etCreateLineTitle = etCreateLineTitle;
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivCreateLineBack = ivCreateLineBack;
    this.tvCreateLineClear = tvCreateLineClear;
    this.tvCreateLineNum = tvCreateLineNum;
    this.tvCreateLineRight = tvCreateLineRight;
    this.tvCreateLineSelMusic = tvCreateLineSelMusic;
    this.tvCreateLineSelPicture = tvCreateLineSelPicture;
    this.tvCreateLineSelUrl = tvCreateLineSelUrl;
    this.tvCreateLineSelWord = tvCreateLineSelWord;
  }
}
