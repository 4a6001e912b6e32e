/*
 * Binds a Gift to a card with a circular image, a text line and the inherited delete button.
 * setItem observes the gift in slot 0, sets bit 0x1 and requests a rebind. A change notified on
 * field 0 sets 0x1, and one on field 17 sets 0x4; invalidateAll sets 0x8. executeBindings
 * snapshots and clears the flags, then chooses its writes by mask: only 0x8 sets the bold fonts,
 * 0xd (0x1, 0x4 or 0x8) reloads the image, and 0x9 (0x1 or 0x8) resets the text.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import io.ralbevio.model.Gift;

public class ItemGiftActivityBindingImpl extends ItemGiftActivityBinding   {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;
    public final io.ralbevio.util.CircleImageView mboundView1;
    public final android.widget.TextView mboundView2;

    public ItemGiftActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ItemGiftActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the gift, and slot 3 of the mapped array is the
        // delete button handed to the superclass.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            );
        this.delete.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (io.ralbevio.util.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside every mask used in executeBindings, so a full invalidation
                // refreshes the fonts, image and text.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 19 and 20 route to the item and adapter setters; any other id returns false.
        if (19 == variableId) {
            setItem((Gift) variable);
        }
        else if (20 == variableId) {
            setAdapter((io.ralbevio.adapter.GiftActivityAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(Gift Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setAdapter(io.ralbevio.adapter.GiftActivityAdapter adapter) {
        // The adapter is only stored: this sets no dirty bit, requests no rebind, and
        // executeBindings never reads it.
        this.mAdapter = adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Gift) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(Gift Item, int fieldId) {
        // Field 0 marks everything that depends on the gift, while field 17 sets only 0x4, which
        // falls in the image mask 0xd but not in the text mask 0x9. For example, after a field-17
        // notification the flags are 0x4, so only glide_default runs, with the freshly read image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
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
        io.ralbevio.model.Gift itemModel = mItem;
        java.lang.String itemText = null;
        java.lang.String itemImage = null;

        if ((dirtyFlags & 0xdL) != 0) {



                // The image is read for any of the three bits, but the text only for 0x1 or 0x8,
                // so a pass with only 0x4 skips getText.
                if (itemModel != null) {
                    // read item.image
                    itemImage = itemModel.getImage();
                }
            if ((dirtyFlags & 0x9L) != 0) {

                    if (itemModel != null) {
                        // read item.text
                        itemText = itemModel.getText();
                    }
            }
        }
        // The fonts come from literals, so they are applied only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            io.ralbevio.util.BindAdapter.setFont(this.delete, "bold");
            io.ralbevio.util.BindAdapter.setFont(this.mboundView2, "bold");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            io.ralbevio.util.BindAdapter.glide_default(this.mboundView1, itemImage);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
