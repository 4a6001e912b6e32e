/*
 * Declares the typed binding for the item_gift_activity layout, holding a gift item and an adapter
 * with getters and exposing the delete button that the subclass constructor supplies. The setters
 * are left abstract. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.item_gift_activity, and the overloads without a component use DataBindingUtil's
 * default.
 */
package io.ralbevio.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.adapter.GiftActivityAdapter;
import io.ralbevio.model.Gift;

public abstract class ItemGiftActivityBinding extends ViewDataBinding {
  // variables
  public Gift mItem;
  public GiftActivityAdapter mAdapter;

  // views
  public final android.widget.Button delete;

  // constructor
  public ItemGiftActivityBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.Button delete) {
    super(bindingComponent, root, localFieldCount);
    this.delete = delete;
  }
  // variable getters
  public Gift getItem() {
      return mItem;
  }
  public GiftActivityAdapter getAdapter() {
      return mAdapter;
  }

  // inflate
  public static ItemGiftActivityBinding inflate(android.view.LayoutInflater inflater) {
    // The component-free overloads pass DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGiftActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // The inflated binding is cast to this type, and attachToRoot controls whether the view is
    // added to root.
    return (ItemGiftActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_activity, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemGiftActivityBinding inflate(android.view.LayoutInflater inflater, Object component) {
    // This inflates with no parent, so the returned root is detached.
    return (ItemGiftActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_activity, null, false, component);
  }

  // bind
  public static ItemGiftActivityBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftActivityBinding bind(android.view.View view, Object component) {
    // The cast relies on the view having been inflated from item_gift_activity.
    return (ItemGiftActivityBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_gift_activity);
  }

  public abstract void setAdapter(GiftActivityAdapter adapter);

  /**
   * In ItemGiftActivityBindingImpl, this registers the gift for change notifications and requests
   * a rebind.
   */
  public abstract void setItem(Gift item);
}
