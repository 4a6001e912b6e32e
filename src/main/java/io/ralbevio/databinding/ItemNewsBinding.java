/*
 * Typed binding for the item_news row. It exposes the date, desc and title text views and the
 * image and share image views, plus the bound NewsModel in mItem. The static inflate and bind
 * overloads all end in inflateInternal or bind with R.layout.item_news; those without a component
 * use DataBindingUtil.getDefaultComponent(). The subclass implements setItem and fills the views
 * from the model.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.model.NewsModel;

public abstract class ItemNewsBinding extends ViewDataBinding {
  /**
   * Current news item, returned by getItem; it is null until setItem is called.
   */
  @Nullable
  public NewsModel mItem;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  /**
   * Shows no item data; the subclass only tints it, and only on a full rebind.
   */
  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already cast by the subclass. The parameter order is date, desc, image,
   * share, title, which is not the order of their mapped slots.
   */
  public ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView desc, ImageView image, ImageView share, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.desc = desc;
    this.image = image;
    this.share = share;
    this.title = title;
  }

  public abstract void setItem(@Nullable NewsModel item);

  @Nullable
  public NewsModel getItem() {
    return mItem;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the root view.
   */
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  /**
   * Binds an existing item_news view instead of inflating a new one.
   */
  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}
