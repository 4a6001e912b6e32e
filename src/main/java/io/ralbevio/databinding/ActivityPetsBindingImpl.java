/*
 * Keeps the pets layout in step with a PetsActivity. The back label is set in bold, the back
 * button's clicks go to the activity's back method, and the floating action button's clicks go to
 * its newOne method. mDirtyFlags records pending work. Bit 0x1 is set by setThiss and bit 0x2 by
 * invalidateAll, and both then request a rebind. executeBindings copies and clears the bits under
 * the same lock and applies only the updates they select. Each of the two listener classes is
 * created once on first need and then reused, so rebinding swaps only the activity they point to.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.ralbevio.R;
import io.ralbevio.page.pets.PetsActivity;
import io.ralbevio.util.BindAdapter;

public class ActivityPetsBindingImpl extends ActivityPetsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 and 5 match the casts for the toolbar and the list in the constructor; slots 0
        // through 3 are filled by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }

    public final RelativeLayout mboundView0;
    /**
     * The floating action button that starts newOne; it has no public field in the base class, so
     * it is held here.
     */
    public final FloatingActionButton mboundView3;
    public OnClickListenerImpl mThissNewOneAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mThissBackAndroidViewViewOnClickListener;
    /**
     * All bits start set, so pending work is reported until invalidateAll in the constructor
     * reduces the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityPetsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 sizes the bindings array for slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityPetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageButton) bindings[1]
                , (RecyclerView) bindings[5]
                , (Toolbar) bindings[4]
        );
        this.back.setTag(null);
        this.backBTN.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);

        // Ensures the first executeBindings applies the font even if setThiss is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1 bit. 0x2 still satisfies the 0x3 checks, so both
            // listeners are rebuilt from mThiss regardless.
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is taken; other ids return false so the caller can try another
        // binding.
        if (6 == variableId) {
            setThiss((PetsActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setThiss(PetsActivity Thiss) {
        this.mThiss = Thiss;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a setThiss that races with this pass sets a new bit
            // and gets its own rebind, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PetsActivity Thiss = mThiss;
        OnClickListenerImpl ThissNewOneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ThissBackAndroidViewViewOnClickListener = null;
        // Both listeners depend only on Thiss, so both are recomputed on either bit. A null Thiss
        // leaves both null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Thiss != null) {
                    // read Thiss::newOne
                    ThissNewOneAndroidViewViewOnClickListener = (((mThissNewOneAndroidViewViewOnClickListener == null) ? (mThissNewOneAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mThissNewOneAndroidViewViewOnClickListener).setValue(Thiss));
                    // read Thiss::back
                    ThissBackAndroidViewViewOnClickListener = (((mThissBackAndroidViewViewOnClickListener == null) ? (mThissBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mThissBackAndroidViewViewOnClickListener).setValue(Thiss));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Font setup does not read Thiss, so it runs only on full invalidation.
            BindAdapter.setFont(this.back, "bold");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.backBTN.setOnClickListener(ThissBackAndroidViewViewOnClickListener);
            // Passing null here removes the button's click handling when no activity is bound.
            this.mboundView3.setOnClickListener(ThissNewOneAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public PetsActivity value;
        public OnClickListenerImpl setValue(PetsActivity value) {
            this.value = value;
            // Null input yields null, so the button is left without a listener instead of one with
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.newOne(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public PetsActivity value;
        public OnClickListenerImpl1 setValue(PetsActivity value) {
            this.value = value;
            // Same rule as OnClickListenerImpl.setValue, but for the back button: a null activity
            // gives no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
}
