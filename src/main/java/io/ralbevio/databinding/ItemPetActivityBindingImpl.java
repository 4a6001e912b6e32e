/*
 * Binds a Pet to the item_pet_activity card. setItem stores the pet, registers it as observable
 * under local field 0, sets flag 0x1 and requests a rebind; executeBindings reads the pet's image
 * and name and pushes them into the circle image and the text view. Change callbacks from the pet
 * set 0x1 for field id 0 or 0x4 for field id 49, and each binding step tests its own mask, so a
 * 0x4 change reloads only the image. Flag 0x8, set by invalidateAll, also applies bold fonts to
 * the delete button and the name text.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import io.ralbevio.adapter.PetActivityAdapter;
import io.ralbevio.model.Pet;
import io.ralbevio.util.BindAdapter;
import io.ralbevio.util.CircleImageView;

public class ItemPetActivityBindingImpl extends ItemPetActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final CircleImageView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ItemPetActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root card at 0, the image at 1, the name text at 2 and delete
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPetActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 provides the slot under which setItem observes the pet.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            );
        this.delete.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 so the first pass applies the fonts and the null-pet state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone matches each of the masks 0xd, 0x9 and 0x8, so every view update runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 19 is the pet and 20 is the adapter; any other id returns false.
        if (19 == variableId) {
            setItem((Pet) variable);
        }
        else if (20 == variableId) {
            setAdapter((PetActivityAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable PetActivityAdapter Adapter) {
        // Sets no flag and requests no rebind, so changing the adapter alone leaves the views as
        // they are until something else triggers a pass.
        this.mAdapter = Adapter;
    }
    @Override
    public void setItem(@Nullable Pet Item) {
        // Moves the change listener from the previous pet to this one, so the pet's own
        // notifications reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Pet) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(Pet Item, int fieldId) {
        // Field id 0 sets 0x1, which rebinds the image and the name; field id 49 sets 0x4, which
        // the flag mapping lists as item.petImage. Any other id returns false, and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemPetImage = null;
        String itemName = null;
        Pet item = mItem;

        // 0xd is 0x1 | 0x4 | 0x8: the pet was replaced, its image changed, or a full refresh was
        // requested.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.petImage
                    itemPetImage = item.getPetImage();
                }
        }
        // 0x9 is 0x1 | 0x8, so the name is not re-read for an image-only change. For example, with
        // flags 0x4, 0x4 & 0x9 = 0.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // The bold fonts are applied only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            BindAdapter.setFont(this.delete, "bold");
            BindAdapter.setFont(this.mboundView2, "bold");
        }
        // Uses the same mask as the read above, so the image is set only in passes that computed
        // itemPetImage.
        if ((dirtyFlags & 0xdL) != 0) {

            BindAdapter.glide_default(this.mboundView1, itemPetImage);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): item.petImage
        flag 3 (0x8L): null
    flag mapping end*/
}
