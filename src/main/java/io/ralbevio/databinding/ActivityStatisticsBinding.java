/*
 * Declares the views of the statistics layout and two bindable variables, a Child and a
 * Statistics, plus static factories that inflate that layout or bind an existing view of it. The
 * setters are abstract, so a subclass decides how values reach the views; the getters only return
 * the stored fields.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import io.ralbevio.R;
import io.ralbevio.model.Child;
import io.ralbevio.page.statistics.Statistics;

public abstract class ActivityStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView active;

  @NonNull
  public final TextView all;

  @NonNull
  public final ImageButton backBTN;

  @NonNull
  public final BarChart chart1;

  @NonNull
  public final TextView chartNoData;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView expired;

  @NonNull
  public final TextView fraud;

  @NonNull
  public final TextView stoped;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * getChild returns this field; storing it is left to the subclass's setChild.
   */
  @Bindable
  public Child mChild;

  /**
   * getAc returns this field; storing it is left to the subclass's setAc.
   */
  @Bindable
  public Statistics mAc;

  /**
   * Receives view references that are already resolved, and passes the observed-field count up to
   * ViewDataBinding.
   */
  public ActivityStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView active, TextView all, ImageButton backBTN, BarChart chart1, TextView chartNoData,
      TextView done, TextView expired, TextView fraud, TextView stoped, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.active = active;
    this.all = all;
    this.backBTN = backBTN;
    this.chart1 = chart1;
    this.chartNoData = chartNoData;
    this.done = done;
    this.expired = expired;
    this.fraud = fraud;
    this.stoped = stoped;
    this.toolbar = toolbar;
  }

  public abstract void setChild(@Nullable Child child);

  @Nullable
  public Child getChild() {
    return mChild;
  }

  public abstract void setAc(@Nullable Statistics ac);

  @Nullable
  public Statistics getAc() {
    return mAc;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_statistics and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityStatisticsBinding>inflateInternal(inflater, R.layout.activity_statistics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityStatisticsBinding>inflateInternal(inflater, R.layout.activity_statistics, null, false, component);
  }

  public static ActivityStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view with this layout; the view must come from
    // activity_statistics.
    return (ActivityStatisticsBinding)bind(component, view, R.layout.activity_statistics);
  }
}
