/*
 * Connects MainActivity's navigationTabBar and viewPager fields to the views R.id.ntb and
 * R.id.vp_horizontal_ntb. When only the activity is given, the views are looked up from its
 * window's decor view. unbind sets both fields to null and clears the stored target.
 */
package io.ralbevio.page.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.ralbevio.R;
import io.ralbevio.util.tabbar.ntb.NavigationTabBar;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.navigationTabBar = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'navigationTabBar'", NavigationTabBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_horizontal_ntb, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationTabBar = null;
    target.viewPager = null;
  }
}
