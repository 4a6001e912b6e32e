/*
 * Gives typed access to the views of the activity_pets layout and holds the PetsActivity that the
 * layout's expressions read, under the name thiss. Instances come from inflate or bind. Each
 * overload without a component argument passes DataBindingUtil's default component to the one that
 * takes it, and that one hands the layout id to ViewDataBinding. A concrete subclass receives the
 * four views through the constructor and implements setThiss to store mThiss and request a rebind.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.ralbevio.R;
import io.ralbevio.page.pets.PetsActivity;

public abstract class ActivityPetsBinding extends ViewDataBinding {

    public final TextView back;

    public final ImageButton backBTN;

    public final RecyclerView recycler;

    public final Toolbar toolbar;

    /**
     * Null until setThiss is given a value; getThiss returns it as stored.
     */
    public PetsActivity mThiss;

    public ActivityPetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView back, ImageButton backBTN, RecyclerView recycler, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.backBTN = backBTN;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    public abstract void setThiss(PetsActivity thiss);

    public PetsActivity getThiss() {
        return mThiss;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the tree stays
     * detached.
     */
    public static ActivityPetsBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPetsBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pets, root, attachToRoot, component);
    }

    public static ActivityPetsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPetsBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root view receives no layout parameters from one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pets, null, false, component);
    }

    public static ActivityPetsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPetsBinding bind(View view, Object component) {
        // Binds an existing view tree instead of inflating; the cast is valid only for a view
        // inflated from this layout.
        return (ActivityPetsBinding)bind(component, view, R.layout.activity_pets);
    }
}
