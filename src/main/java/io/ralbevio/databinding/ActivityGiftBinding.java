/*
 * Declares the view fields and static factory methods of the gift screen's binding, leaving
 * setThiss and the binding logic to a subclass. inflate creates R.layout.activity_gift through
 * ViewDataBinding.inflateInternal, either attached to a parent or standalone. bind wraps an
 * already inflated view of that layout. Each has a variant with an explicit component and one that
 * uses the default.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.page.gifts.GiftActivity;

public abstract class ActivityGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final ImageButton backBTN;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last GiftActivity stored by the subclass's setThiss; getThiss returns it, and it may
   * be null.
   */
  public GiftActivity mThiss;

  /**
   * The subclass resolves the four views from the layout before passing them in. _localFieldCount
   * is the number of observable slots it uses.
   */
  public ActivityGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, ImageButton backBTN, RecyclerView recycler, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backBTN = backBTN;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  public abstract void setThiss(@Nullable GiftActivity thiss);

  @Nullable
  public GiftActivity getThiss() {
    return mThiss;
  }

  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads all route through DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftBinding>inflateInternal(inflater, R.layout.activity_gift, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root view stands alone.
   */
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftBinding>inflateInternal(inflater, R.layout.activity_gift, null, false, component);
  }

  public static ActivityGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup can match the view to this layout's binding before the
    // cast.
    return (ActivityGiftBinding)bind(component, view, R.layout.activity_gift);
  }
}
