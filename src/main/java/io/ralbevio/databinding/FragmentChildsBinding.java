package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;

/**
 * Binding for fragment_childs. It exposes the add button, the list and the title row, and declares
 * no variables.
 */
public abstract class FragmentChildsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView add;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final LinearLayout title;

    public FragmentChildsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView add, RecyclerView recycler, LinearLayout title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.recycler = recycler;
        this.title = title;
    }

    @NonNull
    public static FragmentChildsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the LayoutInflater that will be used to inflate
     * the View and generate the binding. If root is not null and attachToRoot is
     * true, it also attaches the inflated view to the root.
     */
    @Deprecated
    public static FragmentChildsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is attached to root only when root is non-null and attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_childs, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChildsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the LayoutInflater that will be used to inflate
     * the View and generate the binding.
     */
    @Deprecated
    public static FragmentChildsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and not attached. The caller must add it to a
        // hierarchy.
        return ViewDataBinding.<FragmentChildsBinding>inflateInternal(inflater, R.layout.fragment_childs, null, false, bindingComponent);
    }

    public static FragmentChildsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the View that will be the root for the binding.
     */
    @Deprecated
    public static FragmentChildsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_childs layout for this cast to hold.
        return (FragmentChildsBinding)bind(bindingComponent, view, R.layout.fragment_childs);
    }
}
