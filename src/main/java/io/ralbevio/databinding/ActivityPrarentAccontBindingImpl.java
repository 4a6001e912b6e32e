/*
 * Keeps a screen's views in step with a LoginModel item and a ParentAccountActivity. The setters
 * and the observers of changed fields each set bits in mDirtyFlags and ask for a rebind; later,
 * executeBindings reads and clears those bits and refreshes only the views whose masks match. The
 * item is observed as local field 1 and the activity's editMode LiveData as local field 0, while
 * the activity itself is not observed. Edit mode picks the edit button icon and decides whether
 * the gender text, the photo and the name field accept input. Two inverse listeners copy typed
 * name and email text back into the item.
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

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import io.ralbevio.R;
import io.ralbevio.model.custom.LoginModel;
import io.ralbevio.util.CircleImageView;

/**
 * Holds the views beyond those handed to the superclass constructor, the reusable click adapters
 * and the bit set that records what still needs rebinding.
 */
public class ActivityPrarentAccontBindingImpl extends ActivityPrarentAccontBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no binding expression; it is mapped to slot 11 of the bindings
        // array so the constructor can pass it on by index.
        sViewsWithIds.put(R.id.toolbar, 11);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView10;
    public final CircleImageView mboundView4;
    public final TextView mboundView5;
    public final EditText mboundView6;
    public final TextView mboundView7;
    public final EditText mboundView8;
    public final TextView mboundView9;
    public OnClickListenerImpl mActivityGenderHandlerAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityImageHandlerAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityEditAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 editMode value, 0x2 whole item, 0x4 activity, 0x8 image, 0x10 userNameERR, 0x20
     * name, 0x40 email, 0x80 relation, 0x100 full refresh. The constructor's call to invalidateAll
     * replaces the starting value with 0x100.
     */
    public long mDirtyFlags = -1L;

    public ActivityPrarentAccontBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 12-slot array, indices 0 to 11, which the
        // next constructor reads by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivityPrarentAccontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for activity.editMode and 1 for item,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[3]
                , (ImageButton) bindings[1]
                , (ImageView) bindings[2]
                , (Toolbar) bindings[11]
        );
        // Each bound view has its tag cleared after lookup, so the layout's binding tags do not
        // remain on the views.
        this.back.setTag(null);
        this.backBTN.setTag(null);
        this.editBTN.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (CircleImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first pass; 0x100 is part of every mask that executeBindings tests, so
        // every view is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any earlier bits, because 0x100 alone already
            // selects every branch.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 19 and 31 return false, telling the caller that the variable does not
        // belong to this layout.
        if (19 == variableId) {
            setItem((LoginModel) variable);
        } else if (31 == variableId) {
            setActivity((io.ralbevio.page.account.ParentAccountActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(LoginModel Item) {
        // Observes the new item as local field 1 and drops the previous registration, so the
        // item's later property changes arrive in onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized (this) {
            // 0x2 appears in every item mask, so a new item refreshes all item-driven views in one
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setActivity(io.ralbevio.page.account.ParentAccountActivity Activity) {
        // The activity is not registered for observation; only this setter marks it dirty (0x4),
        // which rebinds the click listeners and the edit-mode state.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is only ever registered through updateLiveDataRegistration with
                // activity.editMode, which is what makes this cast hold.
                return onChangeActivityEditMode((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeItem((LoginModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityEditMode(androidx.lifecycle.MutableLiveData<Boolean> ActivityEditMode, int fieldId) {
        // A LiveData reports only fieldId 0, meaning its value changed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(LoginModel Item, int fieldId) {
        // fieldId 0 means the whole item changed and is treated like a new item (0x2); each other
        // id marks a single property, so only the views that use it are rebuilt.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 17) {
            // image
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 22) {
            // userNameERR
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 24) {
            // name
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 39) {
            // email
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 8) {
            // relation
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserNameERR = null;
        java.lang.String itemName = null;
        java.lang.String colorToStringActivityItemRelation = null;
        java.lang.String itemImage = null;
        LiveData<Boolean> activityEditMode = null;
        Boolean activityEditModeGetValue = null;
        LoginModel item = mItem;
        java.lang.String itemEmail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityEditMode = false;
        Drawable activityEditBTNAndroidDrawableEditBTNAndroidDrawableIcSaveAndroidDrawableIcPencilEditButton = null;
        OnClickListenerImpl activityGenderHandler = null;
        OnClickListenerImpl3 activityImageHandler = null;
        OnClickListenerImpl1 activityBack = null;
        OnClickListenerImpl2 activityEdit = null;
        io.ralbevio.page.account.ParentAccountActivity activity = mActivity;
        java.lang.String itemRelation = null;

        // 0x1fa is the union of every item mask. Example: after setName fires fieldId 24 the flags
        // are 0x20, so only the 0x122 branch reads the item and only mboundView6's text is reset.
        if ((dirtyFlags & 0x1faL) != 0) {


            if ((dirtyFlags & 0x112L) != 0) {
                    // read item.userNameERR
                    if (item != null) {
                        itemUserNameERR = item.getUserNameERR();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                    // read item.name
                    if (item != null) {
                        itemName = item.getName();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read item.relation
                    if (item != null) {
                        itemRelation = item.getRelation();
                    }
                // A null relation, from either a null item or a null getter result, becomes an
                // empty string before it reaches mboundView10.
                colorToStringActivityItemRelation = com.blankj.utilcode.util.ObjectUtils.getOrDefault(itemRelation, "");
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    // read item.email
                    if (item != null) {
                        itemEmail = item.getEmail();
                    }
            }
            if ((dirtyFlags & 0x10aL) != 0) {
                    // read item.image
                    if (item != null) {
                        itemImage = item.getImage();
                    }
            }
        }
        // 0x105 covers an editMode value change (0x1), a new activity (0x4) and the full refresh.
        if ((dirtyFlags & 0x105L) != 0) {

                if (activity != null) {
                    // read activity.editMode
                    activityEditMode = activity.editMode;
                    // read activity.genderHandler
                    // read activity.imageHandler
                    if (mActivityGenderHandlerAndroidViewViewOnClickListener == null) {
                        mActivityGenderHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The listener object is created once and reused; setValue points it at the
                    // current activity and returns null when there is none, which leaves the view
                    // with no click handler.
                    activityGenderHandler = mActivityGenderHandlerAndroidViewViewOnClickListener.setValue(activity);
         
                    if (mActivityImageHandlerAndroidViewViewOnClickListener == null) {
                        mActivityImageHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    activityImageHandler = mActivityImageHandlerAndroidViewViewOnClickListener.setValue(activity);
                }

            // Moves the local field 0 registration to the current editMode LiveData, or clears it
            // when there is no activity, so value changes come back through
            // onChangeActivityEditMode.
            updateLiveDataRegistration(0, activityEditMode);


            if (activityEditMode != null) {
                    // read activity.editMode.getValue
                    activityEditModeGetValue = activityEditMode.getValue();
            }
            // safeUnbox turns null into false, so with no activity or no value the screen acts as
            // not editing: pencil icon, disabled name field, and unclickable photo and gender
            // text.
            androidxDatabindingViewDataBindingSafeUnboxActivityEditMode = ViewDataBinding.safeUnbox(activityEditModeGetValue);
            if ((dirtyFlags & 0x105L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxActivityEditMode) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // Example: editMode true chooses ic_save, and false or null chooses
            // ic_pencil_edit_button; the drawable is applied later with a white tint.
            activityEditBTNAndroidDrawableEditBTNAndroidDrawableIcSaveAndroidDrawableIcPencilEditButton = getDrawableFromResource(this.editBTN, androidxDatabindingViewDataBindingSafeUnboxActivityEditMode ? R.drawable.ic_save : R.drawable.ic_pencil_edit_button);

            // The back and edit listeners depend only on the activity, so a change of the editMode
            // value alone (0x1) skips this block.
            if ((dirtyFlags & 0x104L) != 0) {

                    if (activity != null) {
                        // read activity.back
                        // read activity.edit
                        if (mActivityBackAndroidViewViewOnClickListener == null) {
                            mActivityBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        activityBack = mActivityBackAndroidViewViewOnClickListener.setValue(activity);
       
                        if (mActivityEditAndroidViewViewOnClickListener == null) {
                            mActivityEditAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        activityEdit = mActivityEditAndroidViewViewOnClickListener.setValue(activity);
                    }
            }
        }
        // Setup done only on a full refresh: fonts, tinted start icons, and the text watchers that
        // feed edits back into the item.
        if ((dirtyFlags & 0x100L) != 0) {

                io.ralbevio.util.BindAdapter.setFont(this.back, "bold");
                io.ralbevio.util.BindAdapter.setFont(this.mboundView5, "bold");
                io.ralbevio.util.BindAdapter.setDrawableStartTint(this.mboundView6, getDrawableFromResource(this.mboundView6, R.drawable.ic_male), getColorFromResource(this.mboundView6, R.color.disable));
                // Only the after-change callback is supplied, and it runs the inverse listener
                // that writes the name into the item.
                TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
                io.ralbevio.util.BindAdapter.setFont(this.mboundView7, "bold");
                io.ralbevio.util.BindAdapter.setDrawableStartTint(this.mboundView8, getDrawableFromResource(this.mboundView8, R.drawable.ic_male), getColorFromResource(this.mboundView8, R.color.disable));
                TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextAttrChanged);
                io.ralbevio.util.BindAdapter.setFont(this.mboundView9, "bold");
        }
        if ((dirtyFlags & 0x104L) != 0) {

                    // activityBack and activityEdit are null when there is no activity, which
                    // clears both handlers.
                    this.backBTN.setOnClickListener(activityBack);
                    this.editBTN.setOnClickListener(activityEdit);
        }
        if ((dirtyFlags & 0x105L) != 0) {

                io.ralbevio.util.BindAdapter.setTint(this.editBTN, activityEditBTNAndroidDrawableEditBTNAndroidDrawableIcSaveAndroidDrawableIcPencilEditButton, getColorFromResource(this.editBTN, R.color.white));
                this.mboundView10.setOnClickListener(activityGenderHandler);
                // setOnClickListener makes a view clickable, so setClickable must come after it
                // for edit mode to decide clickability.
                this.mboundView10.setClickable(androidxDatabindingViewDataBindingSafeUnboxActivityEditMode);
                this.mboundView4.setOnClickListener(activityImageHandler);
                this.mboundView4.setClickable(androidxDatabindingViewDataBindingSafeUnboxActivityEditMode);
                this.mboundView6.setEnabled(androidxDatabindingViewDataBindingSafeUnboxActivityEditMode);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView10, colorToStringActivityItemRelation);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

                io.ralbevio.util.BindAdapter.glide_default(this.mboundView4, itemImage);
        }
        if ((dirtyFlags & 0x112L) != 0) {

                // Both fields show the same userNameERR message; a null item passes null.
                io.ralbevio.util.BindAdapter.setErrorMessageEditText(this.mboundView6, itemUserNameERR);
                io.ralbevio.util.BindAdapter.setErrorMessageEditText(this.mboundView8, itemUserNameERR);
        }
        if ((dirtyFlags & 0x122L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView6, itemName);
        }
        if ((dirtyFlags & 0x142L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView8, itemEmail);
        }
    }
    /**
     * Reverse of the name binding: reads mboundView6's current text and writes it through
     * item.setName; with no item the edit is dropped.
     */
    public InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.name
            //         is item.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // item
            LoginModel activityItem = mItem;
            // item != null
            boolean activityItemJavaLangObjectNull = (activityItem) != (null);
            if (activityItemJavaLangObjectNull) {
                activityItem.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse of the email binding: the text of mboundView8 goes to item.setEmail, and nothing
     * happens while item is null.
     */
    public InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.email
            //         is item.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // item
            LoginModel activityItem = mItem;
            // item != null
            boolean activityItemJavaLangObjectNull = (activityItem) != (null);
            if (activityItemJavaLangObjectNull) {
                activityItem.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Forwards clicks to activity.genderHandler; setValue retargets the same instance on each
     * rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public io.ralbevio.page.account.ParentAccountActivity value;
        public OnClickListenerImpl setValue(io.ralbevio.page.account.ParentAccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Views only receive this object after setValue was given a non-null activity.
            this.value.genderHandler(arg0); 
        }
    }
    /**
     * Forwards clicks to activity.back, retargeted through setValue like the other adapters.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public io.ralbevio.page.account.ParentAccountActivity value;
        public OnClickListenerImpl1 setValue(io.ralbevio.page.account.ParentAccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    /**
     * Forwards clicks to activity.edit; it is set on editBTN whenever an activity is bound.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public io.ralbevio.page.account.ParentAccountActivity value;
        public OnClickListenerImpl2 setValue(io.ralbevio.page.account.ParentAccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.edit(arg0); 
        }
    }
    /**
     * Forwards clicks to activity.imageHandler; it is attached to the photo view, whose
     * clickability follows edit mode.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public io.ralbevio.page.account.ParentAccountActivity value;
        public OnClickListenerImpl3 setValue(io.ralbevio.page.account.ParentAccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.imageHandler(arg0); 
        }
    }

}
