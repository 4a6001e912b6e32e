/*
 * Declares the ten view fields and the static factory methods of the final intro screen's binding,
 * leaving setActivity and the binding logic to a subclass. inflate creates
 * R.layout.activity_intro_final through inflateInternal, either attached to a parent or
 * standalone. bind wraps an existing view of that layout. mActivity holds what the subclass's
 * setActivity stores, and getActivity reads it back.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.page.intro.IntroFinalActivity;
import io.ralbevio.util.dot_indicator.ViewPagerIndicator;

public abstract class ActivityIntroFinalBinding extends ViewDataBinding {
  @NonNull
  public final ImageSwitcher backgroud;

  @NonNull
  public final TextSwitcher desc;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View dotLayout;

  @NonNull
  public final ViewPagerIndicator dotsIndicator;

  @NonNull
  public final ImageSwitcher image1;

  @NonNull
  public final ImageSwitcher image2;

  @NonNull
  public final Button next;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextSwitcher title;

  /**
   * Null until the subclass's setActivity stores an activity, or again after it is passed null.
   */
  public IntroFinalActivity mActivity;

  /**
   * The subclass must pass the ten views in exactly this parameter order; any mismatch would put
   * the wrong view in a field or fail a cast.
   */
  public ActivityIntroFinalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageSwitcher backgroud, TextSwitcher desc, View dotLayout, ViewPagerIndicator dotsIndicator,
      ImageSwitcher image1, ImageSwitcher image2, Button next, ViewPager pager, TextView skip,
      TextSwitcher title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroud = backgroud;
    this.desc = desc;
    this.dotLayout = dotLayout;
    this.dotsIndicator = dotsIndicator;
    this.image1 = image1;
    this.image2 = image2;
    this.next = next;
    this.pager = pager;
    this.skip = skip;
    this.title = title;
  }

  public abstract void setActivity(@Nullable IntroFinalActivity activity);

  @Nullable
  public IntroFinalActivity getActivity() {
    return mActivity;
  }

  public static ActivityIntroFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(). The deprecated overloads take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflateInternal unchanged, so the caller decides whether
    // the new view joins the parent.
    return ViewDataBinding.<ActivityIntroFinalBinding>inflateInternal(inflater, R.layout.activity_intro_final, root, attachToRoot, component);
  }

  public static ActivityIntroFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view unattached.
    return ViewDataBinding.<ActivityIntroFinalBinding>inflateInternal(inflater, R.layout.activity_intro_final, null, false, component);
  }

  public static ActivityIntroFinalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroFinalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntroFinalBinding)bind(component, view, R.layout.activity_intro_final);
  }
}
