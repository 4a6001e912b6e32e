/*
 * Binds a Child model to a card of ten mapped views: a user image, name, step count, distance, a
 * code line, and the edit, share and statistics views that are handed to the superclass. setChild
 * registers the child in observable slot 0, sets dirty bit 0x1 and requests a rebind. A change
 * notified on field 0 of that child sets the same bit. executeBindings later takes a snapshot of
 * mDirtyFlags under the lock, clears it, and writes only the views whose bits are set: bit 0x4
 * from invalidateAll applies the fixed fonts and tinted icons, and 0x1 or 0x4 refreshes the
 * child-derived text and image.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import io.ralbevio.R;
import io.ralbevio.model.Child;

public class ItemChildActivityBindingImpl extends ItemChildActivityBinding   {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the share view's id to slot 9, so mapBindings places that view at index 9, which the
     * second constructor passes to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.share, 9);
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;
    public final android.widget.ImageView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView6;
    public final android.widget.ImageView mboundView7;

    public ItemChildActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array size of 10 covers slots 0 to 9, and the filled array goes to the three-argument
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    public ItemChildActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setChild uses. Slots
        // 3, 9 and 8 go to the superclass as an image view, a layout and a button.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[8]
            );
        // Each view's tag is cleared once the view is held in a field, and setRootTag then links
        // the root view back to this binding.
        this.edit.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.statistics.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x4, so both the fixed styling and the child values are
        // written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving 0x4 alone. Because executeBindings tests
                // the mask 0x5, this single bit also triggers the child-derived writes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that every writer uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 27 or 20 returns false, so a caller setting a variable by id can tell
        // it was not taken.
        if (27 == variableId) {
            setChild((Child) variable);
        }
        else if (20 == variableId) {
            setAdapter((io.ralbevio.adapter.ChildActivityAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChild(Child ChildModel) {
        // Registering slot 0 lets later notifications from this child reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ChildModel);
        this.mChild = ChildModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAdapter(io.ralbevio.adapter.ChildActivityAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so every other localFieldId returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChild((Child) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChild(Child ChildModel, int fieldId) {
        // Only fieldId 0 marks the child dirty. Any other field id is ignored and returns false.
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
        // Copying and zeroing the flags inside the lock means that changes arriving during this
        // pass set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childUserCode = null;
        int childDistance = 0;
        int childStepCounts = 0;
        boolean childStepCountsEqualsZero = false;
        java.lang.String childImage = null;
        boolean childDistanceEqualsZero = false;
        io.ralbevio.model.Child childModel = mChild;
        java.lang.String childStepCountsString = null;
        java.lang.String childDistanceString = null;
        java.lang.String valueOf = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxChildDistanceEqualsZeroChildDistance = null;
        java.lang.String childUserName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null child the numbers stay 0 and the strings stay null, so both counters
                // later show "---" and null is written for the image, name and code.
                if (childModel != null) {
                    // read child.stepCounts
                    childStepCounts = childModel.getStepCounts();
                    // read child.userName
                    childUserName = childModel.getUserName();
                    // read child.userCode
                    childUserCode = childModel.getUserCode();
                    // read child.image
                    childImage = childModel.getImage();
                    // read child.distance
                    childDistance = childModel.getDistance();
                }


                // read child.stepCounts == 0
                childStepCountsEqualsZero = (childStepCounts) == (0);
                // read child.distance == 0
                childDistanceEqualsZero = (childDistance) == (0);
            // Bits 0x40 and 0x20 record which branch of the step-count choice is taken, and 0x10
            // and 0x8 record the distance branch, so each concatenation below runs only when its
            // branch is used. For example, stepCounts 1200 sets 0x20 and gives "1200 ", while
            // stepCounts 0 sets 0x40 and leaves childStepCountsString null.
            if((dirtyFlags & 0x5L) != 0) {
                if(childStepCountsEqualsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(childDistanceEqualsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                    // read child.stepCounts + " "
                    childStepCountsString = childStepCounts + " ";
        }
        if ((dirtyFlags & 0x8L) != 0) {

                    // read child.distance + " "
                    childDistanceString = childDistance + " ";
        }

        // A zero value shows "---"; otherwise the value is shown with a trailing space, for
        // example distance 35 becomes "35 ".
        if ((dirtyFlags & 0x5L) != 0) {

                // read child.stepCounts == 0 ? "---" : (child.stepCounts + " ")
                valueOf = ((childStepCountsEqualsZero) ? ("---") : (childStepCountsString));
                // read child.distance == 0 ? "---" : (child.distance + " ")
                androidxDatabindingViewDataBindingSafeUnboxChildDistanceEqualsZeroChildDistance = ((childDistanceEqualsZero) ? ("---") : (childDistanceString));
        }
        // This runs only on a full invalidation, because its inputs are fixed resources and
        // literals that no variable change can alter.
        if ((dirtyFlags & 0x4L) != 0) {

            io.ralbevio.util.BindAdapter.setTint(this.edit, androidx.databinding.ViewDataBinding.getDrawableFromResource(edit, R.drawable.ic_pencil_edit_button), androidx.databinding.ViewDataBinding.getColorFromResource(edit, R.color.red));
            io.ralbevio.util.BindAdapter.setFont(this.mboundView2, "bold");
            io.ralbevio.util.BindAdapter.setDrawableStartTint(this.mboundView4, androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView4, R.drawable.ic_rotate_shoe), androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.red));
            io.ralbevio.util.BindAdapter.setDrawableStartTint(this.mboundView5, androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView5, R.drawable.ic_distance_to_travel_between_two_points), androidx.databinding.ViewDataBinding.getColorFromResource(mboundView5, R.color.red));
            io.ralbevio.util.BindAdapter.setTint(this.mboundView7, androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView7, R.drawable.ic_share), androidx.databinding.ViewDataBinding.getColorFromResource(mboundView7, R.color.red));
            io.ralbevio.util.BindAdapter.setFont(this.statistics, "bold");
        }
        // This runs for a new child or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

            io.ralbevio.util.BindAdapter.loadImage_circle(this.mboundView1, childImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, childUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, valueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxChildDistanceEqualsZeroChildDistance);
            // The code line is built from the child_code_is string plus a space, followed by the
            // user code, with two colour resource ids passed along to htmlTextCustom.
            io.ralbevio.util.BindAdapter.htmlTextCustom(this.mboundView6, this.mboundView6.getResources().getString(R.string.child_code_is) + " ", childUserCode, R.color.disable, R.color.red);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
