/*
 * Connects the gift screen's views to a GiftActivity. executeBindings gives the back TextView a
 * bold font on a full refresh and routes clicks on it to the activity's back and clicks on the
 * floating action button to newOne. The dirty mask has two bits: 0x1 when setThiss stores an
 * activity and 0x2 for invalidateAll. Setters only mark bits and request a rebind. No observable
 * fields are registered, so onFieldChange never marks anything.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.ralbevio.R;

public class ActivityGiftBindingImpl extends ActivityGiftBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 3 to 5 of the six-slot array; slots 0 to 2 are the root, the
        // back TextView and the floating action button. backBTN sits in slot 4 and gets no
        // listener here.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.backBTN, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final FloatingActionButton mboundView2;
    /**
     * OnClickListenerImpl forwards to newOne and OnClickListenerImpl1 to back. Each is created
     * once and then only retargeted.
     */
    public OnClickListenerImpl mThissNewOneAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mThissBackAndroidViewViewOnClickListener;

    /**
     * All bits are set until the constructor's invalidateAll reduces the mask to 0x2.
     */
    public long mDirtyFlags = -1L;
    public ActivityGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.back.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FloatingActionButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still reaches the listener blocks, because their mask 0x3 includes it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; any other id returns false with no change.
        if (6 == variableId) {
            setThiss((io.ralbevio.page.gifts.GiftActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThiss(@Nullable io.ralbevio.page.gifts.GiftActivity Thiss) {
        this.mThiss = Thiss;
        synchronized(this) {
            // Sets 0x1, which reruns the listener blocks (mask 0x3) but not the font block (mask
            // 0x2).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base was given zero local fields and no observer is registered
        // to report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the mask is cleared under the lock, a setThiss that arrives during the pass
            // sets 0x1 again and requests another pass.
            mDirtyFlags = 0;
        }
        io.ralbevio.page.gifts.GiftActivity thiss = mThiss;
        OnClickListenerImpl1 thissBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl thissOnClickListenerImplOnClickListenerImpl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity both locals stay null, so the click listeners below are
                // removed.
                if (thiss != null) {
                    // read Thiss::newOne, reusing the cached listener
                    if (mThissNewOneAndroidViewViewOnClickListener == null) {
                        mThissNewOneAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    thissOnClickListenerImplOnClickListenerImpl = mThissNewOneAndroidViewViewOnClickListener.setValue(thiss);
                    // read Thiss::back, reusing the cached listener
                    if (mThissBackAndroidViewViewOnClickListener == null) {
                        mThissBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    thissBackAndroidViewViewOnClickListener = mThissBackAndroidViewViewOnClickListener.setValue(thiss);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The font is applied only on a full refresh, not when the activity changes.
            io.ralbevio.util.BindAdapter.setFont(this.back, "bold");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(thissBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(thissOnClickListenerImplOnClickListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public io.ralbevio.page.gifts.GiftActivity value;
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is installed, since setValue returns null
            // for a null activity.
            this.value.newOne(view); 
        }
        public OnClickListenerImpl setValue(io.ralbevio.page.gifts.GiftActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public io.ralbevio.page.gifts.GiftActivity value;
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view); 
        }
        public OnClickListenerImpl1 setValue(io.ralbevio.page.gifts.GiftActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
