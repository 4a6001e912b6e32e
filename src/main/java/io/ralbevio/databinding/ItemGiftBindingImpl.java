/*
 * Binds a Gift to the item_gift row. setGift stores the gift, registers it for change callbacks,
 * sets flag 0x1 and requests a rebind; executeBindings later snapshots and clears the flags and
 * pushes the gift's image and text into the views. Every read and write of mDirtyFlags happens
 * under synchronized(this), so a flag set during a binding pass is never lost: it either lands
 * before the snapshot or stays set for the next pass. Flag 0x2 is set by invalidateAll, so the
 * first pass runs even when no gift has been set.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import io.ralbevio.R;
import io.ralbevio.model.Gift;
import io.ralbevio.util.BindAdapter;

public class ItemGiftBindingImpl extends ItemGiftBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the edit view's id to slot 3, so mapBindings finds it by id; slots 0 to 2 are
        // filled from the layout's binding tags.
        sViewsWithIds.put(R.id.edit, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ItemGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 views, which the other constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, which setGift uses through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view so that a later bind on the same view can find
        // it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings applies the
        // null-gift state: the image loader gets null and the text is cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only flag 0x2 is set, but executeBindings tests the mask 0x3, so this alone reruns
            // every view update (0x2 & 0x3 = 0x2).
            mDirtyFlags = 0x2L;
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
        // Variable id 1 is the only id this binding accepts; any other id returns false so the
        // caller can tell the variable does not belong here.
        if (1 == variableId) {
            setGift((Gift) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGift(@Nullable Gift Gift) {
        // Moves the change listener from the previous gift to this one under local field 0, so
        // later property changes on the gift reach onFieldChange.
        updateRegistration(0, Gift);
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 1 changed, then schedules a rebind
        // instead of updating the views at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGift((Gift) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGift(Gift Gift, int fieldId) {
        // Field id 0 marks the whole gift dirty and returns true, which lets the base class
        // schedule a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and resets the flags under the same lock, so a flag set after
            // this point stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String giftImage = null;
        String giftText = null;
        Gift giftJavaLangObjectNull = mGift;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null gift both strings stay null, so the text view is cleared and
                // loadImage_circle receives null.
                if (giftJavaLangObjectNull != null) {
                    // read gift.image
                    giftImage = giftJavaLangObjectNull.getImage();
                    // read gift.text
                    giftText = giftJavaLangObjectNull.getText();
                }
        }
        // The same 0x3 mask covers both a new gift (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            BindAdapter.loadImage_circle(this.mboundView1, giftImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, giftText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
}
