/*
 * Binds the plans_fragment layout to typed view fields and two layout variables, a PlansViewModel
 * and a PlansFragment. Callers get an instance from inflate, which builds the layout, or from
 * bind, which wraps a view already built from it. Both routes hand R.layout.plans_fragment to
 * ViewDataBinding, which creates the concrete subclass. That subclass implements the variable
 * setters, and the getters here return whatever the fields hold, null until assigned.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.page.main.plans.PlansFragment;
import io.ralbevio.page.main.plans.PlansViewModel;

public abstract class PlansFragmentBinding extends ViewDataBinding {
  /**
   * Image view for the no-data state, assigned once in the constructor and never reassigned.
   */
  public final ImageView noData;

  public final RecyclerView recycler;

  /**
   * Public and written by the subclass setter; assigning it directly skips that setter.
   */
  public PlansViewModel mVm;

  public PlansFragment mContext;

  public PlansFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noData, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recycler = recycler;
  }

  public abstract void setVm(PlansViewModel vm);

  /**
   * Returns the stored field only; it performs no lookup and no binding.
   */
  public PlansViewModel getVm() {
    return mVm;
  }

  public abstract void setContext(PlansFragment context);

  public PlansFragment getContext() {
    return mContext;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent() as the component. Attaching happens only when root is non-null and
   * attachToRoot is true.
   */
  public static PlansFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlansFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id decides which layout is inflated, and the component is passed through
    // unchanged.
    return ViewDataBinding.<PlansFragmentBinding>inflateInternal(inflater, R.layout.plans_fragment, root, attachToRoot, component);
  }

  public static PlansFragmentBinding inflate(LayoutInflater inflater) {
    // Takes the default component and then follows the same path as the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlansFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes no parent and no attaching, so the root comes back detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<PlansFragmentBinding>inflateInternal(inflater, R.layout.plans_fragment, null, false, component);
  }

  public static PlansFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlansFragmentBinding bind(View view, Object component) {
    // Wraps an existing view instead of inflating one, so the view must be the root of a
    // plans_fragment layout for this layout id to match.
    return (PlansFragmentBinding)ViewDataBinding.bind(component, view, R.layout.plans_fragment);
  }
}
