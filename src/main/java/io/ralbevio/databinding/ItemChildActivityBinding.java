/*
 * Abstract binding for the item_child_activity layout. It holds a ChildActivityAdapter and a Child
 * as variables, plus three views: the edit ImageView, the share LinearLayout and the statistics
 * Button. Storing a new variable value and scheduling a rebind are left to the concrete setters,
 * while the getters return mAdapter and mChild, which stay null until set. Instances come from the
 * static inflate and bind methods, which all reach ViewDataBinding.inflateInternal or bind with
 * R.layout.item_child_activity.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.adapter.ChildActivityAdapter;
import io.ralbevio.model.Child;

public abstract class ItemChildActivityBinding extends ViewDataBinding {
  /**
   * Holds whatever the concrete setAdapter stored; null until it has run.
   */
  @Nullable
  public ChildActivityAdapter mAdapter;

  @Nullable
  public Child mChild;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final Button statistics;

  public ItemChildActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView edit, LinearLayout share, Button statistics) {
    // The local field count tells the base class how many observable slots the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.share = share;
    this.statistics = statistics;
  }

  /**
   * Implemented by the concrete binding; this class only declares it and returns mAdapter through
   * getAdapter.
   */
  public abstract void setAdapter(@Nullable ChildActivityAdapter adapter);

  @Nullable
  public ChildActivityAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Same contract as setAdapter, for the Child shown by this row.
   */
  public abstract void setChild(@Nullable Child child);

  @Nullable
  public Child getChild() {
    return mChild;
  }

  @NonNull
  public static ItemChildActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience overloads pass DataBindingUtil.getDefaultComponent() as the component. The deprecated ones accept any
    // component, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChildActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root is not added to root, and the caller adds
    // getRoot() itself.
    return ViewDataBinding.<ItemChildActivityBinding>inflateInternal(inflater, R.layout.item_child_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChildActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChildActivityBinding>inflateInternal(inflater, R.layout.item_child_activity, null, false, component);
  }

  public static ItemChildActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the ViewDataBinding
    // returned by the base bind.
    return (ItemChildActivityBinding)bind(component, view, R.layout.item_child_activity);
  }
}
