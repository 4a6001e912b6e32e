package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;

/**
 * Binding for dialog_select_image. It holds two titled lists, each with its own next button, and
 * declares no variables.
 */
public abstract class DialogSelectImageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler1;
    @NonNull
    public final ImageView recycler1Next;
    @NonNull
    public final RecyclerView recycler2;
    @NonNull
    public final ImageView recycler2Next;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title2;

    /**
     * The parameter order sets which view lands in which field, so it must match the order the
     * subclass passes.
     */
    public DialogSelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler1, ImageView recycler1Next, RecyclerView recycler2, ImageView recycler2Next
        , TextView title1, TextView title2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler1 = recycler1;
        this.recycler1Next = recycler1Next;
        this.recycler2 = recycler2;
        this.recycler2Next = recycler2Next;
        this.title1 = title1;
        this.title2 = title2;
    }

    @NonNull
    public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the LayoutInflater that will be used to inflate
     * the View and generate the binding. If root is not null and attachToRoot is
     * true, it also attaches the inflated view to the root.
     */
    @Deprecated
    public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is attached to root only when root is non-null and attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the LayoutInflater that will be used to inflate
     * the View and generate the binding.
     */
    @Deprecated
    public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and not attached. The caller must add it to a
        // hierarchy.
        return ViewDataBinding.<DialogSelectImageBinding>inflateInternal(inflater, R.layout.dialog_select_image, null, false, bindingComponent);
    }

    public static DialogSelectImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the View that will be the root for the binding.
     */
    @Deprecated
    public static DialogSelectImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a dialog_select_image layout for this cast to hold.
        return (DialogSelectImageBinding)bind(bindingComponent, view, R.layout.dialog_select_image);
    }
}
