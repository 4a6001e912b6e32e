/*
 * Declares typed handles for the pet fragment layout: an add image, a recycler view and a title
 * layout, with no data variables. The static inflate and bind methods create a binding for
 * R.layout.pet_fragment. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding's inflateInternal or bind.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;

public abstract class PetFragmentBinding extends ViewDataBinding {
    public final ImageView add;
    public final RecyclerView recycler;
    public final LinearLayout title;

    public PetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView add
        , RecyclerView recycler
        , LinearLayout title
    ) {
        // _localFieldCount is the number of observed objects the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.recycler = recycler;
        this.title = title;
    }
    /**
     * Uses DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static PetFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root and attachToRoot are passed through to the inflation unchanged.
     */
    public static PetFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing pet_fragment view instead of inflating a new one.
     */
    public static PetFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PetFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PetFragmentBinding>inflateInternal(inflater, R.layout.pet_fragment, root, attachToRoot, component);
    }
    @Deprecated
    public static PetFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // A null root and false leave the inflated view without a parent.
        return ViewDataBinding.<PetFragmentBinding>inflateInternal(inflater, R.layout.pet_fragment, null, false, component);
    }
    @Deprecated
    public static PetFragmentBinding bind(View view, Object component) {
        return (PetFragmentBinding) ViewDataBinding.bind(component, view, R.layout.pet_fragment);
    }
}
