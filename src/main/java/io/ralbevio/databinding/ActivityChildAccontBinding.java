/*
 * Abstract binding for the child-account layout that keeps references to a back label, a back
 * button, an edit image and a toolbar, along with child and activity values. A subclass implements
 * the two setters that assign those values, and the getters return what was last stored. The
 * static inflate and bind methods build a binding for activity_child_accont, or attach one to an
 * inflated view, and cast it to this class.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import io.ralbevio.R;
import io.ralbevio.model.Child;
import io.ralbevio.page.account.child.ChildAccountActivity;

public abstract class ActivityChildAccontBinding extends ViewDataBinding {
    @NonNull
    public final TextView back;
    @NonNull
    public final ImageButton backBTN;
    @NonNull
    public final ImageView editBTN;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Backing fields for the getters, assigned by the subclass setters; both are null until set.
     */
    public ChildAccountActivity mActivity;
    public Child mItem;

    public ActivityChildAccontBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView back
        , ImageButton backBTN
        , ImageView editBTN
        , Toolbar toolbar
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will use;
        // each view comes from the subclass's mapping of the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.backBTN = backBTN;
        this.editBTN = editBTN;
        this.toolbar = toolbar;
    }
    public abstract void setActivity(@Nullable ChildAccountActivity Activity);

    @Nullable
    public ChildAccountActivity getActivity() {
        return mActivity;
    }
    public abstract void setItem(@Nullable Child Item);

    @Nullable
    public Child getItem() {
        return mItem;
    }
    @NonNull
    public static ActivityChildAccontBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses DataBindingUtil's default component and inflates without a parent, so the caller
        // must attach the root view itself.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChildAccontBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildAccontBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // The cast depends on inflateInternal building this binding type for the
        // activity_child_accont layout.
        return (ActivityChildAccontBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_child_accont, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityChildAccontBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityChildAccontBinding)androidx.databinding.ViewDataBinding.<ActivityChildAccontBinding>inflateInternal(layoutInflater, R.layout.activity_child_accont, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChildAccontBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated from this layout, using the default component,
        // instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildAccontBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityChildAccontBinding)bind(bindingComponent, view, R.layout.activity_child_accont);
    }
}
