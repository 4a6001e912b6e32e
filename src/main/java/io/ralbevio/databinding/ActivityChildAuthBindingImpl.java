/*
 * Keeps the child login screen's views in step with a LoginModel and a ChildAuthActivity. The
 * setters and the model change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and refreshes only the views whose masks
 * match. Text typed into nameET and codeET flows back into the model through the two
 * InverseBindingListener fields. The login and mode-switch clicks reach the activity through
 * cached listener objects. The constructor's invalidateAll call is needed so the first pass sets
 * up fonts, focus handling and text watchers, which only bit 0x40 triggers.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import io.ralbevio.R;
import io.ralbevio.model.custom.LoginModel;
import io.ralbevio.util.BindAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityChildAuthBindingImpl extends ActivityChildAuthBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills, so slots 5 to 9
     * are found by id. Slots 0 to 4 are the other views the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.starr_1, 5);
        sViewsWithIds.put(R.id.star_2, 6);
        sViewsWithIds.put(R.id.welcome, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.code, 9);
    }
    // views
    public final android.widget.TextView mboundView3;
    // variables
    public OnClickListenerImpl mActivityLoginAndroidViewViewOnClickListener;
    /**
     * Cache for the mode-switch click listener: it is created on first need in executeBindings and
     * after that only retargeted through setValue. The login listener field above works the same
     * way.
     */
    public OnClickListenerImpl1 mActivitySwitchParentModeAndroidViewViewOnClickListener;
    /**
     * Runs when the user edits codeET and copies the current text into the bound model's code. The
     * edit is dropped when no model is bound yet.
     */
    public InverseBindingListener codeETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeET);
            LoginModel mItem = ActivityChildAuthBindingImpl.this.mItem;
            // mItem != null
            boolean mItemJavaLangObjectNull = false;

            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {

                mItem.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for nameET, writing the text into the model's name.
     */
    public InverseBindingListener nameETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameET);
            // mItem != null
            boolean mItemJavaLangObjectNull = false;
            LoginModel mItem = ActivityChildAuthBindingImpl.this.mItem;

            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {

                mItem.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Pending update bits, guarded by this: 0x1 means the model was replaced or changed as a
     * whole, 0x2 the activity, 0x4, 0x8, 0x10 and 0x20 model fields 47, 24, 14 and 30, and 0x40 a
     * full refresh. The starting value of all ones is replaced by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    public ActivityChildAuthBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots hold the five views reached by slot only and the five found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityChildAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the LoginModel at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The tags only served mapBindings to find these views, so they are cleared. setRootTag
        // then marks the root as belonging to this binding.
        this.codeET.setTag(null);
        this.login.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameET.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // Schedules the first pass, in which every view is refreshed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask that executeBindings tests,
                // so the next pass refreshes all views and also runs the one-time wiring.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown variable id returns false, so the caller can tell that this binding did not
        // take the value.
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((io.ralbevio.model.custom.LoginModel) variable);
        }
        else if (31 == variableId) {
            setActivity((io.ralbevio.page.auth.ChildAuthActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(io.ralbevio.model.custom.LoginModel Item) {
        // Moves the change listener at local id 0 from the old model to the new one, so the new
        // model's field changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every model mask, so the next pass reads all four model values again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setActivity(io.ralbevio.page.auth.ChildAuthActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 only affects the two click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the LoginModel, is observed. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((io.ralbevio.model.custom.LoginModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(io.ralbevio.model.custom.LoginModel Item, int fieldId) {
        // Field id 0 means the whole object changed and marks 0x1, like a new model. Each other
        // known id marks one bit that a single mask in executeBindings tests. For example, field
        // 30 sets 0x20, which only the 0x61 mask contains, so only the code text is read and
        // written to codeET. Unknown ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared under the lock, so changes arriving during this pass land
        // in a fresh set and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNameERR = null;
        java.lang.String itemCodeERR = null;
        java.lang.String itemCode = null;
        java.lang.String itemName = null;
        io.ralbevio.model.custom.LoginModel Item = mItem;
        android.view.View.OnClickListener activitySwitchParentModeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityLoginAndroidViewViewOnClickListener = null;
        io.ralbevio.page.auth.ChildAuthActivity Activity = mActivity;

        // 0x7d gathers every model bit plus 0x40, so the model is read only when something about
        // it is pending. With a null model each value stays null and is still pushed to its view.
        if ((dirtyFlags & 0x7dL) != 0) {


            if (((dirtyFlags & 0x45L) != 0)) {

                    if (Item != null) {
                        // read Item.nameERR
                        itemNameERR = Item.getNameERR();
                    }
            }
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (Item != null) {
                        // read Item.code
                        itemCode = Item.getCode();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (Item != null) {
                        // read Item.codeERR
                        itemCodeERR = Item.getCodeERR();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (Item != null) {
                        // read Item.name
                        itemName = Item.getName();
                    }
            }
        }
        // Activity bits, or a full refresh, rebuild the click listeners.
        if ((dirtyFlags & 0x42L) != 0) {



                // With a null activity both listeners stay null, and that null is then set on the
                // views, which removes their click handling. Otherwise the cached listeners are
                // reused and pointed at the current activity.
                if (Activity != null) {
                    // read Activity::login
                    activityLoginAndroidViewViewOnClickListener = (((mActivityLoginAndroidViewViewOnClickListener == null) ? (mActivityLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityLoginAndroidViewViewOnClickListener).setValue(Activity));
                    // read Activity::switchParentMode
                    activitySwitchParentModeAndroidViewViewOnClickListener = (((mActivitySwitchParentModeAndroidViewViewOnClickListener == null) ? (mActivitySwitchParentModeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivitySwitchParentModeAndroidViewViewOnClickListener).setValue(Activity));
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            BindAdapter.setErrorMessageEditText(this.codeET, itemCodeERR);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.codeET, itemCode);
        }
        // Only a full refresh wires the focus colouring, text watchers and fonts, so plain model
        // or activity changes skip this block and the watchers are attached once. The watchers get
        // no before, on or after callbacks, only the inverse listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            BindAdapter.onFocusChange(this.codeET, R.color.orange, R.color.disable, R.id.code);
            TextViewBindingAdapter.setTextWatcher(this.codeET, null, null, null, codeETandroidTextAttrChanged);
            BindAdapter.setFont(this.login, "bold");
            BindAdapter.setFont(this.mboundView3, "bold");
            BindAdapter.onFocusChange(this.nameET, R.color.orange, R.color.disable, R.id.name);
            TextViewBindingAdapter.setTextWatcher(this.nameET, null, null, null, nameETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.login.setOnClickListener(activityLoginAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(activitySwitchParentModeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            BindAdapter.setErrorMessageEditText(this.nameET, itemNameERR);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.nameET, itemName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public io.ralbevio.page.auth.ChildAuthActivity value;
        /**
         * Returns null for a null activity so that no listener gets set. Otherwise it returns this
         * same instance after retargeting it.
         */
        public OnClickListenerImpl setValue(io.ralbevio.page.auth.ChildAuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the activity's login method. executeBindings attaches this
            // listener only after setting a non-null value.
            this.value.login(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public io.ralbevio.page.auth.ChildAuthActivity value;
        public OnClickListenerImpl1 setValue(io.ralbevio.page.auth.ChildAuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView3 and forwards its clicks to switchParentMode.
            this.value.switchParentMode(arg0);
        }
    }
}
