/*
 * Keeps the notification layout's views in step with a NotificationActivity: the back label gets a
 * bold font, and clicks on the back button go to the activity's back method. The pending work is
 * held in mDirtyFlags. Bit 0x1 means setAc changed the activity, and bit 0x2 means a full
 * invalidation. setAc and invalidateAll set bits and request a rebind. executeBindings later
 * copies and clears the bits under the same lock and applies only the updates they select. One
 * OnClickListenerImpl is created on first need and reused on every later rebind.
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

import io.ralbevio.R;
import io.ralbevio.page.notifications.NotificationActivity;
import io.ralbevio.util.BindAdapter;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array read by the constructor: the toolbar goes
        // to slot 3 and the list to slot 4, matching the casts there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public final RelativeLayout mboundView0;
    public OnClickListenerImpl mAcBackAndroidViewViewOnClickListener;
    /**
     * All bits start set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the bindings array for slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageButton) bindings[1]
                , (RecyclerView) bindings[4]
                , (Toolbar) bindings[3]
        );
        this.back.setTag(null);
        this.backBTN.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Marks everything dirty, so the first executeBindings sets the font even if no activity
        // has been supplied yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending 0x1 bit. That is harmless: 0x2 alone
            // still passes both 0x3 checks in executeBindings, so the listener is rebuilt from mAc
            // anyway.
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
        // Only variable id 18 is accepted; any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (18 == variableId) {
            setAc((NotificationActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAc(NotificationActivity Ac) {
        this.mAc = Ac;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor registers zero observable fields, so no field change can trigger a
        // rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared together under the lock, a setAc that runs
            // during this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationActivity ac = mAc;
        OnClickListenerImpl acBackAndroidViewViewOnClickListener = null;
        // With dirtyFlags at 0x1 or 0x2, the 0x3 mask is non-zero and the listener is recomputed.
        // If ac is null, the listener stays null and the button's click listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ac != null) {
                    // read ac::back
                    acBackAndroidViewViewOnClickListener = (((mAcBackAndroidViewViewOnClickListener == null) ? (mAcBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAcBackAndroidViewViewOnClickListener).setValue(ac));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The font does not depend on ac, so it is set only on a full invalidation, not on
            // every setAc.
            BindAdapter.setFont(this.back, "bold");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.backBTN.setOnClickListener(acBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public NotificationActivity value;
        public OnClickListenerImpl setValue(NotificationActivity value) {
            this.value = value;
            // Returning null for a null activity leaves the button with no listener, instead of
            // one holding no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
}
