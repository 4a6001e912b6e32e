/*
 * Declares the typed binding for the challenge_child_fragment layout. It exposes an animation
 * frame image, a no-data image and a RecyclerView, and holds two variables: a
 * ChallengeChildFragment as context and a ChallengeChildViewModel as vm. Subclasses implement the
 * two setters, while the getters return the mContext and mVm fields directly. The static overloads
 * either inflate the layout or wrap an existing view tree, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.page.main.challenge.child.ChallengeChildFragment;
import io.ralbevio.page.main.challenge.child.ChallengeChildViewModel;

public abstract class ChallengeChildFragmentBinding extends ViewDataBinding {
  /**
   * Null until a setContext implementation stores a value; getContext returns it as is.
   */
  public ChallengeChildFragment mContext;
  /**
   * Null until a setVm implementation stores a value; getVm returns it as is.
   */
  public ChallengeChildViewModel mVm;
  @NonNull
  public final ImageView animFrame;
  @NonNull
  public final ImageView noData;
  @NonNull
  public final RecyclerView recycler;

  public ChallengeChildFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView animFrame, ImageView noData, RecyclerView recycler) {
    // The base constructor gets the root and the count of observed fields. The three views come
    // from the subclass's index mapping of the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.animFrame = animFrame;
    this.noData = noData;
    this.recycler = recycler;
  }

  public abstract void setContext(@Nullable ChallengeChildFragment context);

  @Nullable
  public ChallengeChildFragment getContext() {
    return mContext;
  }

  public abstract void setVm(@Nullable ChallengeChildViewModel vm);

  @Nullable
  public ChallengeChildViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChallengeChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added to root or
    // only takes layout parameters from it.
    return (ChallengeChildFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.challenge_child_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached anywhere and the caller must
    // add it to a hierarchy itself.
    return (ChallengeChildFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.challenge_child_fragment, null, false, component);
  }

  public static ChallengeChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeChildFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that already exist, expected to come from challenge_child_fragment, instead of
    // inflating new ones.
    return (ChallengeChildFragmentBinding)bind(component, view, R.layout.challenge_child_fragment);
  }
}
