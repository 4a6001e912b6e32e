/*
 * Connects the children list screen to its ChildsActivity. setThiss records bit 0x1 and requests a
 * rebind, and executeBindings turns the activity into click listeners for the back label and the
 * floating action button. The bold font on the back label is applied only on a full refresh,
 * marked by bit 0x2, which the constructor sets through invalidateAll. No observable objects are
 * tracked, so onFieldChange never marks anything.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import io.ralbevio.R;
import io.ralbevio.util.BindAdapter;

public class ActivityChildsBindingImpl extends ActivityChildsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar, back button and recycler ids map to slots 3 to 5. Slots 0 to 2 hold the root
     * layout, the back label and the action button, which the constructor reads by slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.backBTN, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView2;
    // variables
    public OnClickListenerImpl mThissNewOneAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mThissBackAndroidViewViewOnClickListener;

    /**
     * Pending updates: 0x1 for a new activity and 0x2 for a full refresh. The starting value of
     * all ones is replaced in the constructor.
     */
    public long mDirtyFlags = -1L;
    public ActivityChildsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityChildsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.back.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 listener mask, so a full refresh also rebuilds the
                // listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is known; any other id returns false.
        if (6 == variableId) {
            setThiss((io.ralbevio.page.childs.ChildsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThiss(io.ralbevio.page.childs.ChildsActivity Thiss) {
        this.mThiss = Thiss;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setThiss arriving mid-pass schedules its own
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.ralbevio.page.childs.ChildsActivity Thiss = mThiss;
        android.view.View.OnClickListener thissNewOneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener thissBackAndroidViewViewOnClickListener = null;

        // After setThiss alone the bits are 0x1, so the listeners are rebuilt and reassigned but
        // the font is left as is. After the constructor the bits are 0x2, so both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null activity leaves both listeners null, which then clears clicks on both
                // views. Otherwise the cached listener objects are reused and pointed at the
                // current activity.
                if (Thiss != null) {
                    // read Thiss::newOne
                    thissNewOneAndroidViewViewOnClickListener = (((mThissNewOneAndroidViewViewOnClickListener == null) ? (mThissNewOneAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mThissNewOneAndroidViewViewOnClickListener).setValue(Thiss));
                    // read Thiss::back
                    thissBackAndroidViewViewOnClickListener = (((mThissBackAndroidViewViewOnClickListener == null) ? (mThissBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mThissBackAndroidViewViewOnClickListener).setValue(Thiss));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(thissBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(thissNewOneAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            BindAdapter.setFont(this.back, "bold");
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public io.ralbevio.page.childs.ChildsActivity value;
        public OnClickListenerImpl setValue(io.ralbevio.page.childs.ChildsActivity value) {
            this.value = value;
            // Returns null for a null activity, otherwise this instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click on the floating action button runs newOne.
            this.value.newOne(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public io.ralbevio.page.childs.ChildsActivity value;
        public OnClickListenerImpl1 setValue(io.ralbevio.page.childs.ChildsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click on the back label runs back. backBTN gets no listener from this binding.
            this.value.back(arg0);
        }
    }
}
