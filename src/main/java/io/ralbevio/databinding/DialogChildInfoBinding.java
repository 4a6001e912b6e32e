package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.model.Child;

/**
 * Binding for dialog_child_info. It exposes the close button, the share row and the bound Child.
 */
public abstract class DialogChildInfoBinding extends ViewDataBinding {
    @NonNull
    public final Button close;
    @NonNull
    public final LinearLayout share;
    /**
     * Stays null until setChild is called; getChild returns it unchanged.
     */
    public Child mChild;

    public DialogChildInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button close, LinearLayout share) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.share = share;
    }
    public abstract void setChild(@Nullable Child Child);

    @Nullable
    public Child getChild() {
        return mChild;
    }

    @NonNull
    public static DialogChildInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the LayoutInflater that will be used to inflate
     * the View and generate the binding. If root is not null and attachToRoot is
     * true, it also attaches the inflated view to the root.
     */
    @Deprecated
    public static DialogChildInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_child_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the LayoutInflater that will be used to inflate
     * the View and generate the binding.
     */
    @Deprecated
    public static DialogChildInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and not attached. The caller must add it to a
        // hierarchy.
        return ViewDataBinding.<DialogChildInfoBinding>inflateInternal(inflater, R.layout.dialog_child_info, null, false, bindingComponent);
    }

    public static DialogChildInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the View that will be the root for the binding.
     */
    @Deprecated
    public static DialogChildInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a dialog_child_info layout for this cast to hold.
        return (DialogChildInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_child_info);
    }
}
