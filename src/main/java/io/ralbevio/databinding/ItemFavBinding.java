/*
 * Declares the typed binding for the item_fav layout, holding one fav variable with a getter and
 * an abstract setter. Its static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.item_fav, and those without a component pass DataBindingUtil's default one.
 */
package io.ralbevio.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.model.FavModel;

public abstract class ItemFavBinding extends ViewDataBinding {
  // variables
  public FavModel mFav;

  // constructor
  public ItemFavBinding(Object bindingComponent, View root, int localFieldCount) {
    // ItemFavBindingImpl passes 0 here, so the fav model takes no observable slot.
    super(bindingComponent, root, localFieldCount);
  }
  // variable getters
  public FavModel getFav() {
      return mFav;
  }

  // inflate
  public static ItemFavBinding inflate(android.view.LayoutInflater inflater) {
    // The component-free overloads pass DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFavBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // The result is cast to this type, and attachToRoot decides whether the inflated view is added
    // to root.
    return (ItemFavBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_fav, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemFavBinding inflate(android.view.LayoutInflater inflater, Object component) {
    // This inflates with no parent and no attachment.
    return (ItemFavBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_fav, null, false, component);
  }

  // bind
  public static ItemFavBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavBinding bind(android.view.View view, Object component) {
    // The cast relies on the view having come from item_fav.
    return (ItemFavBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_fav);
  }

  /**
   * ItemFavBindingImpl's version stores the model and requests a rebind, but does not register the
   * model for change notifications.
   */
  public abstract void setFav(FavModel fav);
}
