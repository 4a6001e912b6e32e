/*
 * Abstract binding for the add-pet layout that holds the root RelativeLayout and the pet and
 * activity values. A subclass supplies the setters that fill those values and schedule rebinds.
 * The static inflate and bind methods create a binding for activity_add_pet, or attach one to a
 * view of it, and return it typed as this class.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.ralbevio.R;
import io.ralbevio.model.Pet;
import io.ralbevio.page.share.AddPetActivity;

public abstract class ActivityAddPetBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout parent;
    /**
     * Backing fields for the getters; the subclass setters assign them, and its binding pass reads
     * them.
     */
    public AddPetActivity mActivity;
    public Pet mItem;

    public ActivityAddPetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout parent
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.parent = parent;
    }
    public abstract void setActivity(@Nullable AddPetActivity Activity);

    @Nullable
    public AddPetActivity getActivity() {
        return mActivity;
    }
    public abstract void setItem(@Nullable Pet Item);

    @Nullable
    public Pet getItem() {
        return mItem;
    }
    @NonNull
    public static ActivityAddPetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default binding component from DataBindingUtil; this overload inflates with no
        // parent container and does not attach.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddPetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddPetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal building this binding type for the activity_add_pet
        // layout.
        return (ActivityAddPetBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_add_pet, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityAddPetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddPetBinding)androidx.databinding.ViewDataBinding.<ActivityAddPetBinding>inflateInternal(layoutInflater, R.layout.activity_add_pet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddPetBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout instead of inflating a
        // new one, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddPetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAddPetBinding)bind(bindingComponent, view, R.layout.activity_add_pet);
    }
}
