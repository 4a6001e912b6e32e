/*
 * Declares the typed binding for the activity_test layout and exposes its AdCircleProgress view as
 * btn. All the static inflate and bind overloads end in library calls that build the layout's
 * binding subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.app.adprogressbarlib.AdCircleProgress;

import io.ralbevio.R;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final AdCircleProgress btn;

  /**
   * The subclass passes in the view it found in the layout and its count of observed fields, which
   * the base class keeps.
   */
  public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdCircleProgress btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root can still supply layout parameters, but the new view is not
    // added to it.
    return (ActivityTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any parent.
    return (ActivityTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists, which is expected to have been inflated from
    // activity_test, instead of inflating a new one.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
