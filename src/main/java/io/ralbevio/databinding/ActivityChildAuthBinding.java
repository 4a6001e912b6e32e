/*
 * Declares the views and variables of the activity_child_auth layout's binding, together with the
 * static factories that create it. The inflate overloads build the view tree from that layout and
 * return its binding, while bind attaches a binding to a view already inflated from it. Subclasses
 * supply setActivity and setItem, and the getters return mActivity and mItem.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.model.custom.LoginModel;
import io.ralbevio.page.auth.ChildAuthActivity;

/**
 * The views are fixed at construction; the two variables change only through the abstract setters.
 */
public abstract class ActivityChildAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final EditText codeET;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText nameET;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView starr1;

  @NonNull
  public final TextView welcome;

  /**
   * Null until a value is set.
   */
  public ChildAuthActivity mActivity;

  public LoginModel mItem;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots, and the views are
   * stored in the order they are passed.
   */
  public ActivityChildAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code, EditText codeET, Button login, TextView name, EditText nameET,
      RelativeLayout parent, ImageView star2, ImageView starr1, TextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.codeET = codeET;
    this.login = login;
    this.name = name;
    this.nameET = nameET;
    this.parent = parent;
    this.star2 = star2;
    this.starr1 = starr1;
    this.welcome = welcome;
  }

  public abstract void setActivity(@Nullable ChildAuthActivity activity);

  @Nullable
  public ChildAuthActivity getActivity() {
    return mActivity;
  }

  public abstract void setItem(@Nullable LoginModel item);

  @Nullable
  public LoginModel getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityChildAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() in its place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChildAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type.
   * This method is deprecated, you should use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityChildAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_child_auth and returns its binding; attachToParent decides
    // whether the root is added to parent.
    return ViewDataBinding.<ActivityChildAuthBinding>inflateInternal(inflater, R.layout.activity_child_auth, parent, attachToParent, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type.
   * This method is deprecated, you should use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityChildAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and the parent's layout params are not applied
    // to it.
    return ViewDataBinding.<ActivityChildAuthBinding>inflateInternal(inflater, R.layout.activity_child_auth, null, false, component);
  }

  @NonNull
  public static ActivityChildAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type.
   * This method is deprecated, you should use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityChildAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_child_auth. The cast holds
    // because the layout id is fixed.
    return (ActivityChildAuthBinding)bind(component, view, R.layout.activity_child_auth);
  }
}
