/*
 * Abstract binding for the activity_add_challenge layout. It exposes five views as final fields
 * and holds three bindable variables, a Challenge, a Const and an AddChallengeVM, whose setters
 * are left to a subclass. Static inflate and bind factories create it. Overloads without a
 * component fall through to DataBindingUtil's default component, and those without a parent
 * inflate detached.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.ralbevio.R;
import io.ralbevio.core.Const;
import io.ralbevio.model.Challenge;
import io.ralbevio.page.add_challenge.AddChallengeVM;

public abstract class ActivityAddChallengeBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and are never reassigned.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final ImageButton backBTN;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView userName;

  /**
   * Until its setter runs, each bindable variable is null, and the getters return it unchanged, so
   * callers must handle null.
   */
  @Bindable
  public Challenge mChallenge;

  /**
   * Const's members are all static, so any Const instance bound here exposes the same values.
   */
  @Bindable
  public Const mConstant;

  @Bindable
  public AddChallengeVM mVm;

  /**
   * The binding component, root and local field count go straight to ViewDataBinding, and the five
   * views are stored as given without null checks.
   */
  public ActivityAddChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, ImageButton backBTN, LinearLayout parent, TextView save, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backBTN = backBTN;
    this.parent = parent;
    this.save = save;
    this.userName = userName;
  }

  public abstract void setChallenge(@Nullable Challenge challenge);

  @Nullable
  public Challenge getChallenge() {
    return mChallenge;
  }

  public abstract void setConstant(@Nullable Const constant);

  @Nullable
  public Const getConstant() {
    return mConstant;
  }

  public abstract void setVm(@Nullable AddChallengeVM vm);

  @Nullable
  public AddChallengeVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component and then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_challenge under root and adds it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityAddChallengeBinding>inflateInternal(inflater, R.layout.activity_add_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout params from XML are not applied, and the view
    // stays detached until a caller adds it somewhere.
    return ViewDataBinding.<ActivityAddChallengeBinding>inflateInternal(inflater, R.layout.activity_add_challenge, null, false, component);
  }

  public static ActivityAddChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps an already-inflated view instead of inflating a new one, and the result is cast
    // to this binding type.
    return (ActivityAddChallengeBinding)bind(component, view, R.layout.activity_add_challenge);
  }
}
