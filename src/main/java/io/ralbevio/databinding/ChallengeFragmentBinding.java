/*
 * Declares the typed binding for the challenge_fragment layout. It exposes a RecyclerView favList,
 * a MapView map, the ImageViews milestone and startFinish and a Button next, plus one
 * ChallengeViewModel variable. Subclasses supply setViewModel, and getViewModel returns the stored
 * mViewModel. The static overloads inflate or wrap the layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.MapView;

import io.ralbevio.R;
import io.ralbevio.page.main.challenge.ChallengeViewModel;

public abstract class ChallengeFragmentBinding extends ViewDataBinding {
  /**
   * Null until a setViewModel implementation stores a value; getViewModel returns it as is.
   */
  public ChallengeViewModel mViewModel;
  @NonNull
  public final RecyclerView favList;
  /**
   * MapView shows a map only when its owner forwards lifecycle calls such as onCreate and onResume
   * to it.
   */
  @NonNull
  public final MapView map;
  @NonNull
  public final ImageView milestone;
  @NonNull
  public final Button next;
  @NonNull
  public final ImageView startFinish;

  public ChallengeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView favList, MapView map, ImageView milestone, Button next,
      ImageView startFinish) {
    // The base constructor gets the root and the count of observed fields, and the five views come
    // from the subclass's index mapping.
    super(_bindingComponent, _root, _localFieldCount);
    this.favList = favList;
    this.map = map;
    this.milestone = milestone;
    this.next = next;
    this.startFinish = startFinish;
  }

  public abstract void setViewModel(@Nullable ChallengeViewModel viewModel);

  @Nullable
  public ChallengeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChallengeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added to root or
    // only takes layout parameters from it.
    return (ChallengeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.challenge_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return (ChallengeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.challenge_fragment, null, false, component);
  }

  public static ChallengeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that already exist, expected to come from challenge_fragment, instead of
    // inflating new ones.
    return (ChallengeFragmentBinding)bind(component, view, R.layout.challenge_fragment);
  }
}
