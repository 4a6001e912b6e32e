/*
 * Abstract binding for the item_challenge layout, holding a Challenge to display, a
 * ChallengeAdapter reached through thiss, and the run Button. Setters are abstract so the concrete
 * binding can flag its dirty bits and request a rebind. Getters return the stored fields directly.
 * Inflate and bind funnel into ViewDataBinding.inflateInternal or bind with
 * R.layout.item_challenge.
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
import io.ralbevio.adapter.ChallengeAdapter;
import io.ralbevio.model.Challenge;

public abstract class ItemChallengeBinding extends ViewDataBinding {
  /**
   * Written by the concrete setItem; read when views are rebuilt and again when run is clicked.
   */
  @Nullable
  public Challenge mItem;

  /**
   * Receives run clicks through the concrete binding; while it is null, clicks do nothing.
   */
  @Nullable
  public ChallengeAdapter mThiss;

  @NonNull
  public final Button run;

  public ItemChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button run) {
    super(_bindingComponent, _root, _localFieldCount);
    this.run = run;
  }

  /**
   * The concrete setter stores the value and schedules a rebind; views change only when
   * executeBindings runs.
   */
  public abstract void setItem(@Nullable Challenge item);

  @Nullable
  public Challenge getItem() {
    return mItem;
  }

  public abstract void setThiss(@Nullable ChallengeAdapter thiss);

  @Nullable
  public ChallengeAdapter getThiss() {
    return mThiss;
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChallengeBinding>inflateInternal(inflater, R.layout.item_challenge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() itself, for example in a
    // RecyclerView holder.
    return ViewDataBinding.<ItemChallengeBinding>inflateInternal(inflater, R.layout.item_challenge, null, false, component);
  }

  public static ItemChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_challenge view; the cast narrows the base ViewDataBinding
    // result.
    return (ItemChallengeBinding)bind(component, view, R.layout.item_challenge);
  }
}
