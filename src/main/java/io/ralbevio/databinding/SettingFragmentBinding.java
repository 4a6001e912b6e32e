/*
 * Binds the setting_fragment layout to its head LinearLayout and four layout variables: a
 * SettingViewModel, a SettingFragment, a Child and a LoginModel. inflate builds the layout and
 * bind wraps an existing view. Both hand R.layout.setting_fragment to ViewDataBinding, which
 * creates the concrete subclass. That subclass implements the setters, and each getter here
 * returns the stored field, null until assigned.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.model.Child;
import io.ralbevio.model.custom.LoginModel;
import io.ralbevio.page.main.setting.SettingFragment;
import io.ralbevio.page.main.setting.SettingViewModel;

public abstract class SettingFragmentBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes, assigned once in the constructor.
   */
  public final LinearLayout head;

  /**
   * This field and the three below are public and written by the subclass setters; assigning one
   * directly bypasses its setter.
   */
  public SettingViewModel mVm;

  public SettingFragment mAc;

  public Child mChild;

  public LoginModel mLoginModel;

  public SettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout head) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
  }

  public abstract void setVm(SettingViewModel vm);

  public SettingViewModel getVm() {
    // Returns the field only and triggers no binding.
    return mVm;
  }

  public abstract void setAc(SettingFragment ac);

  public SettingFragment getAc() {
    return mAc;
  }

  public abstract void setChild(Child child);

  public Child getChild() {
    return mChild;
  }

  public abstract void setLoginModel(LoginModel loginModel);

  public LoginModel getLoginModel() {
    return mLoginModel;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent() as the component. Attaching happens only when root is non-null and
   * attachToRoot is true.
   */
  public static SettingFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id decides which layout is inflated, and the component is passed through
    // unchanged.
    return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment, root, attachToRoot, component);
  }

  public static SettingFragmentBinding inflate(LayoutInflater inflater) {
    // Takes the default component and then follows the same path as the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes no parent and no attaching, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment, null, false, component);
  }

  public static SettingFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFragmentBinding bind(View view, Object component) {
    // The view must be the root of a setting_fragment layout for this layout id to match.
    return (SettingFragmentBinding)ViewDataBinding.bind(component, view, R.layout.setting_fragment);
  }
}
