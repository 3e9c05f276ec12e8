/*
 * Holds the six views of the cast records screen as final fields: two event layouts, a back and a
 * delete image, a tab strip and a ViewPager2. A subclass looks them up and passes them in once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the cast records screen: the tabs and their pages.
 */
public abstract class ActivityScreenRecordBinding extends NoVariableBinding {
  @NonNull
  public final RelativeLayout event1Layout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final RelativeLayout event5Layout;

  /**
   * Parameters are stored in the same order the subclass casts slots 1 to 6. The two ImageView
   * parameters, ivBack and ivDel, must not be swapped.
   */
  public ActivityScreenRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Layout, ImageView ivBack, ImageView ivDel, TabLayout tabLayout, ViewPager2 viewPager2, RelativeLayout event5Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Layout = event1Layout;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
    this.event5Layout = event5Layout;
  }
}
