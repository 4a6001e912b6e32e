/*
 * Binds one pet row from a Pet model: an image view gets the pet's image through a circular image
 * loader, and a text view gets the pet's name. The parent class exposes an edit image view.
 * setPet, or setVariable with the matching id, stores the model, observes it in slot 0 and sets a
 * dirty bit. onFieldChange sets the same bit when the observed pet reports a change. Every rebind
 * request ends in executeBindings, which takes and clears mDirtyFlags under the object lock and
 * pushes the two values to the views; every method here reads or writes mDirtyFlags inside a
 * synchronized block.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.ralbevio.R;

public class ItemPetBindingImpl extends ItemPetBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the edit view's id to slot 3 of the bindings array, so mapBindings can find it by id;
     * slots 0 to 2 hold the layout's expression-bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit, 3);
    }
    // views
    public final LinearLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;

    public ItemPetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes the bindings array for slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, matching the single registration of the pet in
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty, so the first executeBindings fills both views even before
        // any pet is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the flag mapping lists as null, meaning rebind everything;
                // assignment replaces any bits set earlier instead of merging with them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangePet(io.ralbevio.model.Pet Pet, int fieldId) {
        // Only field id 0, data binding's id for all properties, marks the pet dirty; a
        // notification for a single property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted, the same id setPet reports through notifyPropertyChanged; any
        // other id returns false.
        if (16 == variableId) {
            setPet((io.ralbevio.model.Pet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPet(io.ralbevio.model.Pet Pet) {
        // Registers the new pet in slot 0 before storing it, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, Pet);
        this.mPet = Pet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePet((io.ralbevio.model.Pet) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock keeps any bit set by another thread during
            // the view updates for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String petName = null;
        io.ralbevio.model.Pet pet = mPet;
        java.lang.String petImage = null;

        // 0x3 joins the pet bit and the rebind-everything bit; for example, after setPet
        // dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, so the image and the name are read again and
        // pushed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null pet, both values stay null and null is passed on to the image loader
                // and to TextViewBindingAdapter.setText.
                if (pet != null) {
                    // read pet.petImage
                    petImage = pet.getPetImage();
                    // read pet.name
                    petName = pet.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            io.ralbevio.util.BindAdapter.loadImage_circle(this.mboundView1, petImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, petName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pet
        flag 1 (0x2L): null
    flag mapping end*/
}
