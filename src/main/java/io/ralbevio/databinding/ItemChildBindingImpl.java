/*
 * Binds a Child model to a three-view row made of the root layout, a circular image and the user
 * name. setChild registers the child in observable slot 0, sets bit 0x1 and requests a rebind, and
 * a field-0 change from that child sets the same bit. invalidateAll sets 0x8. executeBindings
 * takes and clears the flags under the lock, and when 0x1 or 0x8 is set (mask 0x9) it reads the
 * image and userName from the child and writes them to the two views.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import io.ralbevio.model.Child;

public class ItemChildBindingImpl extends ItemChildBinding   {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // A null map adds no id-to-slot entries, so mapBindings fills only the three slots passed
        // below.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView mboundView1;
    public final android.widget.TextView mboundView2;

    public ItemChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public ItemChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the child, and no views are passed to the
        // superclass.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidation bit, and on its own it passes the 0x9 mask, so
                // it forces the image and name writes.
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
        // Ids 20, 27 and 5 route to the adapter, child and constant setters; any other id returns
        // false.
        if (20 == variableId) {
            setAdapter((io.ralbevio.adapter.ChildAdapter) variable);
        }
        else if (27 == variableId) {
            setChild((Child) variable);
        }
        else if (5 == variableId) {
            setConstant((io.ralbevio.core.Const) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChild(Child ChildModel) {
        updateRegistration(0, ChildModel);
        this.mChild = ChildModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAdapter(io.ralbevio.adapter.ChildAdapter adapter) {
        // The adapter and constant are only stored. executeBindings never reads them, so neither
        // setter sets a dirty bit.
        this.mAdapter = adapter;
    }
    @Override
    public void setConstant(io.ralbevio.core.Const constant) {
        this.mConstant = constant;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChild((Child) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChild(Child ChildModel, int fieldId) {
        // Only field id 0 marks the child dirty; any other field id returns false and causes no
        // rebind.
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
        // Zeroing the flags inside the lock lets changes made during this pass queue up for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childImage = null;
        io.ralbevio.model.Child childModel = mChild;
        java.lang.String childUserName = null;

        if ((dirtyFlags & 0x9L) != 0) {


                // With a null child, a null image and a null name are written to the views.
                if (childModel != null) {
                    // read child.image
                    childImage = childModel.getImage();
                    // read child.userName
                    childUserName = childModel.getUserName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            io.ralbevio.util.BindAdapter.loadImage_circle(this.mboundView1, childImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, childUserName);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
