/*
 * Abstract binding for the test layout. It holds the back text, button and card views and exposes
 * the challenge and thiss variables through getters, while subclasses implement the setters.
 * Static inflate and bind methods create instances from R.layout.test.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.model.Challenge;
import io.ralbevio.page.run_challenge.result.ResultActivity;

public abstract class TestBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final Button btn;

  @NonNull
  public final CardView cBox;

  /**
   * Written by the subclass setter; getChallenge returns it unchanged, null until set.
   */
  public Challenge mChallenge;

  public ResultActivity mThiss;

  public TestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, Button btn, CardView cBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btn = btn;
    this.cBox = cBox;
  }

  public abstract void setChallenge(@Nullable Challenge challenge);

  @Nullable
  public Challenge getChallenge() {
    return mChallenge;
  }

  public abstract void setThiss(@Nullable ResultActivity thiss);

  @Nullable
  public ResultActivity getThiss() {
    return mThiss;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.test under the given parent and returns the binding for the new views.
    return ViewDataBinding.<TestBinding>inflateInternal(inflater, R.layout.test, parent, attachToParent, component);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is not attached and no parent layout params apply.
    return ViewDataBinding.<TestBinding>inflateInternal(inflater, R.layout.test, null, false, component);
  }

  public static TestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.test instead of inflating a new one.
    return (TestBinding)ViewDataBinding.bind(component, view, R.layout.test);
  }
}
