/*
 * Declares the abstract binding for the plan_res layout. It exposes the four views that carry ids
 * (the back label, back button, map and toolbar) and two layout variables: a Challenge and the
 * PlanDetailActivity. The static inflate and bind factories inflate or attach R.layout.plan_res
 * through ViewDataBinding and return the concrete binding. The setters are abstract so that a
 * subclass can record each change and schedule a rebind, while the getters return the last stored
 * values.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.MapView;

import io.ralbevio.R;
import io.ralbevio.model.Challenge;
import io.ralbevio.page.main.plans.PlanDetailActivity;

public abstract class PlanResBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final ImageButton backBTN;

  @NonNull
  public final MapView map;

  @NonNull
  public final Toolbar toolbar;

  public Challenge mChallenge;

  public PlanDetailActivity mActivity;

  /**
   * Stores views the subclass has already located; _localFieldCount is how many observable objects
   * the subclass may register for change callbacks.
   */
  public PlanResBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, ImageButton backBTN, MapView map, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backBTN = backBTN;
    this.map = map;
    this.toolbar = toolbar;
  }

  public abstract void setChallenge(@Nullable Challenge challenge);

  @Nullable
  public Challenge getChallenge() {
    return mChallenge;
  }

  public abstract void setActivity(@Nullable PlanDetailActivity activity);

  @Nullable
  public PlanDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static PlanResBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanResBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned object is the concrete subclass that the data binding runtime creates for this
    // layout, cast to this abstract type.
    return ViewDataBinding.<PlanResBinding>inflateInternal(inflater, R.layout.plan_res, root, attachToRoot, component);
  }

  @NonNull
  public static PlanResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanResBinding>inflateInternal(inflater, R.layout.plan_res, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated instead of inflating a new one; the cast
   * in the two-argument form assumes the view came from plan_res.
   */
  @NonNull
  public static PlanResBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanResBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlanResBinding)bind(component, view, R.layout.plan_res);
  }
}
