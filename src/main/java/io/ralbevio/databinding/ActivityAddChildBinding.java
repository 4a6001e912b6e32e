/*
 * Abstract binding for the activity_add_child layout. It keeps the add button, the parent
 * RelativeLayout and the username field as final fields, with three bindable variables: an
 * AddChildActivity, a Const and a Child item. Subclasses implement the setters while the getters
 * read the stored fields. Instances come from inflate, which creates new views, or bind, which
 * wraps existing ones, and every path resolves through R.layout.activity_add_child.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.ralbevio.R;
import io.ralbevio.core.Const;
import io.ralbevio.model.Child;
import io.ralbevio.page.share.AddChildActivity;

public abstract class ActivityAddChildBinding extends ViewDataBinding {
  /**
   * All three view references are fixed at construction.
   */
  @NonNull
  public final Button add;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final EditText userNameET;

  /**
   * The hosting activity is bound as a variable, which lets layout expressions reach it, and it is
   * null until setActivity runs.
   */
  @Bindable
  public AddChildActivity mActivity;

  @Bindable
  public Const mConstant;

  /**
   * mItem starts null, so getItem returns null until setItem has been called.
   */
  @Bindable
  public Child mItem;

  public ActivityAddChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button add, RelativeLayout parent, EditText userNameET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.parent = parent;
    this.userNameET = userNameET;
  }

  public abstract void setActivity(@Nullable AddChildActivity activity);

  @Nullable
  public AddChildActivity getActivity() {
    return mActivity;
  }

  public abstract void setConstant(@Nullable Const constant);

  @Nullable
  public Const getConstant() {
    return mConstant;
  }

  public abstract void setItem(@Nullable Child item);

  @Nullable
  public Child getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and then delegates to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root, and it is attached there only if attachToRoot is true.
    return ViewDataBinding.<ActivityAddChildBinding>inflateInternal(inflater, R.layout.activity_add_child, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so it inflates a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means a parent neither sizes the view nor receives it.
    return ViewDataBinding.<ActivityAddChildBinding>inflateInternal(inflater, R.layout.activity_add_child, null, false, component);
  }

  public static ActivityAddChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddChildBinding bind(@NonNull View view, @Nullable Object component) {
    // bind reuses an existing view hierarchy and casts the result to ActivityAddChildBinding.
    return (ActivityAddChildBinding)bind(component, view, R.layout.activity_add_child);
  }
}
