/*
 * Binds the child info dialog layout to an observable Child. The constructor takes nine views from
 * the bindings array and marks everything dirty. setChild registers the Child in observed slot 0
 * and sets dirty bit 0x1; a whole-object change notification from that Child sets the same bit.
 * executeBindings snapshots and clears the flags under the lock, then reads name, code, image,
 * step count and distance. It formats the two counts as text, using "---" for zero. Bold fonts and
 * red-tinted icons are applied only on the full-invalidate bit 0x2. Bits 0x4 to 0x20 exist only in
 * the local copy for one pass and record which text branch each count takes.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import io.ralbevio.R;
import io.ralbevio.util.BindAdapter;

public class DialogChildInfoBindingImpl extends DialogChildInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // share is the only view found by id, in slot 8; slots 0 to 7 come from layout tags.
        sViewsWithIds.put(R.id.share, 8);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;

    public DialogChildInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight tagged views plus share.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogChildInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field slot holds the Child that setChild registers for observation.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.close.setTag(null);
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
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first pass starts with bit 0x2, which the 0x3 mask also catches, so text and image
        // are bound along with the static styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 27 is the id of the child variable; any other id returns false.
        if (27 == variableId) {
            setChild((io.ralbevio.model.Child) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChild(@Nullable io.ralbevio.model.Child Child) {
        // Registers the new Child in slot 0, replacing any earlier registration, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, Child);
        this.mChild = Child;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChild((io.ralbevio.model.Child) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChild(io.ralbevio.model.Child Child, int fieldId) {
        // Only field id 0 (the whole-object change id) re-dirties the bindings. A notification
        // naming a single property returns false and triggers no rebind.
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
        int childStepCounts = 0;
        int childDistance = 0;
        boolean childStepCountsInt0 = false;
        boolean childDistanceInt0 = false;
        java.lang.String childUserName = null;
        java.lang.String childUserCode = null;
        java.lang.String childImage = null;
        java.lang.String childStepCountsText = null;
        java.lang.String childDistanceText = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.ralbevio.model.Child child = mChild;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Child these reads are skipped and both counts stay 0. Both texts
                // then become "---", and name, code and image are bound as null.
                if (child != null) {
                    // read child.stepCounts
                    childStepCounts = (child.getStepCounts());
                    // read child.userName
                    childUserName = (child.getUserName());
                    // read child.userCode
                    childUserCode = (child.getUserCode());
                    // read child.image
                    childImage = (child.getImage());
                    // read child.distance
                    childDistance = (child.getDistance());
                }


                // read child.stepCounts == 0
                childStepCountsInt0 = (childStepCounts) == (0);
                // read child.distance == 0
                childDistanceInt0 = (childDistance) == (0);
            // Sets 0x20 or 0x10 for a zero or non-zero step count, and 0x8 or 0x4 for distance.
            // These bits live only in the local copy and choose which string gets built below.
            if((dirtyFlags & 0x3L) != 0) {
                if(childStepCountsInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(childDistanceInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Non-zero counts are shown with a trailing space; for example, distance 1200 gives "1200
        // ".
        if ((dirtyFlags & 0x4L) != 0) {
            // read child.distance + " "
            childDistanceText = (childDistance) + (" ");
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read child.stepCounts + " "
            childStepCountsText = (childStepCounts) + (" ");
        }
        // A zero count takes the 0x20 or 0x8 path, skips building the number, and is set to "---"
        // here. When neither 0x1 nor 0x2 is set, both texts are nulled, but the setText block
        // below uses the same mask and does not run.
        if ((dirtyFlags & 0x3L) != 0) {
            // a zero value is shown as "---"
            if (childDistanceInt0) {
                childDistanceText = "---";
            }
            if (childStepCountsInt0) {
                childStepCountsText = "---";
            }
        }
        else {
            childDistanceText = null;
            childStepCountsText = null;
        }

        // Static styling, applied only on full invalidation: bold close button and name, and red
        // tints on the shoe, distance and share icons.
        if ((dirtyFlags & 0x2L) != 0) {

            BindAdapter.setFont(this.close, "bold");
            BindAdapter.setFont(this.mboundView2, "bold");
            android.widget.TextView view = ((android.widget.TextView) mboundView3);
            final android.graphics.drawable.Drawable drawableFromResourceMboundView3DrawableIcRotateShoe = ViewDataBinding.getDrawableFromResource(view, R.drawable.ic_rotate_shoe);
            final int colorRed = ViewDataBinding.getColorFromResource(view, R.color.red);
            BindAdapter.setDrawableStartTint(view, drawableFromResourceMboundView3DrawableIcRotateShoe, colorRed);
            android.widget.TextView view4 = ((android.widget.TextView) mboundView4);
            final android.graphics.drawable.Drawable drawableFromResourceMboundView4DrawableIcDistanceToTravelBetweenTwoPoints = ViewDataBinding.getDrawableFromResource(view4, R.drawable.ic_distance_to_travel_between_two_points);
            final int colorRed2 = ViewDataBinding.getColorFromResource(view4, R.color.red);
            BindAdapter.setDrawableStartTint(view4, drawableFromResourceMboundView4DrawableIcDistanceToTravelBetweenTwoPoints, colorRed2);
            android.widget.ImageView view7 = ((android.widget.ImageView) mboundView6);
            final android.graphics.drawable.Drawable drawableFromResourceMboundView6Resource = ViewDataBinding.getDrawableFromResource(view7, R.drawable.ic_share);
            final int colorRed3 = ViewDataBinding.getColorFromResource(view7, R.color.red);
            BindAdapter.setTint(view7, drawableFromResourceMboundView6Resource, colorRed3);
        }
        // Values that depend on the Child are rebound on any pass where 0x1 or 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {

            BindAdapter.loadImage_circle(this.mboundView1, childImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, childUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, childStepCountsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, childDistanceText);
            // read @string/child_code_is + " "
            java.lang.String childCodeIsMboundView5AndroidStringChildCodeIs = this.mboundView5.getResources().getString(R.string.child_code_is) + " ";
            // Passes the localized label with a trailing space and the user code separately,
            // together with two color resource ids, to htmlTextCustom.
            BindAdapter.htmlTextCustom(this.mboundView5, childCodeIsMboundView5AndroidStringChildCodeIs, childUserCode, R.color.disable, R.color.red);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
