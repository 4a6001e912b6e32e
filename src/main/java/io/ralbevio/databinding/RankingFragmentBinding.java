/*
 * Binds the ranking_fragment layout to ten typed view fields and three layout variables: a tab
 * click callback, a RankingFragment and a Child. Instances come from inflate, which builds the
 * layout, or from bind, which wraps an existing view. Each route hands R.layout.ranking_fragment
 * to ViewDataBinding, which creates the concrete subclass. That subclass implements the setters so
 * that each change marks its part of the view for a redraw, and the getters here return the last
 * stored value, null before any set.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.callback.RankingTabClickCallback;
import io.ralbevio.model.Child;
import io.ralbevio.page.main.ranking.RankingFragment;

public abstract class RankingFragmentBinding extends ViewDataBinding {
  public final ImageView add;

  public final TextView allTab;

  public final EditText editText;

  public final RelativeLayout frameLayout;

  public final TextView friendTab;

  public final TextView monthTab;

  public final RecyclerView recycler;

  public final ImageView refresh;

  public final LinearLayout searchBox;

  public final TextView weekTab;

  /**
   * Last callback given to setTab. The subclass builds from it the single click listener that all
   * four tab views share.
   */
  public RankingTabClickCallback mTab;

  /**
   * Last RankingFragment given to setAc. The subclass routes clicks on the refresh icon and on the
   * profile row to its refresh and changeUser methods.
   */
  public RankingFragment mAc;

  /**
   * Child whose image, name, distance, rank and step counts fill the profile row. The subclass
   * observes it for field changes.
   */
  public Child mChild;

  /**
   * The views arrive in alphabetical order by field name, not layout order, and the subclass casts
   * each one from its own slot.
   */
  public RankingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, TextView allTab, EditText editText, RelativeLayout frameLayout,
      TextView friendTab, TextView monthTab, RecyclerView recycler, ImageView refresh,
      LinearLayout searchBox, TextView weekTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.allTab = allTab;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.friendTab = friendTab;
    this.monthTab = monthTab;
    this.recycler = recycler;
    this.refresh = refresh;
    this.searchBox = searchBox;
    this.weekTab = weekTab;
  }

  public abstract void setTab(RankingTabClickCallback tab);

  /**
   * Returns the field only; a direct write to mTab would bypass the subclass setter and its
   * redraw.
   */
  public RankingTabClickCallback getTab() {
    return mTab;
  }

  public abstract void setAc(RankingFragment ac);

  public RankingFragment getAc() {
    return mAc;
  }

  public abstract void setChild(Child child);

  public Child getChild() {
    return mChild;
  }

  public static RankingFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id decides which layout is inflated, and the component is passed through
    // unchanged.
    return ViewDataBinding.<RankingFragmentBinding>inflateInternal(inflater, R.layout.ranking_fragment, root, attachToRoot, component);
  }

  public static RankingFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes no parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<RankingFragmentBinding>inflateInternal(inflater, R.layout.ranking_fragment, null, false, component);
  }

  public static RankingFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingFragmentBinding bind(View view, Object component) {
    // The view must be the root of a ranking_fragment layout for this layout id to match.
    return (RankingFragmentBinding)ViewDataBinding.bind(component, view, R.layout.ranking_fragment);
  }
}
