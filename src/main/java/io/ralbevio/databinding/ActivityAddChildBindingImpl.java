/*
 * Binds a layout for entering a child's details to a Child item and an AddChildActivity, and keeps
 * the views in step with both. Setters and change callbacks from the observed item OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under a
 * lock, then refreshes only the views whose bits are set. Bit 0x1 stands for the item, 0x4 for the
 * activity, 0x8 through 0x80 for single item properties, and 0x100 for a full pass set by
 * invalidateAll. Text typed into userNameET flows back into the item through an inverse listener,
 * and clicks and text changes reach the activity through small listener objects that are reused
 * across passes.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.ralbevio.R;
import io.ralbevio.core.Const;
import io.ralbevio.model.Child;
import io.ralbevio.page.share.AddChildActivity;
import io.ralbevio.util.BindAdapter;
import io.ralbevio.util.CircleImageView;

public class ActivityAddChildBindingImpl extends ActivityAddChildBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-only views to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final CircleImageView mboundView1;
    /**
     * These views come from the bindings array by index in the constructor; index 0 (parent), 4
     * (userNameET) and 9 (add) are held by the base class instead.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    public OnClickListenerImpl3 mActivityDateHandlerAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first pass that sees a non-null activity and is kept
     * afterwards, with setValue pointing it at the current activity.
     */
    @Nullable
    public OnClickListenerImpl mActivityGenderHandlerAndroidViewViewOnClickListener;
    @Nullable
    public OnTextChangedImpl mActivityOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    @Nullable
    public OnClickListenerImpl1 mActivitySendAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl2 mActivityImageHandlerAndroidViewViewOnClickListener;
    /**
     * This is the reverse path of the two-way userName binding: when userNameET's text changes,
     * the current text is written into the item through setUserName, and it is dropped when no
     * item is bound. executeBindings installs it as the attribute-change listener in its
     * setTextWatcher call.
     */
    public InverseBindingListener userNameETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String userNameETtext = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameET);
            Child item = mItem;
            // item != null
            boolean itemJavaLangObjectNull1 = false;

            itemJavaLangObjectNull1 = (item) != (null);
            if (itemJavaLangObjectNull1) {
                item.setUserName(((java.lang.String) userNameETtext));
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the 10 bound views of the inflated layout, indexes 0 to 9, and hands the array
        // to the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityAddChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 holds the Child item that setItem
        // registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            );
        this.add.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.parent.setTag(null);
        this.userNameET.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view is filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in: 0x100 alone selects every block of
                // executeBindings, because every mask there includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some setter or item change has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 19 goes to the item, 5 to the constant and 31 to the
        // activity; any other id returns false so the caller knows this binding has no such
        // variable.
        if (19 == variableId) {
            setItem((Child) variable);
        }
        else if (5 == variableId) {
            setConstant((Const) variable);
        }
        else if (31 == variableId) {
            setActivity((AddChildActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Child Item) {
        // Replaces the observer registration in slot 0 with the new item, so later property
        // changes of this item arrive at onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone is enough to refresh every item-derived block, because each item mask
            // includes 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Property id 19 is the same id that setVariable routes to setItem.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setActivity(@Nullable AddChildActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 refreshes only the listener block and the add button's label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this one only stores the reference; it sets no dirty bit and
     * requests no rebind.
     */
    public void setConstant(@Nullable Const Constant) {
        this.mConstant = Constant;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed; any other slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Child) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(Child Item, int fieldId) {
        // fieldId 0 means the whole item changed and sets bit 0x1, while each named property below
        // sets only its own bit. For example, a gender change (32) sets 0x40, which refreshes only
        // mboundView6. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // image
        else if (fieldId == 17) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // userNameERR
        else if (fieldId == 22) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // userName
        else if (fieldId == 45) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // gender
        else if (fieldId == 32) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // birthDay
        else if (fieldId == 41) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so the whole pass works with a single item and a
        // single activity.
        io.ralbevio.page.share.AddChildActivity activity = mActivity;
        io.ralbevio.model.Child item = mItem;
        boolean activityEditMode = false;
        OnClickListenerImpl activityGenderHandlerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activitySendAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityImageHandlerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityDateHandlerAndroidViewViewOnClickListener = null;
        OnTextChangedImpl activityOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        java.lang.String itemUserName = null;
        java.lang.String itemBirthDay = null;
        java.lang.String itemUserNameERR = null;
        java.lang.String itemImage = null;
        java.lang.String itemGenderString = null;
        boolean itemImageJavaLangObjectNull = false;
        boolean itemImageJavaLangObjectNotNull = false;
        int itemImageJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String activityEditModeAddStringUpdateChildAddStringAddChild = null;
        java.lang.String itemImageJavaLangObjectNotNullItemImageDefaultImage = null;

        // 0x1f9 is the union of all item-related masks; the nested checks then fetch only the
        // properties whose own bit, the item bit or the full-pass bit is set.
        if ((dirtyFlags & 0x1f9L) != 0) {

            if ((dirtyFlags & 0x111L) != 0) {
                if ((item) != (null)) {
                    itemUserNameERR = item.getUserNameERR();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if ((item) != (null)) {
                    itemUserName = item.getUserName();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                // The gender text falls back to an empty string when the item or its gender is
                // null.
                itemGenderString = com.blankj.utilcode.util.ObjectUtils.getOrDefault((item) != (null) ? item.getGender() : null, "");
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if ((item) != (null)) {
                    itemBirthDay = item.getBirthDay();
                }
            }
            // Example: after setItem with an item whose image is null, the flags are 0x1 and 0x1 &
            // 0x109 is nonzero. itemImage stays null, so mboundView2 becomes VISIBLE and
            // mboundView1 later loads the default image.
            if ((dirtyFlags & 0x109L) != 0) {
                if ((item) != (null)) {
                    itemImage = item.getImage();
                }
                itemImageJavaLangObjectNull = (itemImage) == (null);
                itemImageJavaLangObjectNotNull = (itemImage) != (null);
                if ((dirtyFlags & 0x109L) != 0) {
                        if (itemImageJavaLangObjectNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                if ((dirtyFlags & 0x109L) != 0) {
                        if (itemImageJavaLangObjectNotNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                // the add icon is shown only while no image is set
                itemImageJavaLangObjectNullViewVISIBLEViewGONE = (itemImageJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // When activity is null, all five listeners stay null and the views' handlers are cleared.
        // editMode also stays false, so the label becomes add_child.
        if ((dirtyFlags & 0x104L) != 0) {

                if ((activity) != (null)) {
                    // Each listener is built once and then reused; setValue points it at the
                    // current activity and returns it, since activity is non-null here.
                    activityOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mActivityOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mActivityOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mActivityOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged)).setValue(activity);
                    activityEditMode = activity.editMode;
                    activityGenderHandlerAndroidViewViewOnClickListener = (((mActivityGenderHandlerAndroidViewViewOnClickListener == null) ? (mActivityGenderHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityGenderHandlerAndroidViewViewOnClickListener)).setValue(activity);
                    activitySendAndroidViewViewOnClickListener = (((mActivitySendAndroidViewViewOnClickListener == null) ? (mActivitySendAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivitySendAndroidViewViewOnClickListener)).setValue(activity);
                    activityImageHandlerAndroidViewViewOnClickListener = (((mActivityImageHandlerAndroidViewViewOnClickListener == null) ? (mActivityImageHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityImageHandlerAndroidViewViewOnClickListener)).setValue(activity);
                    activityDateHandlerAndroidViewViewOnClickListener = (((mActivityDateHandlerAndroidViewViewOnClickListener == null) ? (mActivityDateHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityDateHandlerAndroidViewViewOnClickListener)).setValue(activity);
                }
                if ((dirtyFlags & 0x104L) != 0) {
                        if (activityEditMode) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                // Reads update_child in edit mode and add_child otherwise, using the add button's
                // resources.
                activityEditModeAddStringUpdateChildAddStringAddChild = add.getResources().getString((activityEditMode) ? (R.string.update_child) : (R.string.add_child));
        }
        if ((dirtyFlags & 0x109L) != 0) {
                // When the item has no image, a fixed default image address is loaded instead.
                itemImageJavaLangObjectNotNullItemImageDefaultImage = ((itemImageJavaLangObjectNotNull) ? (itemImage) : ("http://dl.example/images/Child.png"));
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            BindAdapter.setFont(this.add, "bold");
            // This styling runs only on a full pass (bit 0x100), because none of it depends on the
            // item or the activity.
            BindAdapter.setTint(this.mboundView2, getDrawableFromResource(this.mboundView2, R.drawable.ic_add), getColorFromResource(this.mboundView2, R.color.red));
            BindAdapter.setFont(this.mboundView3, "bold");
            BindAdapter.setFont(this.mboundView5, "bold");
            BindAdapter.setFont(this.mboundView7, "bold");
            BindAdapter.setDrawableStartTint(this.userNameET, getDrawableFromResource(this.userNameET, R.drawable.ic_male), getColorFromResource(this.userNameET, R.color.disable));
        }
        // Mask 0x104 means the activity changed or a full pass is running, and the listeners and
        // the button label depend on nothing else.
        if ((dirtyFlags & 0x104L) != 0) {
            // api target 1

            this.add.setOnClickListener(activitySendAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.add, activityEditModeAddStringUpdateChildAddStringAddChild);
            this.mboundView1.setOnClickListener(activityImageHandlerAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(activityGenderHandlerAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(activityDateHandlerAndroidViewViewOnClickListener);
            // Installs the activity's on-text-changed callback and the inverse listener together;
            // the before and after callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameET, null, activityOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, null, userNameETandroidTextAttrChanged);
        }
        // Image loading and the add icon's visibility share mask 0x109 (image, item, full pass),
        // so they are always refreshed together.
        if ((dirtyFlags & 0x109L) != 0) {
            // api target 1

            BindAdapter.glide_default(this.mboundView1, itemImageJavaLangObjectNotNullItemImageDefaultImage);
            this.mboundView2.setVisibility(itemImageJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // The last four blocks each follow one property bit ORed with 0x1 and 0x100: gender 0x40,
        // birthDay 0x80, userNameERR 0x10 and userName 0x20.
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemGenderString);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemBirthDay);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // api target 1

            BindAdapter.setErrorMessageEditText(this.userNameET, itemUserNameERR);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameET, itemUserName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        /**
         * setValue assigns this from executeBindings; onClick relies on it being non-null, which
         * holds while the listener is attached, because setValue returns null for a null activity.
         */
        public io.ralbevio.page.share.AddChildActivity value;
        @Override
        public void onClick(android.view.View view) {
            value.dateHandler(view);
        }
        public OnClickListenerImpl3 setValue(io.ralbevio.page.share.AddChildActivity value) {
            this.value = value;
            // Returning null for a null target means executeBindings installs no listener at all.
            return value == null ? null : this;
        }
    }
    /**
     * Same shape as OnClickListenerImpl3, but attached to mboundView6 and calling genderHandler.
     */
    public static class OnClickListenerImpl   implements android.view.View.OnClickListener{
        public io.ralbevio.page.share.AddChildActivity value;
        @Override
        public void onClick(android.view.View view) {
            value.genderHandler(view);
        }
        public OnClickListenerImpl setValue(io.ralbevio.page.share.AddChildActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Adapts the activity's onTextChanged to the adapter's OnTextChanged callback, and follows the
     * same null rule in setValue.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        public io.ralbevio.page.share.AddChildActivity value;
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            value.onTextChanged(text, start, before, count);
        }
        public OnTextChangedImpl setValue(io.ralbevio.page.share.AddChildActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Attached to the add button; a click forwards to the activity's send.
     */
    public static class OnClickListenerImpl1  implements android.view.View.OnClickListener {
        public io.ralbevio.page.share.AddChildActivity value;
        @Override
        public void onClick(android.view.View view) {
            value.send(view);
        }
        public OnClickListenerImpl1 setValue(io.ralbevio.page.share.AddChildActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Attached to mboundView1, the image view; a click forwards to imageHandler.
     */
    public static class OnClickListenerImpl2  implements android.view.View.OnClickListener{
        public io.ralbevio.page.share.AddChildActivity value;
        @Override
        public void onClick(android.view.View view) {
            value.imageHandler(view);
        }
        public OnClickListenerImpl2 setValue(io.ralbevio.page.share.AddChildActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
