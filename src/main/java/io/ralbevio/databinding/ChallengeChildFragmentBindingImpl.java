/*
 * Implements the challenge_child_fragment binding. It maps the RelativeLayout root and three views
 * with ids into fields and accepts the vm and context variables. The setters only store
 * references: they set no dirty bit and request no rebind. executeBindings clears the flags
 * without writing to any view, so neither variable changes a view through this class.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import io.ralbevio.R;
import io.ralbevio.page.main.challenge.child.ChallengeChildFragment;
import io.ralbevio.page.main.challenge.child.ChallengeChildViewModel;

public class ChallengeChildFragmentBindingImpl extends ChallengeChildFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 3 follow the root at 0, which gives the array size of 4 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.no_data, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.anim_frame, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ChallengeChildFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ChallengeChildFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order is animFrame, noData, recycler, so bindings[3], [1] and
        // [2] are passed in that order rather than by index.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Initialize values
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 goes to setVm and id 12 to setContext. The cast throws ClassCastException if the
        // object has another type, and any other id returns false.
        if (23 == variableId) {
            setVm((ChallengeChildViewModel) variable);
        }
        else if (12 == variableId) {
            setContext((ChallengeChildFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContext(@Nullable ChallengeChildFragment context) {
        // Stores the reference without marking anything dirty, so hasPendingBindings and the next
        // pass are unaffected.
        this.mContext = context;
    }

    @Override
    public void setVm(@Nullable ChallengeChildViewModel vm) {
        this.mVm = vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags set by invalidateAll; no view depends on either variable, so
            // nothing else is written.
            mDirtyFlags = 0;
        }
    }
}
