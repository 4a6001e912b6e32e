/*
 * Fills a plan card from a Challenge and its Child: a circular child image, date and time-range
 * texts, from and to address lines, and a status button text. Two objects are observed, the
 * challenge in slot 0 and its child in slot 1. onFieldChange routes their notifications to
 * handlers that set one dirty bit per property. executeBindings takes the bits under the lock,
 * reads only the properties whose masks match and updates only the matching views; bold fonts and
 * tinted icons are applied only on a full rebind. The child registration is refreshed inside
 * executeBindings, so it follows whatever child the current challenge returns.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.ralbevio.R;
import io.ralbevio.adapter.PlansAdapter;
import io.ralbevio.model.Challenge;
import io.ralbevio.model.Child;

public class ItemPlanBindingImpl extends ItemPlanBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 7 to 9 are found by view id; slots 0 to 6 hold the views bound to expressions.
        sViewsWithIds.put(R.id.parrent_box, 7);
        sViewsWithIds.put(R.id.edit, 8);
        sViewsWithIds.put(R.id.statusIMG, 9);
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final Button mboundView6;

    public ItemPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 10 sizes the bindings array for slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: the challenge at 0 and its child at 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so a full invalidation reads
                // every property again and also reapplies the fonts and icon tints.
                mDirtyFlags = 0x100L;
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

    private boolean onChangeItem(Challenge Item, int fieldId) {
        // Field id 0 sets 0x1, the whole-challenge bit, which every read mask includes; each other
        // id sets the bit of one property, as listed in the flag mapping below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            // For example, field id 2 sets 0x8, which the mapping lists as item.date; only the
            // 0x1fb and 0x109 masks include it, so only the date is read again and set on
            // mboundView2.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any field id not listed returns false and leaves the flags unchanged.
        return false;
    }
    private boolean onChangeItemChild(Child ItemChild, int fieldId) {
        // Child field 0 sets 0x2 and field 17 sets 0x80; among the per-view masks only 0x183
        // includes either bit, so only the child image is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 19 sets the challenge and id 6 sets the adapter; any other id returns false.
        if (19 == variableId) {
            setItem((Challenge) variable);
        }
        else if (6 == variableId) {
            setThiss((PlansAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(Challenge Item) {
        // Slot 0 routes this challenge's notifications to onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // The 0x1 bit is in every property mask, so a new challenge causes every field, including
        // the child image, to be read again.
        super.requestRebind();
    }

    @Override
    public void setThiss(PlansAdapter Thiss) {
        // Only stores the adapter: no dirty bit is set, no rebind is requested and executeBindings
        // does not read it.
        this.mThiss = Thiss;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 in setItem and 1 in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Challenge) object, fieldId);
            case 1 :
                return onChangeItemChild((Child) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps bits that arrive during
            // the view updates for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemEndAddress = null;
        java.lang.String itemRange = null;
        java.lang.String itemStatusMessage = null;
        java.lang.String itemStartAddress = null;
        java.lang.String itemDate = null;
        java.lang.String itemChildImage = null;
        io.ralbevio.model.Challenge item = mItem;
        io.ralbevio.model.Child itemChild = null;

        // 0x1fb is the union of the read masks below, so when none of their bits is set no
        // property is read.
        if ((dirtyFlags & 0x1fbL) != 0) {


            // statusMessage has no bit of its own, so it is read again only for a new challenge or
            // a full rebind.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (item != null) {
                        // read Item.statusMessage
                        itemStatusMessage = item.getStatusMessage();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (item != null) {
                        // read Item.range
                        itemRange = item.getRange();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (item != null) {
                        // read Item.startAddress
                        itemStartAddress = item.getStartAddress();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (item != null) {
                        // read Item.endAddress
                        itemEndAddress = item.getEndAddress();
                    }
            }
            // The child is read whenever the challenge, the child or the child's image changes;
            // updateRegistration then points slot 1 at the current child, and that value is null
            // when there is no challenge or no child.
            if ((dirtyFlags & 0x183L) != 0) {
                    if (item != null) {
                        // read Item.child
                        itemChild = item.getChild();
                    }
                    updateRegistration(1, itemChild);


                    if (itemChild != null) {
                        // read Item.child.image
                        itemChildImage = itemChild.getImage();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (item != null) {
                        // read Item.date
                        itemDate = item.getDate();
                    }
            }
        }
        // With no challenge or no child, itemChildImage stays null and null is passed to the image
        // loader.
        if ((dirtyFlags & 0x183L) != 0) {

            io.ralbevio.util.BindAdapter.loadImage_circle(this.mboundView1, itemChildImage);
        }
        // Runs only on a full rebind: the bold fonts and the green-tinted calendar and time icons
        // do not depend on data, so data changes do not repeat them.
        if ((dirtyFlags & 0x100L) != 0) {

            io.ralbevio.util.BindAdapter.setFont(this.mboundView2, "bold");
            io.ralbevio.util.BindAdapter.setDrawableStartTint(this.mboundView2, getDrawableFromResource(this.mboundView2, R.drawable.ic_calendar), getColorFromResource(this.mboundView2, R.color.green));
            io.ralbevio.util.BindAdapter.setFont(this.mboundView3, "bold");
            io.ralbevio.util.BindAdapter.setDrawableStartTint(this.mboundView3, getDrawableFromResource(this.mboundView3, R.drawable.ic_time), getColorFromResource(this.mboundView3, R.color.green));
            io.ralbevio.util.BindAdapter.setFont(this.mboundView6, "bold");
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDate);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRange);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The label is the from_ string plus a trailing space; the address and both color ids
            // go to htmlTextCustom unchanged.
            io.ralbevio.util.BindAdapter.htmlTextCustom(this.mboundView4, this.mboundView4.getResources().getString(R.string.from_) + " ", itemStartAddress, R.color.green, R.color.disable);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            io.ralbevio.util.BindAdapter.htmlTextCustom(this.mboundView5, this.mboundView5.getResources().getString(R.string.to_) + " ", itemEndAddress, R.color.green, R.color.disable);
        }
        // 0x101 means the status text changes only for a new challenge or a full rebind.
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemStatusMessage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.child
        flag 3 (0x8L): item.date
        flag 4 (0x10L): item.range
        flag 5 (0x20L): item.startAddress
        flag 6 (0x40L): item.endAddress
        flag 7 (0x80L): item.child.image
        flag 8 (0x100L): null
    flag mapping end*/
}
