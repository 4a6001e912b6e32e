/*
 * Typed binding for the item_pet_activity layout, holding the bound Pet, a PetActivityAdapter
 * reference and the delete button. Its static inflate and bind overloads resolve to
 * R.layout.item_pet_activity through inflateInternal or bind. Those without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setItem and setAdapter; the pet
 * drives the view contents, while the subclass only stores the adapter.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.adapter.PetActivityAdapter;
import io.ralbevio.model.Pet;

public abstract class ItemPetActivityBinding extends ViewDataBinding {
  @Nullable
  public PetActivityAdapter mAdapter;

  @Nullable
  public Pet mItem;

  @NonNull
  public final Button delete;

  /**
   * Receives the delete button already cast by the subclass from slot 3 of its mapped views.
   */
  public ItemPetActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
  }

  public abstract void setAdapter(@Nullable PetActivityAdapter adapter);

  public abstract void setItem(@Nullable Pet item);

  @Nullable
  public PetActivityAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public Pet getItem() {
    return mItem;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static ItemPetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPetActivityBinding>inflateInternal(inflater, R.layout.item_pet_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ItemPetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPetActivityBinding>inflateInternal(inflater, R.layout.item_pet_activity, null, false, component);
  }

  /**
   * Binds an existing item_pet_activity view instead of inflating a new one.
   */
  public static ItemPetActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPetActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPetActivityBinding)bind(component, view, R.layout.item_pet_activity);
  }
}
