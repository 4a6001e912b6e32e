/*
 * Declares the typed binding for the children list screen. It holds the back label, back button,
 * recycler and toolbar views plus a ChildsActivity variable, and offers inflate and bind factories
 * for the activity_childs layout. Subclasses implement setThiss to store the activity and schedule
 * a rebind, while getThiss just returns the stored value.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.page.childs.ChildsActivity;

public abstract class ActivityChildsBinding extends ViewDataBinding {
  public final TextView back;

  public final ImageButton backBTN;

  public final RecyclerView recycler;

  public final Toolbar toolbar;

  /**
   * Set through setThiss and returned as is by getThiss.
   */
  public ChildsActivity mThiss;

  public ActivityChildsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, ImageButton backBTN, RecyclerView recycler, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backBTN = backBTN;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  public abstract void setThiss(ChildsActivity Thiss);

  public ChildsActivity getThiss() {
    return mThiss;
  }

  /**
   * This overload, the single-argument inflate and bind all fill in the default component from
   * DataBindingUtil before delegating.
   */
  public static ActivityChildsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The parent may be null, and attachToRoot decides whether the inflated root is added to it.
    return ViewDataBinding.<ActivityChildsBinding>inflateInternal(inflater, R.layout.activity_childs, root, attachToRoot, component);
  }

  public static ActivityChildsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityChildsBinding>inflateInternal(inflater, R.layout.activity_childs, null, false, component);
  }

  public static ActivityChildsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildsBinding bind(View view, Object component) {
    // Binds a view that was already inflated from activity_childs and casts the result to this
    // type.
    return (ActivityChildsBinding)bind(component, view, R.layout.activity_childs);
  }
}
