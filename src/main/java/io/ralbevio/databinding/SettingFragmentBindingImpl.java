/*
 * Binds the settings screen layout: a header with an avatar and a user name, and six menu rows
 * whose icons and labels switch between two sets depending on vm.isChild. Setters and field-change
 * callbacks OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings
 * then takes a snapshot of those bits, clears them, and updates only the views whose masks overlap
 * the snapshot. The avatar and name come from the Child when vm.isChild is true, otherwise from
 * the LoginModel. Row clicks go through numbered listeners into _internalCallbackOnClick, which
 * passes the row's label to the fragment, while the image at index 3 opens the fragment's popup
 * menu.
 */
package io.ralbevio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.ralbevio.R;
import io.ralbevio.generated.callback.OnClickListener;
import io.ralbevio.model.Child;
import io.ralbevio.model.custom.LoginModel;
import io.ralbevio.page.main.setting.SettingFragment;
import io.ralbevio.page.main.setting.SettingViewModel;
import io.ralbevio.util.BindAdapter;
import io.ralbevio.util.CircleImageView;

/**
 * Implements OnClickListener.Listener so the six numbered click listeners created in the
 * constructor can call back into this binding.
 */
public class SettingFragmentBindingImpl extends SettingFragmentBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view with id head is located by id; it ends up at index 22 of the bindings
        // array and is handed to the superclass constructor instead of getting a field here.
        sViewsWithIds.put(R.id.head, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Avatar, filled through BindAdapter.glide_default from either the child image or the
     * loginModel image.
     */
    @NonNull
    public final CircleImageView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.ImageView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    @NonNull
    public final android.widget.ImageView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.LinearLayout mboundView16;
    @NonNull
    public final android.widget.ImageView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.LinearLayout mboundView19;
    /**
     * User name text, set to bold once on a full rebind and refreshed whenever a name source
     * changes.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView20;
    @NonNull
    public final android.widget.TextView mboundView21;
    /**
     * Image whose click opens the fragment popup menu through
     * mAcPopupMenuAndroidViewViewOnClickListener.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    /**
     * The clickable rows are the LinearLayouts at 4, 7, 10, 13, 16 and 19, each followed by its
     * icon and label, e.g. row 4 holds icon 5 and label 6.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Cached popup-menu listener, created on the first bind with a non-null ac and then pointed at
     * the current fragment each time ac changes.
     */
    @Nullable
    public OnClickListenerImpl mAcPopupMenuAndroidViewViewOnClickListener;
    /**
     * Pending-change bits: 0x1 loginModel, 0x2 child, 0x4 vm, 0x8 ac, 0x10 and 0x20 loginModel
     * fields 17 and 45, 0x40 and 0x80 the same fields of child, 0x100 everything. The initial -1
     * is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public SettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 23 views, indices 0 to 22, from root and then delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public SettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observer slots used by updateRegistration: 0
        // for loginModel and 1 for child.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        // Each listener carries the number that _internalCallbackOnClick receives as sourceId; 1
        // to 6 belong to rows 4, 7, 10, 13, 16 and 19 in that order.
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings fills all views, including the
        // one-time listener and font setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so it forces a full
                // rebind; assigning instead of ORing is enough because a full pass covers every
                // other bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, whether from a setter or a field change, means executeBindings
            // has not yet run for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows this layout has no such variable; an object
        // of the wrong type for a known id fails at the cast.
        if (23 == variableId) {
            setVm((SettingViewModel) variable);
        }
        else if (11 == variableId) {
            setLoginModel((LoginModel) variable);
        }
        else if (18 == variableId) {
            setAc((SettingFragment) variable);
        }
        else if (27 == variableId) {
            setChild((Child) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SettingViewModel Vm) {
        // vm is stored without updateRegistration, so changes inside it, such as isChild, only
        // show after setVm is called again or the binding is invalidated.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setLoginModel(@Nullable LoginModel LoginModel) {
        // Registers loginModel in observer slot 0 so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, LoginModel);
        this.mLoginModel = LoginModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAc(@Nullable SettingFragment Ac) {
        // Only the popup listener of mboundView3 depends on ac at bind time (mask 0x108); the row
        // clicks read mAc when they fire.
        this.mAc = Ac;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setChild(@Nullable Child Child) {
        // Registers child in observer slot 1, routed to onChangeChild.
        updateRegistration(1, Child);
        this.mChild = Child;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot given to updateRegistration; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginModel((LoginModel) object, fieldId);
            case 1 :
                return onChangeChild((Child) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginModel(LoginModel LoginModel, int fieldId) {
        // fieldId 0 marks the whole object (0x1), which hits both the avatar and the name masks.
        // fieldId 17 sets 0x10, part of the avatar mask 0x157, and fieldId 45 sets 0x20, part of
        // the name mask 0x1a7. Other ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChild(Child Child, int fieldId) {
        // Same scheme as onChangeLoginModel with child's bits: 0x2, then 0x40 for fieldId 17
        // (avatar) and 0x80 for fieldId 45 (name).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 45) {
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
        // Taking the snapshot and clearing it under the lock means a change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel vm = mVm;
        LoginModel loginModel = mLoginModel;
        SettingFragment ac = mAc;
        Child child = mChild;
        boolean vmIsChild = false;
        String contactText = null;
        Drawable accountIcon = null;
        String familyText = null;
        Drawable giftsIcon = null;
        String petsText = null;
        String notificationText = null;
        Drawable petsIcon = null;
        Drawable contactIcon = null;
        Drawable familyIcon = null;
        String accountText = null;
        String giftsText = null;
        Drawable notificationIcon = null;
        OnClickListenerImpl acPopupMenu = null;
        String loginModelImage = null;
        String loginModelUserName = null;
        String childImage = null;
        String childUserName = null;

        // 0x1f7 is every input bit except ac's 0x8, and all of them need vm.isChild. With vm null,
        // vmIsChild stays false, so the parent set of labels and the loginModel avatar and name
        // are used.
        if ((dirtyFlags & 0x1f7L) != 0) {


                if (vm != null) {
                    // read vm.isChild
                    vmIsChild = vm.isChild;
                }
            // When vm changed or everything is dirty, the local bits above 0x100 record which
            // branch of isChild was taken.
            if ((dirtyFlags & 0x104L) != 0) {
                if(vmIsChild) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            // Avatar inputs (0x157) choose the image source: 0x100000 reads child.image and
            // 0x80000 reads loginModel.image. For example, setChild with isChild true gives 0x2,
            // which is in 0x157, so 0x100000 is set and child.getImage() is read below.
            if ((dirtyFlags & 0x157L) != 0) {
                if(vmIsChild) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Name inputs (0x1a7) pick 0x40000000 for child.userName or 0x20000000 for
            // loginModel.userName.
            if ((dirtyFlags & 0x1a7L) != 0) {
                if(vmIsChild) {
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // Only vm or a full rebind (0x104) can change labels and icons, so a change to child
            // or loginModel leaves them as they are. Each row's label here equals the string
            // _internalCallbackOnClick passes for that row.
            if ((dirtyFlags & 0x104L) != 0) {
                // the menu entries differ between the child and the parent account
                contactText = vmIsChild ? this.mboundView21.getResources().getString(R.string.help) : this.mboundView21.getResources().getString(R.string.contact_us);
                accountIcon = vmIsChild ? ViewDataBinding.getDrawableFromResource(this.mboundView8, R.drawable.ic_statistics_setting) : ViewDataBinding.getDrawableFromResource(this.mboundView8, R.drawable.ic_acount_setting);
                familyText = vmIsChild ? this.mboundView6.getResources().getString(R.string.parents) : this.mboundView6.getResources().getString(R.string.children);
                giftsIcon = vmIsChild ? ViewDataBinding.getDrawableFromResource(this.mboundView11, R.drawable.ic_acount_setting) : ViewDataBinding.getDrawableFromResource(this.mboundView11, R.drawable.ic_gifts_setting);
                petsText = vmIsChild ? this.mboundView15.getResources().getString(R.string.notification) : this.mboundView15.getResources().getString(R.string.pets);
                notificationText = vmIsChild ? this.mboundView18.getResources().getString(R.string.contact_us) : this.mboundView18.getResources().getString(R.string.notification);
                petsIcon = vmIsChild ? ViewDataBinding.getDrawableFromResource(this.mboundView14, R.drawable.ic_notification_setting) : ViewDataBinding.getDrawableFromResource(this.mboundView14, R.drawable.ic_pet_setting);
                contactIcon = vmIsChild ? ViewDataBinding.getDrawableFromResource(this.mboundView20, R.drawable.ic_help_setting) : ViewDataBinding.getDrawableFromResource(this.mboundView20, R.drawable.ic_contactus_setting);
                familyIcon = vmIsChild ? ViewDataBinding.getDrawableFromResource(this.mboundView5, R.drawable.ic_parent_setting) : ViewDataBinding.getDrawableFromResource(this.mboundView5, R.drawable.ic_children_setting);
                accountText = vmIsChild ? this.mboundView9.getResources().getString(R.string.statistics) : this.mboundView9.getResources().getString(R.string.account);
                giftsText = vmIsChild ? this.mboundView12.getResources().getString(R.string.account) : this.mboundView12.getResources().getString(R.string.gifts);
                notificationIcon = vmIsChild ? ViewDataBinding.getDrawableFromResource(this.mboundView17, R.drawable.ic_contactus_setting) : ViewDataBinding.getDrawableFromResource(this.mboundView17, R.drawable.ic_notification_setting);
            }
        }
        // When ac changed but is null, acPopupMenu stays null and the later setOnClickListener
        // removes the popup listener from mboundView3.
        if ((dirtyFlags & 0x108L) != 0 && ac != null) {
            // reuse the popup menu listener
            if (this.mAcPopupMenuAndroidViewViewOnClickListener == null) {
                this.mAcPopupMenuAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself because ac is non-null here, so one instance is
            // reused across rebinds.
            acPopupMenu = this.mAcPopupMenuAndroidViewViewOnClickListener.setValue(ac);
        }
        // loginModel getters are read only when the branch bits chosen above select them, so a
        // child-mode bind never calls them.
        if ((dirtyFlags & 0x20080000L) != 0) {

                if (((dirtyFlags & 0x80000L) != 0) && loginModel != null) {
                    // read loginModel.image
                    loginModelImage = loginModel.getImage();
                }

                if (((dirtyFlags & 0x20000000L) != 0) && loginModel != null) {
                    // read loginModel.userName
                    loginModelUserName = loginModel.getUserName();
                }
        }
        // child getters are read only under the child branch bits 0x100000 and 0x40000000; a null
        // child leaves both values null.
        if ((dirtyFlags & 0x40100000L) != 0) {

                if (((dirtyFlags & 0x100000L) != 0) && child != null) {
                    // read child.image
                    childImage = child.getImage();
                }

                if (((dirtyFlags & 0x40000000L) != 0) && child != null) {
                    // read child.userName
                    childUserName = child.getUserName();
                }
        }
        // read vm.isChild ? child.image : loginModel.image
        String image = null;
        // An unread or null source leaves null, and that null is what gets bound; for example,
        // isChild true with child null binds a null image.
        if ((dirtyFlags & 0x157L) != 0) {
                image = vmIsChild ? childImage : loginModelImage;
        }
        // read vm.isChild ? child.userName : loginModel.userName
        String userName = null;
        if ((dirtyFlags & 0x1a7L) != 0) {
                userName = vmIsChild ? childUserName : loginModelUserName;
        }
        if ((dirtyFlags & 0x157L) != 0) {
            BindAdapter.glide_default(this.mboundView1, image);
        }
        // 0x100 is set only by invalidateAll, so row click listeners and the bold font are applied
        // on full rebinds only; none of them depends on a variable.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView10.setOnClickListener(mCallback3);
            this.mboundView13.setOnClickListener(mCallback4);
            this.mboundView16.setOnClickListener(mCallback5);
            this.mboundView19.setOnClickListener(mCallback6);
            BindAdapter.setFont(this.mboundView2, "bold");
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
        // Icons pass a Drawable to BindAdapter.glide_default, while the avatar passes the String
        // image to the same adapter.
        if ((dirtyFlags & 0x104L) != 0) {
            BindAdapter.glide_default(this.mboundView11, giftsIcon);
            TextViewBindingAdapter.setText(this.mboundView12, giftsText);
            BindAdapter.glide_default(this.mboundView14, petsIcon);
            TextViewBindingAdapter.setText(this.mboundView15, petsText);
            BindAdapter.glide_default(this.mboundView17, notificationIcon);
            TextViewBindingAdapter.setText(this.mboundView18, notificationText);
            BindAdapter.glide_default(this.mboundView20, contactIcon);
            TextViewBindingAdapter.setText(this.mboundView21, contactText);
            BindAdapter.glide_default(this.mboundView5, familyIcon);
            TextViewBindingAdapter.setText(this.mboundView6, familyText);
            BindAdapter.glide_default(this.mboundView8, accountIcon);
            TextViewBindingAdapter.setText(this.mboundView9, accountText);
        }
        if ((dirtyFlags & 0x1a7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, userName);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.mboundView3.setOnClickListener(acPopupMenu);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // mVm and mAc are read at click time, so a click does nothing while either is null. The
        // label is loaded again from resources so it matches what the row shows for the current
        // isChild.
        switch(sourceId) {
            case 1: {
                SettingViewModel vm = mVm;
                SettingFragment ac = mAc;
                if (ac != null && vm != null) {
                    if (vm.isChild) {
                        ac.onClick(view, this.mboundView4.getResources().getString(R.string.parents));
                    }
                    else {
                        ac.onClick(view, this.mboundView4.getResources().getString(R.string.children));
                    }
                }
                break;
            }
            case 2: {
                SettingViewModel vm = mVm;
                SettingFragment ac = mAc;
                if (ac != null && vm != null) {
                    if (vm.isChild) {
                        ac.onClick(view, this.mboundView7.getResources().getString(R.string.statistics));
                    }
                    else {
                        ac.onClick(view, this.mboundView7.getResources().getString(R.string.account));
                    }
                }
                break;
            }
            case 3: {
                SettingViewModel vm = mVm;
                SettingFragment ac = mAc;
                if (ac != null && vm != null) {
                    if (vm.isChild) {
                        ac.onClick(view, this.mboundView10.getResources().getString(R.string.account));
                    }
                    else {
                        ac.onClick(view, this.mboundView10.getResources().getString(R.string.gifts));
                    }
                }
                break;
            }
            case 4: {
                SettingViewModel vm = mVm;
                SettingFragment ac = mAc;
                if (ac != null && vm != null) {
                    if (vm.isChild) {
                        ac.onClick(view, this.mboundView13.getResources().getString(R.string.notification));
                    }
                    else {
                        ac.onClick(view, this.mboundView13.getResources().getString(R.string.pets));
                    }
                }
                break;
            }
            case 5: {
                SettingViewModel vm = mVm;
                SettingFragment ac = mAc;
                if (ac != null && vm != null) {
                    if (vm.isChild) {
                        ac.onClick(view, this.mboundView16.getResources().getString(R.string.contact_us));
                    }
                    else {
                        ac.onClick(view, this.mboundView16.getResources().getString(R.string.notification));
                    }
                }
                break;
            }
            case 6: {
                SettingViewModel vm = mVm;
                SettingFragment ac = mAc;
                if (ac != null && vm != null) {
                    if (vm.isChild) {
                        ac.onClick(view, this.mboundView19.getResources().getString(R.string.help));
                    }
                    else {
                        ac.onClick(view, this.mboundView19.getResources().getString(R.string.contact_us));
                    }
                }
                break;
            }
        }
    }
    /**
     * Holds one SettingFragment and forwards clicks on mboundView3 to its popupMenu.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public SettingFragment value;
        public OnClickListenerImpl setValue(SettingFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller install no listener rather than
            // one that would call popupMenu on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, since setValue is only called
            // with a non-null fragment here.
            this.value.popupMenu(arg0); 
        }
    }
}
