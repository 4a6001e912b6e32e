/*
 * Declares the typed binding for the item_child layout, holding the child, adapter and constant
 * variables with getters and leaving their setters abstract. Every static inflate and bind
 * overload reaches ViewDataBinding with R.layout.item_child, and the overloads without a component
 * pass DataBindingUtil's default component.
 */
package io.ralbevio.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.adapter.ChildAdapter;
import io.ralbevio.core.Const;
import io.ralbevio.model.Child;

public abstract class ItemChildBinding extends ViewDataBinding {
  // variables
  public Child mChild;
  public ChildAdapter mAdapter;
  public Const mConstant;

  // constructor
  public ItemChildBinding(Object bindingComponent, View root, int localFieldCount) {
    // localFieldCount is the number of observable slots the subclass reserves;
    // ItemChildBindingImpl passes 1.
    super(bindingComponent, root, localFieldCount);
  }
  // variable getters
  public Child getChild() {
      return mChild;
  }

  public ChildAdapter getAdapter() {
      return mAdapter;
  }

  public Const getConstant() {
      return mConstant;
  }

  // inflate
  public static ItemChildBinding inflate(android.view.LayoutInflater inflater) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChildBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // The inflated binding is cast to this type, and attachToRoot decides whether the new view is
    // added to root.
    return (ItemChildBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_child, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemChildBinding inflate(android.view.LayoutInflater inflater, Object component) {
    // This inflates with no parent, so the returned root is detached.
    return (ItemChildBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_child, null, false, component);
  }

  // bind
  public static ItemChildBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildBinding bind(android.view.View view, Object component) {
    // The cast relies on the view having been inflated from item_child.
    return (ItemChildBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_child);
  }

  /**
   * In ItemChildBindingImpl, only setChild sets a dirty bit and requests a rebind.
   */
  public abstract void setAdapter(ChildAdapter adapter);

  public abstract void setChild(Child child);

  public abstract void setConstant(Const constant);
}
