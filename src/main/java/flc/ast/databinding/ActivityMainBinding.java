/*
 * Holds the main screen's views as final fields set once by the constructor. They are the
 * FrameLayout that hosts the pages, the bottom bar and its four tab texts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of the main screen: the page frame and the bottom bar.
 */
public abstract class ActivityMainBinding extends NoVariableBinding {
  /**
   * MainActivity adds its page fragments to this view's id.
   */
  @NonNull
  public final FrameLayout flPage;

  @NonNull
  public final LinearLayout llTabs;

  /**
   * The four tab texts. MainActivity sets their selected state to mark which page is shown.
   */
  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabMovie;

  @NonNull
  public final TextView tvTabGuess;

  @NonNull
  public final TextView tvTabLine;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPage, LinearLayout llTabs, TextView tvTabHome, TextView tvTabMovie, TextView tvTabGuess, TextView tvTabLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPage = flPage;
    this.llTabs = llTabs;
    this.tvTabHome = tvTabHome;
    this.tvTabMovie = tvTabMovie;
    this.tvTabGuess = tvTabGuess;
    this.tvTabLine = tvTabLine;
  }
}
