/*
 * Concrete binding for plans_fragment that finds the root RelativeLayout, the no-data image and
 * the recycler by slot and tracks pending work in one dirty-flag word. The constructor clears the
 * root's tag, marks a full refresh and requests a rebind. executeBindings then only clears the
 * flags, because this layout binds no expressions and nothing here reads either variable.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import io.ralbevio.R;

public class PlansFragmentBindingImpl extends PlansFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: no_data takes slot 1 and recycler slot 2,
     * while slot 0 holds the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.no_data, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    public final RelativeLayout mboundView0;

    public PlansFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for a three-slot array, one slot for each view this class uses, and
        // then delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PlansFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable variable is registered, so onFieldChange
        // has nothing to receive.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the all-ones start value drops to 0x4, the only
                // bit this class sets.
                mDirtyFlags = 0x4L;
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
        // Any id other than the two matched below leaves both variables untouched and returns
        // false.
        boolean variableSet = true;
        if (23 == variableId) {
            setVm((io.ralbevio.page.main.plans.PlansViewModel) variable);
        }
        else if (12 == variableId) {
            setContext((io.ralbevio.page.main.plans.PlansFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(io.ralbevio.page.main.plans.PlansViewModel Vm) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }
    public void setContext(io.ralbevio.page.main.plans.PlansFragment Context) {
        this.mContext = Context;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing needs applying, so clearing the flags is the whole pass and makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll lowers it to 0x4 before any pass
     * runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
