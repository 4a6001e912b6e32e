/*
 * Declares typed handles for the plan item layout (the edit button, the parent box and the status
 * image) plus the challenge and adapter variables; the generated subclass implements the setters.
 * The static inflate and bind methods create a binding for R.layout.item_plan. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding's inflateInternal or bind.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.adapter.PlansAdapter;
import io.ralbevio.model.Challenge;

public abstract class ItemPlanBinding extends ViewDataBinding {
    public final ImageButton edit;
    public final RelativeLayout parrentBox;
    public final ImageView statusIMG;
    /**
     * Current challenge; written by setItem in the subclass and read by getItem and by the binding
     * pass.
     */
    public Challenge mItem;
    /**
     * Adapter passed to setThiss; getThiss returns it.
     */
    public PlansAdapter mThiss;

    public ItemPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton edit
        , RelativeLayout parrentBox
        , ImageView statusIMG
    ) {
        // _localFieldCount is the number of observed-object slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.edit = edit;
        this.parrentBox = parrentBox;
        this.statusIMG = statusIMG;
    }
    public abstract void setItem(Challenge Item);
    public Challenge getItem() {
        return mItem;
    }
    public abstract void setThiss(PlansAdapter Thiss);
    public PlansAdapter getThiss() {
        return mThiss;
    }
    /**
     * Uses DataBindingUtil.getDefaultComponent() as the binding component. root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    public static ItemPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the new view is attached to no view group.
     */
    public static ItemPlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated from item_plan instead of inflating a new one.
     */
    public static ItemPlanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemPlanBinding>inflateInternal(inflater, R.layout.item_plan, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemPlanBinding inflate(LayoutInflater inflater, Object component) {
        // A null root and false attachToRoot leave the new hierarchy without a parent.
        return ViewDataBinding.<ItemPlanBinding>inflateInternal(inflater, R.layout.item_plan, null, false, component);
    }
    @Deprecated
    public static ItemPlanBinding bind(View view, Object component) {
        return (ItemPlanBinding) ViewDataBinding.bind(component, view, R.layout.item_plan);
    }
}
