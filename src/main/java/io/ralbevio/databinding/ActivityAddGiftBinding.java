package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import b.l.g_2;

import io.ralbevio.R;
import io.ralbevio.model.Gift;
import io.ralbevio.page.share.AddGiftActivity;

/**
 * Base type for the add-gift layout. A subclass implements the setters and owns dirty tracking.
 * The getters only return the last stored value.
 */
public abstract class ActivityAddGiftBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout parent;

  public AddGiftActivity mActivity;

  public Gift mItem;

  public ActivityAddGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }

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
    // These overloads pass g_2.b as the binding component. The deprecated overloads below take it
    // explicitly.
    return inflate(inflater, root, attachToRoot, g_2.b);
  }

  @NonNull
  public static ActivityAddGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, g_2.b);
  }

  @NonNull
  public static ActivityAddGiftBinding bind(@NonNull View view) {
    return bind(view, g_2.b);
  }

  @NonNull
  @Deprecated
  public static ActivityAddGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view tree must come from R.layout.activity_add_gift. The result is cast to this type.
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
    // The view must be the root of an inflated activity_add_gift layout, or the cast fails.
    return (ActivityAddGiftBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_gift);
  }
}
