/*
 * Declares the binding base for the add-gift layout. It holds the parent RelativeLayout along with
 * the AddGiftActivity and Gift variables, and leaves their setters to a subclass. The static
 * inflate and bind factories end in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_add_gift, using the default component unless one is passed.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.model.Gift;
import io.ralbevio.page.share.AddGiftActivity;

public abstract class ActivityAddGiftBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout parent;

  public AddGiftActivity mActivity;

  public Gift mItem;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable slots the
   * concrete binding will register.
   */
  public ActivityAddGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }

  /**
   * Abstract, so the concrete binding decides how a new activity reaches the views; getActivity
   * just returns mActivity.
   */
  public abstract void setActivity(@Nullable AddGiftActivity activity);

  @Nullable
  public AddGiftActivity getActivity() {
    return mActivity;
  }

  public abstract void setItem(@Nullable Gift item);

  @Nullable
  public Gift getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityAddGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // These overloads pass DataBindingUtil.getDefaultComponent() as the binding component. The deprecated overloads below take it
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityAddGiftBinding>inflateInternal(inflater, R.layout.activity_add_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddGiftBinding>inflateInternal(inflater, R.layout.activity_add_gift, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the activity_add_gift layout id and casts the result.
    return (ActivityAddGiftBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_gift);
  }
}
