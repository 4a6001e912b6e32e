/*
 * Abstract binding for the gift_fragment layout, holding the add ImageView, the recycler
 * RecyclerView and the title LinearLayout once a subclass has located them. The static inflate and
 * bind methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.gift_fragment. Those calls return the concrete binding for that layout, which this type
 * then exposes.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;

public abstract class GiftFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout title;

  public GiftFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, RecyclerView recycler, LinearLayout title) {
    // The local field count is the number of observable slots the subclass may register; the shown
    // GiftFragmentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.recycler = recycler;
    this.title = title;
  }

  @NonNull
  public static GiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only forward to the component-taking ones, with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; either way the binding is
    // returned, and its view comes from getRoot().
    return ViewDataBinding.<GiftFragmentBinding>inflateInternal(inflater, R.layout.gift_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<GiftFragmentBinding>inflateInternal(inflater, R.layout.gift_fragment, null, false, component);
  }

  public static GiftFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the ViewDataBinding that
    // the base bind returns.
    return (GiftFragmentBinding)bind(component, view, R.layout.gift_fragment);
  }
}
