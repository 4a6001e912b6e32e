/*
 * Binds the child-account screen's views to a Child model and a ChildAccountActivity, keeping them
 * in step through a bit mask of dirty flags. Setters and change callbacks only set bits and
 * request a rebind. executeBindings later takes and clears the mask under the object's lock, reads
 * only the values whose bits are set and pushes them into the views. The activity's editMode
 * LiveData switches the edit icon and whether the photo, name, gender and birthday views respond.
 * Text typed into the name field flows back into the Child through an inverse listener, and clicks
 * reach the activity through small cached listener objects.
 */
package io.ralbevio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import io.ralbevio.R;
import io.ralbevio.model.Child;
import io.ralbevio.page.account.child.ChildAccountActivity;
import io.ralbevio.util.BindAdapter;
import io.ralbevio.util.CircleImageView;

/**
 * Bit layout of mDirtyFlags: 0x1 editMode value, 0x2 the whole item, 0x4 activity, 0x8 image, 0x10
 * userNameERR, 0x20 userName, 0x40 gender, 0x80 birthDay, 0x100 full invalidation. Every mask in
 * executeBindings includes 0x100, and every item-derived mask also includes 0x2, so a new item or
 * invalidateAll refreshes them all.
 */
public class ActivityChildAccontBindingImpl extends ActivityChildAccontBinding  {

    /**
     * The layout has no included sub-layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar carries an id but no binding expressions; mapping it to index 13 makes
        // mapBindings place it at bindings[13].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView12;
    /**
     * Circular photo view, loaded from item.image and clickable only in edit mode.
     */
    @NonNull
    public final CircleImageView mboundView4;
    @NonNull
    public final TextView mboundView5;
    /**
     * Name field; its text is bound both ways with item.userName and it is enabled only in edit
     * mode.
     */
    @NonNull
    public final EditText mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    // variables
    public OnClickListenerImpl1 mActivityBackAndroidViewViewOnClickListener;
    /**
     * Listener objects are created lazily on the first bind with a non-null activity and then
     * reused; each later bind only replaces their target activity.
     */
    public OnClickListenerImpl2 mActivityEditAndroidViewViewOnClickListener;
    public OnClickListenerImpl mActivityGenderHandlerAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityImageHandlerAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityDateHandlerAndroidViewViewOnClickListener;
    public OnTextChangedImpl mActivityOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers
    public InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the name EditText's text changes, through the watcher installed by
        // setTextWatcher in executeBindings, and copies the current text into mItem.
        @Override
        public void onChange() {
            // Inverse of item.userName


            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            io.ralbevio.model.Child item = mItem;
            // text of mboundView6
            java.lang.String androidTextMboundView6 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);

            // item != null
            itemJavaLangObjectNull = (item) != (null);
            // With no item bound, the typed text is dropped.
            if (itemJavaLangObjectNull) {
                // item.setUserName(androidTextMboundView6)
                item.setUserName(androidTextMboundView6);
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityChildAccontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of view slots, indexes 0 to 13; each view with binding expressions or
        // an id lands at its index in the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityChildAccontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for activity.editMode and slot 1 for the item. The superclass
        // receives the views at indexes 3, 1, 2 and 13.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (ImageButton) bindings[1]
            , (ImageView) bindings[2]
            , (Toolbar) bindings[13]
            );
        // Clearing the tags drops the markers the layout used to locate bound views.
        this.back.setTag(null);
        this.backBTN.setTag(null);
        this.editBTN.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (io.ralbevio.util.CircleImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets 0x100 so the first executeBindings pass applies every binding, including the
        // constant fonts and tints.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x100 already matches every mask, so any other
                // pending bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is still queued; this layout has no included bindings whose
            // state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller knows the variable was
        // not taken.
        boolean variableSet = true;
        // 19: item
        if (19 == variableId) {
            setItem((io.ralbevio.model.Child) variable);
        }
        // 31: activity
        else if (31 == variableId) {
            setActivity((io.ralbevio.page.account.child.ChildAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable io.ralbevio.model.Child Item) {
        // Registers the Child in observable slot 1, replacing any earlier registration, so its
        // property notifications reach onFieldChange; a null item just clears the slot.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The binding is itself observable, and this tells its observers that variable 19 changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable io.ralbevio.page.account.child.ChildAccountActivity Activity) {
        // Unlike the item, the activity object is not observed; its editMode LiveData is
        // registered in executeBindings once the activity is known.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 from updateLiveDataRegistration and 1
        // from updateRegistration in setItem.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItem((io.ralbevio.model.Child) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData slot reports fieldId 0 when its value changes; setting 0x1 re-evaluates the whole
     * edit-mode block.
     */
    private boolean onChangeActivityEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityEditMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItem(io.ralbevio.model.Child Item, int fieldId) {
        // Each property id sets its own bit so only its views refresh. For example, a userName
        // notification (45) sets 0x20, which among the masks that push values into views matches
        // only 0x122, so only the name field's text is rewritten.
        switch (fieldId) {
            // the whole item
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // image
            case 17: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // userNameERR
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // userName
            case 45: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // gender
            case 32: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // birthDay
            case 41: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        // Unknown property ids return false, which requests no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock. A change arriving during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfItemUserCode = null;
        java.lang.String itemBirthDay = null;
        // Local copies keep the item and activity fixed for the whole pass, even if a setter runs
        // meanwhile.
        Child item = mItem;
        java.lang.String stringValueOfItemGender = null;
        java.lang.String itemUserNameERR = null;
        java.lang.String itemImage = null;
        boolean activityEditModeAndroidXDatabindingViewDataBindingSafeUnboxActivityEditModeValueBooleanValue = false;
        ChildAccountActivity activity = mActivity;
        Drawable activityEditModeEditBTNDrawable = null;
        java.lang.String itemUserName = null;
        OnTextChangedImpl activityOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnClickListenerImpl1 activityBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityEditAndroidViewViewOnClickListener = null;
        OnClickListenerImpl activityGenderHandlerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityImageHandlerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityDateHandlerAndroidViewViewOnClickListener = null;
        LiveData activityEditMode = null;
        java.lang.Boolean activityEditModeGetValue = null;

        // 0x1fa joins every item-related bit with 0x100. After setItem the mask is 0x2, so every
        // getter below runs; a lone gender change (0x40) reads only the gender.
        if ((dirtyFlags & 0x1faL) != 0) {


            if (((dirtyFlags & 0x112L) != 0)) {

                    if (item != null) {
                        // read item.userNameERR
                        itemUserNameERR = item.getUserNameERR();
                    }
            }
            if (((dirtyFlags & 0x122L) != 0)) {

                    if (item != null) {
                        // read item.userName
                        itemUserName = item.getUserName();
                    }
            }
            // userCode has no property bit of its own, so it refreshes only on a new whole item or
            // a full invalidation. A null item or a null code yields the empty string.
            if (((dirtyFlags & 0x102L) != 0)) {

                    // read com.blankj.utilcode.util.ObjectUtils.getOrDefault(item.userCode, "")
                    stringValueOfItemUserCode = com.blankj.utilcode.util.ObjectUtils.getOrDefault((item != null) ? item.getUserCode() : null, "");
            }
            // A missing item or gender becomes the empty string.
            if (((dirtyFlags & 0x142L) != 0)) {

                    // read com.blankj.utilcode.util.ObjectUtils.getOrDefault(item.gender, "")
                    stringValueOfItemGender = com.blankj.utilcode.util.ObjectUtils.getOrDefault((item != null) ? item.getGender() : null, "");
            }
            if (((dirtyFlags & 0x182L) != 0)) {

                    if (item != null) {
                        // read item.birthDay
                        itemBirthDay = item.getBirthDay();
                    }
            }
            if (((dirtyFlags & 0x10aL) != 0)) {

                    if (item != null) {
                        // read item.image
                        itemImage = item.getImage();
                    }
            }
        }
        // 0x105 covers the activity, the editMode value and full invalidation.
        if ((dirtyFlags & 0x105L) != 0) {

            // The back, edit and text-change handlers depend only on the activity, so an editMode
            // change alone (0x1) leaves them untouched here and at their setters below.
            if (((dirtyFlags & 0x104L) != 0) && (activity) != (null)) {
                // read activity::onTextChanged
                activityOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mActivityOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mActivityOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mActivityOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(activity));
                // read activity::back
                activityBackAndroidViewViewOnClickListener = (((mActivityBackAndroidViewViewOnClickListener == null) ? (mActivityBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityBackAndroidViewViewOnClickListener).setValue(activity));
                // read activity::edit
                activityEditAndroidViewViewOnClickListener = (((mActivityEditAndroidViewViewOnClickListener == null) ? (mActivityEditAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityEditAndroidViewViewOnClickListener).setValue(activity));
            }
            // These three listeners are rebuilt on every edit-mode pass because they are reapplied
            // together with the clickable state further down.
            if ((activity) != (null)) {
                // read activity.editMode
                activityEditMode = activity.editMode;
                // read activity::genderHandler
                activityGenderHandlerAndroidViewViewOnClickListener = (((mActivityGenderHandlerAndroidViewViewOnClickListener == null) ? (mActivityGenderHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityGenderHandlerAndroidViewViewOnClickListener).setValue(activity));
                // read activity::imageHandler
                activityImageHandlerAndroidViewViewOnClickListener = (((mActivityImageHandlerAndroidViewViewOnClickListener == null) ? (mActivityImageHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityImageHandlerAndroidViewViewOnClickListener).setValue(activity));
                // read activity::dateHandler
                activityDateHandlerAndroidViewViewOnClickListener = (((mActivityDateHandlerAndroidViewViewOnClickListener == null) ? (mActivityDateHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityDateHandlerAndroidViewViewOnClickListener).setValue(activity));
            }
            // Registers editMode in slot 0 even when it is null, which drops any earlier
            // registration, so a different activity's LiveData replaces the previous one.
            updateLiveDataRegistration(0, activityEditMode);
            // safeUnbox turns a missing LiveData or a null value into false, so edit mode stays
            // off unless a true value is present.
            if (activityEditMode != null) {
                // read the current value of activity.editMode
                activityEditModeGetValue = (java.lang.Boolean) activityEditMode.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(activityEditMode value)
            activityEditModeAndroidXDatabindingViewDataBindingSafeUnboxActivityEditModeValueBooleanValue = ViewDataBinding.safeUnbox(activityEditModeGetValue);
            if((dirtyFlags & 0x105L) != 0) {
                if(activityEditModeAndroidXDatabindingViewDataBindingSafeUnboxActivityEditModeValueBooleanValue) {
                        dirtyFlags |= 0x400L;
                                            dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                                            dirtyFlags |= 0x800L;
                }
            }
            // read (activityEditMode value) ? (@drawable/ic_save) : (@drawable/ic_pencil_edit_button)
            activityEditModeEditBTNDrawable = ((activityEditModeAndroidXDatabindingViewDataBindingSafeUnboxActivityEditModeValueBooleanValue) ? (ViewDataBinding.getDrawableFromResource(this.editBTN, R.drawable.ic_save)) : (ViewDataBinding.getDrawableFromResource(this.editBTN, R.drawable.ic_pencil_edit_button)));
        }
        // Constant styling runs only when 0x100 is set, as on the first pass after construction.
        if ((dirtyFlags & 0x100L) != 0) {

            BindAdapter.setFont(this.back, "bold");
            BindAdapter.setFont(this.mboundView11, "bold");
            BindAdapter.setFont(this.mboundView5, "bold");
            // The name field's start icon is the ic_male drawable tinted with the disable colour.
            BindAdapter.setDrawableStartTint(this.mboundView6, getDrawableFromResource(this.mboundView6, R.drawable.ic_male), getColorFromResource(this.mboundView6, R.color.disable));
            BindAdapter.setFont(this.mboundView7, "bold");
            BindAdapter.setFont(this.mboundView9, "bold");
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Edit mode true shows ic_save and false shows ic_pencil_edit_button, both tinted
            // white.
            BindAdapter.setTint(this.editBTN, activityEditModeEditBTNDrawable, getColorFromResource(this.editBTN, R.color.white));
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // With a null activity these listeners are null, which clears them from the views.
            this.backBTN.setOnClickListener(activityBackAndroidViewViewOnClickListener);
            this.editBTN.setOnClickListener(activityEditAndroidViewViewOnClickListener);
            // One watcher serves both the activity's onTextChanged callback and the inverse
            // listener that writes the text into item.userName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, activityOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemBirthDay);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // setOnClickListener makes a view clickable, so setClickable must follow it for edit
            // mode to decide whether the view responds.
            this.mboundView10.setOnClickListener(activityDateHandlerAndroidViewViewOnClickListener);
            this.mboundView10.setClickable(activityEditModeAndroidXDatabindingViewDataBindingSafeUnboxActivityEditModeValueBooleanValue);
            this.mboundView4.setOnClickListener(activityImageHandlerAndroidViewViewOnClickListener);
            this.mboundView4.setClickable(activityEditModeAndroidXDatabindingViewDataBindingSafeUnboxActivityEditModeValueBooleanValue);
            // The name field is editable only in edit mode.
            this.mboundView6.setEnabled(activityEditModeAndroidXDatabindingViewDataBindingSafeUnboxActivityEditModeValueBooleanValue);
            this.mboundView8.setOnClickListener(activityGenderHandlerAndroidViewViewOnClickListener);
            this.mboundView8.setClickable(activityEditModeAndroidXDatabindingViewDataBindingSafeUnboxActivityEditModeValueBooleanValue);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringValueOfItemUserCode);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            // Loads the item's image value into the circular view through
            // BindAdapter.glide_default.
            BindAdapter.glide_default(this.mboundView4, itemImage);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // Shows userNameERR as the name field's error message.
            BindAdapter.setErrorMessageEditText(this.mboundView6, itemUserNameERR);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // This setter leaves the field alone when the text is unchanged, so typing, then
            // setUserName, then a userName notification does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemUserName);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfItemGender);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Target activity. onClick dereferences it without a check; the code above calls setValue
         * only with a non-null activity.
         */
        public ChildAccountActivity value;
        /**
         * Returns this, ready to pass to setOnClickListener, or null so that a null activity
         * clears the listener.
         */
        public OnClickListenerImpl1 setValue(ChildAccountActivity value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view); 
        }
    }
    /**
     * Same pattern as above, forwarding clicks to the activity's edit method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public ChildAccountActivity value;
        public OnClickListenerImpl2 setValue(ChildAccountActivity value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.edit(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the photo to imageHandler.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public ChildAccountActivity value;
        public OnClickListenerImpl3 setValue(ChildAccountActivity value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.imageHandler(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the birthday view to dateHandler.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public ChildAccountActivity value;
        public OnClickListenerImpl4 setValue(ChildAccountActivity value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.dateHandler(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the gender view to genderHandler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public ChildAccountActivity value;
        public OnClickListenerImpl setValue(ChildAccountActivity value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.genderHandler(view); 
        }
    }
    /**
     * Passes the library's text-change callback to the activity's onTextChanged with the same four
     * arguments.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        public ChildAccountActivity value;
        public OnTextChangedImpl setValue(ChildAccountActivity value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            this.value.onTextChanged(text, start, before, count); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
