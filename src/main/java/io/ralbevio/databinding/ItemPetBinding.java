/*
 * Typed binding for the item_pet layout, holding the bound Pet in mPet and the edit image view.
 * Its static inflate and bind overloads all end in inflateInternal or bind with R.layout.item_pet,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given. setPet is abstract
 * and is left to a subclass, which stores the pet and refreshes the views.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.model.Pet;

public abstract class ItemPetBinding extends ViewDataBinding {
  /**
   * Current pet, returned by getPet; it is null until setPet is called.
   */
  @Nullable
  public Pet mPet;

  @NonNull
  public final ImageView edit;

  /**
   * The edit view is supplied already cast by the subclass from its mapped views.
   */
  public ItemPetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView edit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
  }

  public abstract void setPet(@Nullable Pet pet);

  @Nullable
  public Pet getPet() {
    return mPet;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true; when it is false, root still
   * supplies the layout parameters.
   */
  @NonNull
  public static ItemPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPetBinding>inflateInternal(inflater, R.layout.item_pet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ItemPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPetBinding>inflateInternal(inflater, R.layout.item_pet, null, false, component);
  }

  /**
   * Binds an existing item_pet view instead of inflating a new one.
   */
  public static ItemPetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPetBinding)bind(component, view, R.layout.item_pet);
  }
}
