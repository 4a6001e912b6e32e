/*
 * Keeps an add/edit challenge screen in sync with a Challenge object and an AddChallengeVM, in
 * both directions. Setters and observable callbacks never touch views directly: each one ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes those bits, reads only the
 * values they cover, and writes only the views that depend on them. Edits in the three text fields
 * and two checkboxes go the other way through InverseBindingListener fields, which copy the view
 * value into the bound Challenge. Click listeners are small holders that pass each tap to a method
 * on the current view model.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import io.ralbevio.R;
import io.ralbevio.core.Const;
import io.ralbevio.model.Challenge;
import io.ralbevio.model.Child;
import io.ralbevio.model.Gift;
import io.ralbevio.model.Pet;
import io.ralbevio.page.add_challenge.AddChallengeVM;
import io.ralbevio.util.BindAdapter;

/**
 * The dirty-flag bit numbers are shared by the setters, the onChange* handlers and the masks in
 * executeBindings. Changing which bit one of them uses means updating every mask that includes
 * that bit.
 */
public class ActivityAddChallengeBindingImpl extends ActivityAddChallengeBinding   {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the back button's id to slot 21 of the bindings array. The constructor then casts
     * bindings[21] to the ImageButton it hands to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBTN, 21);
    }
    // views
    public final android.widget.TextView mboundView10;
    public final android.widget.TextView mboundView11;
    public final android.widget.TextView mboundView12;
    public final android.widget.TextView mboundView13;
    public final android.widget.TextView mboundView14;
    public final android.widget.TextView mboundView15;
    public final android.widget.TextView mboundView16;
    /**
     * Note field, written from challenge.note and read back into it by
     * mboundView17androidTextAttrChanged.
     */
    public final android.widget.EditText mboundView17;
    public final androidx.appcompat.widget.AppCompatCheckBox mboundView18;
    public final androidx.appcompat.widget.AppCompatCheckBox mboundView19;
    public final android.widget.ImageView mboundView2;
    public final android.widget.TextView mboundView4;
    public final android.widget.EditText mboundView5;
    public final android.widget.TextView mboundView6;
    public final android.widget.EditText mboundView7;
    public final android.widget.TextView mboundView8;
    public final android.widget.TextView mboundView9;
    // variables
    public OnClickListenerImpl mVmChooseChildAndroidViewViewOnClickListener;
    /**
     * Cached click-listener holders, one per view-model action. They are created lazily in
     * executeBindings and reused on later binds, with only their target view model replaced.
     */
    public OnClickListenerImpl1 mVmChooseGiftAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mVmChoosePetAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mVmSaveAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mVmSelectDateAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mVmSelectTimeRangeAndroidViewViewOnClickListener;
    // listeners
    public InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of challenge.note
            //         is challenge.setNote((java.lang.String) callbackArg_0)
            // TextViewBindingAdapter.getTextString(mboundView17)
            String challengeNotemboundView17 = TextViewBindingAdapter.getTextString(mboundView17);
            // challenge
            Challenge challenge = mChallenge;
            // challenge != null
            boolean challengeJavaLangObjectNull = (challenge) != (null);
            // If no challenge is bound, the typed text is not stored anywhere. It is lost, and the
            // next bind of the note field overwrites the view.
            if (challengeJavaLangObjectNull) {
                challenge.setNote(challengeNotemboundView17);
            }
        }
    };
    /**
     * Runs through the OnCheckedChangeListener set up in the full-bind block. Each tick or untick
     * of this checkbox calls it.
     */
    public InverseBindingListener mboundView18androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of challenge.imageForce
            //         is challenge.setImageForce((boolean) callbackArg_0)
            // mboundView18.isChecked()
            boolean mboundView18Checked = mboundView18.isChecked();
            // challenge
            Challenge challenge = mChallenge;
            // challenge != null
            boolean challengeJavaLangObjectNull = (challenge) != (null);
            // Writes into mChallenge, not into vm.challenge. It only affects the VM's copy if both
            // references point to the same object.
            if (challengeJavaLangObjectNull) {
                challenge.setImageForce(mboundView18Checked);
            }
        }
    };
    /**
     * Same pattern as the image checkbox above, applied to the return-to-start box.
     */
    public InverseBindingListener mboundView19androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of challenge.returnToStart
            //         is challenge.setReturnToStart((boolean) callbackArg_0)
            // mboundView19.isChecked()
            boolean mboundView19Checked = mboundView19.isChecked();
            // challenge
            Challenge challenge = mChallenge;
            // challenge != null
            boolean challengeJavaLangObjectNull = (challenge) != (null);
            if (challengeJavaLangObjectNull) {
                challenge.setReturnToStart(mboundView19Checked);
            }
        }
    };
    /**
     * Start-address edits go into mChallenge. The empty-field error shown on this view is computed
     * from vm.challenge instead.
     */
    public InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of challenge.startAddress
            //         is challenge.setStartAddress((java.lang.String) callbackArg_0)
            // TextViewBindingAdapter.getTextString(mboundView5)
            String challengeStartAddressmboundView5 = TextViewBindingAdapter.getTextString(mboundView5);
            // challenge
            Challenge challenge = mChallenge;
            // challenge != null
            boolean challengeJavaLangObjectNull = (challenge) != (null);
            if (challengeJavaLangObjectNull) {
                challenge.setStartAddress(challengeStartAddressmboundView5);
            }
        }
    };
    /**
     * End-address edits go into mChallenge, and the error for this field is computed from that
     * same object. Clearing the field therefore leads to a "please fill the field" message on the
     * next rebind.
     */
    public InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of challenge.endAddress
            //         is challenge.setEndAddress((java.lang.String) callbackArg_0)
            // TextViewBindingAdapter.getTextString(mboundView7)
            String challengeEndAddressmboundView7 = TextViewBindingAdapter.getTextString(mboundView7);
            // challenge
            Challenge challenge = mChallenge;
            // challenge != null
            boolean challengeJavaLangObjectNull = (challenge) != (null);
            if (challengeJavaLangObjectNull) {
                challenge.setEndAddress(challengeEndAddressmboundView7);
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with the
     * single full-bind bit 0x80000. Bits 0x1 to 0x40000 mark individual changed inputs. Bits above
     * 0x80000 are only set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Lets the library find the 22 views of the layout, with slot 21 resolved through
     * sViewsWithIds. It then delegates to the array constructor.
     */
    public ActivityAddChallengeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to the superclass is the number of observable slots, 0 to 8. It matches the
     * cases in onFieldChange and the ids used with updateRegistration and
     * updateLiveDataRegistration.
     */
    public ActivityAddChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the bound views now that they have been located and stored in
        // fields.
        this.back.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.parent.setTag(null);
        this.save.setTag(null);
        this.userName.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind, so every view is filled once even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with the full-bind bit rather than ORing. 0x80000 is included
        // in every mask in executeBindings, so the next pass refreshes everything, including the
        // fonts, tints and listeners that are set up only on a full bind.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // The rebind request is made outside the lock. executeBindings takes the same monitor to
        // read and clear the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a leftover full-bind bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Starts as true. Only an id matching none of the three branches turns it to false, which
        // tells the caller this binding has no such variable.
        boolean variableSet = true;
        // challenge
        if (48 == variableId) {
            setChallenge((Challenge) variable);
        }
        // constant
        else if (5 == variableId) {
            setConstant((Const) variable);
        }
        // vm
        else if (23 == variableId) {
            setVm((AddChallengeVM) variable);
        }
        else {
            variableSet = false;
        }
            // Example: setVariable(23, vm) stores the view model and returns true. setVariable(7,
            // x) changes nothing and returns false.
            return variableSet;
    }

    @Override
    public void setChallenge(Challenge Challenge) {
        // Observes the new challenge in slot 0 in place of any earlier one. Property changes then
        // arrive in onFieldChange case 0 and onChangeChallenge.
        updateRegistration(0, Challenge);
        this.mChallenge = Challenge;
        synchronized(this) {
            // Bit 0x1 is part of every mask that reads from challenge. A new challenge object
            // therefore refreshes all challenge-backed views, not just one field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        // Order matters: the field and the flag are set before the rebind request, so the
        // scheduled pass sees both.
        super.requestRebind();
    }
    @Override
    public void setConstant(Const Constant) {
        // Only stores the value. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mConstant.
        this.mConstant = Constant;
    }
    @Override
    public void setVm(AddChallengeVM Vm) {
        // Not observed itself. Its editMode and challenge members are registered during
        // executeBindings, once bit 0x400 leads there.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x400 makes the next pass rebuild the click listeners, re-read editMode and
            // re-read vm.challenge.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each slot is cast to the
        // type registered there, so slot numbers and casts must stay paired. For example, slot 3
        // is always the editMode LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeChallenge((Challenge) object, fieldId);
            case 1 :
                return onChangeVmChildGet((Child) object, fieldId);
            case 2 :
                return onChangeVmChild((ObservableField<Child>) object, fieldId);
            case 3 :
                return onChangeVmEditMode((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmGift((ObservableField<Gift>) object, fieldId);
            case 5 :
                return onChangeVmPetGet((Pet) object, fieldId);
            case 6 :
                return onChangeVmChallenge((Challenge) object, fieldId);
            case 7 :
                return onChangeVmPet((ObservableField<Pet>) object, fieldId);
            case 8 :
                return onChangeVmGiftGet((Gift) object, fieldId);
        }
        // Returning false tells the caller nothing was marked dirty, so no rebind is scheduled.
        return false;
    }
    /**
     * Field id 0 means the whole challenge changed and reuses bit 0x1. Any other id marks only its
     * own bit. For example, a notifyPropertyChanged for note (29) sets 0x8000, and the next pass
     * then touches only the note field.
     */
    private boolean onChangeChallenge(Challenge Challenge, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // startAddress
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // endAddress
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // date
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // range
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // note
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // imageForce
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // returnToStart
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // A property change not listed here, such as one this layout does not show, is ignored and
        // does not trigger a rebind.
        return false;
    }
    /**
     * Only whole-object changes and startAddress changes of vm.challenge matter here. They feed
     * the start-address error message and nothing else.
     */
    private boolean onChangeVmChallenge(Challenge Challenge, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // startAddress
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The observable child field itself changed, meaning a different Child was put in it. Bit 0x4
     * is in the 0x80006 mask, which re-reads the child and re-registers slot 1.
     */
    private boolean onChangeVmChild(ObservableField<Child> vmChild, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new Gift was put into the gift field. Bit 0x10 is in the 0x80110 mask.
     */
    private boolean onChangeVmGift(ObservableField<Gift> vmGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A property of the current Gift object changed. It shares the 0x80110 refresh with a field
     * swap.
     */
    private boolean onChangeVmGiftGet(Gift vmGiftGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new Pet was put into the pet field. Bit 0x80 is in the 0x800a0 mask.
     */
    private boolean onChangeVmPet(ObservableField<Pet> vmPet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A property of the current Child changed. It re-runs the same image and user-name refresh as
     * a child swap.
     */
    private boolean onChangeVmChildGet(Child vmChildGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached when the editMode LiveData emits. Bit 0x8 refreshes the back title and the save
     * button label.
     */
    private boolean onChangeVmEditMode(androidx.lifecycle.MutableLiveData<Boolean> vmEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A property of the current Pet changed. It shares the 0x800a0 refresh with a pet swap.
     */
    private boolean onChangeVmPetGet(Pet vmPetGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // executeBindings works on this local copy. Changes that arrive while it runs set bits in
        // the cleared field and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        // Reading and clearing the flags happen under one lock, so no bit set by another thread
        // can fall between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // challenge
        Challenge challenge = mChallenge;
        // vm
        AddChallengeVM vm = mVm;
        // vm.challenge.getStartAddress().isEmpty()
        boolean vmChallengeStartAddressEmpty = false;
        // challenge.getEndAddress()
        String challengeEndAddress = null;
        // challenge.getRange()
        String challengeRange = null;
        // challenge.getDate()
        String challengeDate = null;
        // challenge.getEndAddress().isEmpty() ? "please fill the field" : null
        String endAddressError = null;
        // challenge.getStartAddress()
        String challengeStartAddress = null;
        // challenge.getNote()
        String challengeNote = null;
        // challenge.isImageForce()
        boolean challengeImageForce = false;
        // challenge.isReturnToStart()
        boolean challengeReturnToStart = false;
        // vm.chooseChild
        OnClickListenerImpl vmChooseChildAndroidViewViewOnClickListener = null;
        // vm.chooseGift
        OnClickListenerImpl1 vmChooseGiftAndroidViewViewOnClickListener = null;
        // vm.selectDate
        OnClickListenerImpl2 vmSelectDateAndroidViewViewOnClickListener = null;
        // vm.choosePet
        OnClickListenerImpl3 vmChoosePetAndroidViewViewOnClickListener = null;
        // vm.selectTimeRange
        OnClickListenerImpl5 vmSelectTimeRangeAndroidViewViewOnClickListener = null;
        // vm.save
        OnClickListenerImpl4 vmSaveAndroidViewViewOnClickListener = null;
        // vm.editMode.get() ? R.string.edit_challenge : R.string.new_challenge
        String backText = null;
        // vm.editMode.get() ? R.string.update : R.string.save
        String saveText = null;
        // vm.challenge.getStartAddress().isEmpty() ? "please fill the field" : null
        String vmStartAddressError = null;
        // AddChallengeVM.child.get().getUserName()
        String vmChildGetUserName = null;
        // AddChallengeVM.child.get().getImage()
        String vmChildGetImage = null;
        // AddChallengeVM.gift.get().getText()
        String vmGiftGetText = null;
        // AddChallengeVM.pet.get().getName()
        String vmPetGetName = null;

        // 0xbf801 is the union of every mask that reads from challenge: 0x1, the seven
        // per-property bits 0x800 to 0x20000, and the full bit 0x80000. If none is set, no
        // challenge getters are called.
        if ((dirtyFlags & 0xbf801L) != 0) {

            // Each read has its own mask, made of its property bit, bit 0x1 and the full bit. For
            // example, 0x84001 covers range (0x4000). A null challenge leaves every read at its
            // null or false default, which blanks the views.
            if ((dirtyFlags & 0x84001L) != 0) {
                if (challenge != null) {
                    // read challenge.getRange()
                    challengeRange = challenge.getRange();
                }
            }
            if ((dirtyFlags & 0x90001L) != 0) {
                if (challenge != null) {
                    // read challenge.isImageForce()
                    challengeImageForce = challenge.isImageForce();
                }
            }
            if ((dirtyFlags & 0x82001L) != 0) {
                if (challenge != null) {
                    // read challenge.getDate()
                    challengeDate = challenge.getDate();
                }
            }
            if ((dirtyFlags & 0x88001L) != 0) {
                if (challenge != null) {
                    // read challenge.getNote()
                    challengeNote = challenge.getNote();
                }
            }
            if ((dirtyFlags & 0xa0001L) != 0) {
                if (challenge != null) {
                    // read challenge.isReturnToStart()
                    challengeReturnToStart = challenge.isReturnToStart();
                }
            }
            if ((dirtyFlags & 0x80801L) != 0) {
                if (challenge != null) {
                    // read challenge.getStartAddress()
                    challengeStartAddress = challenge.getStartAddress();
                }
            }
            // Computes the end-address text and its error in the same step, so they always come
            // from the same read.
            if ((dirtyFlags & 0x81001L) != 0) {
                if (challenge != null) {
                    // read challenge.getEndAddress()
                    challengeEndAddress = challenge.getEndAddress();
                }
                // read challenge.getEndAddress().isEmpty()
                boolean challengeEndAddressEmpty = false;
                // A null end address counts as not empty, so it gives no error. Only an empty
                // string gives "please fill the field".
                if (challengeEndAddress != null) {
                    challengeEndAddressEmpty = challengeEndAddress.isEmpty();
                }
                if((dirtyFlags & 0x81001L) != 0) {
                    // The bit recording which branch was taken is added only to the local
                    // dirtyFlags copy.
                    if(challengeEndAddressEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read challenge.getEndAddress().isEmpty() ? "please fill the field" : null
                endAddressError = ((challengeEndAddressEmpty) ? ("please fill the field") : (null));
            }
        }
        // Union of the masks that read from vm: the vm bit 0x400, editMode 0x8, vm.challenge 0x40
        // and 0x40000, plus the full bit.
        if ((dirtyFlags & 0xc0448L) != 0) {

            // Runs only when the vm reference itself changed or on a full bind. Changes to
            // editMode or vm.challenge do not rebuild listeners.
            if ((dirtyFlags & 0x80400L) != 0) {
                // With a null vm, every listener local stays null. The 0x80400 block then clears
                // the click handlers on all six views.
                if (vm != null) {
                    // read vm.chooseChild
                    vmChooseChildAndroidViewViewOnClickListener = ((mVmChooseChildAndroidViewViewOnClickListener == null) ? (mVmChooseChildAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmChooseChildAndroidViewViewOnClickListener).setValue(vm);
                    // read vm.chooseGift
                    vmChooseGiftAndroidViewViewOnClickListener = ((mVmChooseGiftAndroidViewViewOnClickListener == null) ? (mVmChooseGiftAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmChooseGiftAndroidViewViewOnClickListener).setValue(vm);
                    // read vm.selectDate
                    vmSelectDateAndroidViewViewOnClickListener = ((mVmSelectDateAndroidViewViewOnClickListener == null) ? (mVmSelectDateAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmSelectDateAndroidViewViewOnClickListener).setValue(vm);
                    // read vm.choosePet
                    vmChoosePetAndroidViewViewOnClickListener = ((mVmChoosePetAndroidViewViewOnClickListener == null) ? (mVmChoosePetAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmChoosePetAndroidViewViewOnClickListener).setValue(vm);
                    // read vm.save
                    vmSaveAndroidViewViewOnClickListener = ((mVmSaveAndroidViewViewOnClickListener == null) ? (mVmSaveAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmSaveAndroidViewViewOnClickListener).setValue(vm);
                    // read vm.selectTimeRange
                    vmSelectTimeRangeAndroidViewViewOnClickListener = ((mVmSelectTimeRangeAndroidViewViewOnClickListener == null) ? (mVmSelectTimeRangeAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmSelectTimeRangeAndroidViewViewOnClickListener).setValue(vm);
                }
            }
            // Re-registers slot 3 each time. If vm or editMode is null, the old LiveData is
            // dropped and the labels fall back to the "not edit mode" texts.
            if ((dirtyFlags & 0x80408L) != 0) {

                    // read vm != null ? vm.editMode : null
                    LiveData vmEditMode = (vm != null) ? vm.editMode : null;
                // The local is named vmEditMode but holds vm.editMode, which may be null. The next
                // line unboxes its value, treating a null value as false.
                updateLiveDataRegistration(3, vmEditMode);

                    // read vm.editMode.get()
                    boolean vmEditModeGet = ViewDataBinding.safeUnbox(vmEditMode != null ? (Boolean) vmEditMode.getValue() : null);
                // Records the branch in the local flags only. The text results below are what get
                // applied to the views.
                if((dirtyFlags & 0x80408L) != 0) {
                    if(vmEditModeGet) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // read vm.editMode.get() ? R.string.update : R.string.save
                if (vmEditModeGet) {
                    // Example: editMode holding true gives the update label on save and the
                    // edit_challenge title on back. false or null gives save and new_challenge.
                    saveText = save.getResources().getString(R.string.update);
                }
                else {
                    saveText = save.getResources().getString(R.string.save);
                }
                // read vm.editMode.get() ? R.string.edit_challenge : R.string.new_challenge
                backText = back.getResources().getString(vmEditModeGet ? R.string.edit_challenge : R.string.new_challenge);
            }
            // Bit 0x40 (vm.challenge replaced) and bit 0x40000 (its startAddress changed) both
            // lead here, as do a new vm and a full bind.
            if ((dirtyFlags & 0xc0440L) != 0) {

                    // read vm != null ? vm.challenge : null
                    Challenge vmChallenge = (vm != null) ? vm.challenge : null;
                // Slot 6 follows whatever object vm.challenge currently is. Replacing it moves the
                // observation to the new object.
                updateRegistration(6, vmChallenge);

                    // read vm.challenge.getStartAddress()
                    String vmChallengeStartAddress = (vmChallenge != null) ? vmChallenge.getStartAddress() : null;
                // vmChallengeStartAddressEmpty was declared outside this block. It stays false
                // when vm, vm.challenge or the address is null, and in those cases no error is
                // shown.
                if (vmChallengeStartAddress != null) {
                    // read vm.challenge.getStartAddress().isEmpty()
                    vmChallengeStartAddressEmpty = vmChallengeStartAddress.isEmpty();
                }
                if((dirtyFlags & 0xc0440L) != 0) {
                    if(vmChallengeStartAddressEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read vm.challenge.getStartAddress().isEmpty() ? "please fill the field" : null
                    vmStartAddressError = ((vmChallengeStartAddressEmpty) ? ("please fill the field") : (null));
            }
        }
        // Child, gift and pet are read from static fields of AddChallengeVM, not from vm, so these
        // blocks run even when vm is null.
        if ((dirtyFlags & 0x80006L) != 0) {

                // read AddChallengeVM.child
                ObservableField<Child> vmChild = AddChallengeVM.child;
            // Slot 2 watches the field holder and slot 1 watches the Child inside it. Swapping the
            // Child in the field re-registers slot 1 on the new object in this same pass.
            updateRegistration(2, vmChild);

                // read AddChallengeVM.child.get()
                Child vmChildGet = (vmChild != null) ? vmChild.get() : null;
            // A null child unregisters slot 1 and leaves the image and user name null.
            updateRegistration(1, vmChildGet);

            if(vmChildGet != null) {
                    // read AddChallengeVM.child.get().getImage()
                    vmChildGetImage = vmChildGet.getImage();
                    // read AddChallengeVM.child.get().getUserName()
                    vmChildGetUserName = vmChildGet.getUserName();
            }
        }
        // Same two-level registration for the gift: slot 4 watches the field and slot 8 watches
        // the Gift it holds.
        if ((dirtyFlags & 0x80110L) != 0) {

                // read AddChallengeVM.gift
                ObservableField<Gift> vmGift = AddChallengeVM.gift;
            updateRegistration(4, vmGift);

                // read AddChallengeVM.gift.get()
                Gift vmGiftGet = (vmGift != null) ? vmGift.get() : null;
            updateRegistration(8, vmGiftGet);

            if(vmGiftGet != null) {
                    // read AddChallengeVM.gift.get().getText()
                    vmGiftGetText = vmGiftGet.getText();
            }
        }
        // Same two-level registration for the pet: slot 7 watches the field and slot 5 watches the
        // Pet it holds.
        if ((dirtyFlags & 0x800a0L) != 0) {

                // read AddChallengeVM.pet
                ObservableField<Pet> vmPet = AddChallengeVM.pet;
            updateRegistration(7, vmPet);

                // read AddChallengeVM.pet.get()
                Pet vmPetGet = (vmPet != null) ? vmPet.get() : null;
            updateRegistration(5, vmPetGet);

            if(vmPetGet != null) {
                    // read AddChallengeVM.pet.get().getName()
                    vmPetGetName = vmPetGet.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80000L) != 0) {

            // Everything up to the end of this block runs only on a full bind, after
            // invalidateAll. It sets fixed fonts and tinted start icons, and it attaches the text
            // watchers and checkbox listeners that push user edits back.
            BindAdapter.setFont(this.back, "bold");
            BindAdapter.setFont(this.mboundView10, "bold");
            BindAdapter.setDrawableStartTint(this.mboundView11, ViewDataBinding.getDrawableFromResource(this.mboundView11, R.drawable.ic_time), androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView11, R.color.disable));
            BindAdapter.setFont(this.mboundView12, "bold");
            BindAdapter.setDrawableStartTint(this.mboundView13, ViewDataBinding.getDrawableFromResource(this.mboundView13, R.drawable.ic_gift), androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView13, R.color.disable));
            BindAdapter.setFont(this.mboundView14, "bold");
            BindAdapter.setDrawableStartTint(this.mboundView15, ViewDataBinding.getDrawableFromResource(this.mboundView15, R.drawable.ic_pawprint), androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView15, R.color.disable));
            BindAdapter.setFont(this.mboundView16, "bold");
            // Attaches only the after-change inverse listener, so each edit to the note field
            // calls mboundView17androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            final InverseBindingListener mboundView18CheckedChanged = this.mboundView18androidCheckedAttrChanged;
            // The listener field is assigned in its declaration, so in this class the else branch
            // is the one that runs. It wires each check change to the inverse listener.
            if (mboundView18CheckedChanged == null) {
                this.mboundView18.setOnCheckedChangeListener(null);
            }
            else {
                this.mboundView18.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        mboundView18CheckedChanged.onChange();
                    }
                });
            }
            final InverseBindingListener mboundView19CheckedChanged = this.mboundView19androidCheckedAttrChanged;
            if (mboundView19CheckedChanged == null) {
                this.mboundView19.setOnCheckedChangeListener(null);
            }
            else {
                this.mboundView19.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        mboundView19CheckedChanged.onChange();
                    }
                });
            }
            BindAdapter.setFont(this.mboundView4, "bold");
            BindAdapter.setDrawableStartTint(this.mboundView5, ViewDataBinding.getDrawableFromResource(this.mboundView5, R.drawable.ic_from), androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView5, R.color.disable));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            BindAdapter.setFont(this.mboundView6, "bold");
            BindAdapter.setDrawableStartTint(this.mboundView7, ViewDataBinding.getDrawableFromResource(this.mboundView7, R.drawable.ic_to), androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView7, R.color.disable));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            BindAdapter.setFont(this.mboundView8, "bold");
            BindAdapter.setDrawableStartTint(this.mboundView9, ViewDataBinding.getDrawableFromResource(this.mboundView9, R.drawable.ic_calendar), androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView9, R.color.disable));
            BindAdapter.setFont(this.save, "bold");
            BindAdapter.setFont(this.userName, "bold");
        }
        // Applies the labels computed from editMode. The mask is the same one that computed them,
        // so a label is never written without having been read in this pass.
        if ((dirtyFlags & 0x80408L) != 0) {

            TextViewBindingAdapter.setText(this.back, backText);
            TextViewBindingAdapter.setText(this.save, saveText);
        }
        // Installs the listeners built in the vm block, or null ones when vm is null. It uses the
        // same 0x80400 mask as that block, so the two always run together.
        if ((dirtyFlags & 0x80400L) != 0) {

            this.mboundView11.setOnClickListener(vmSelectTimeRangeAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(vmChooseGiftAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(vmChoosePetAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmChooseChildAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(vmSelectDateAndroidViewViewOnClickListener);
            this.save.setOnClickListener(vmSaveAndroidViewViewOnClickListener);
        }
        // Each view write below uses the same mask as the read that filled its value. If a mask is
        // changed on one side, it must be changed on the other, or the view gets a default value.
        if ((dirtyFlags & 0x84001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, challengeRange);
        }
        if ((dirtyFlags & 0x80110L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, vmGiftGetText);
        }
        if ((dirtyFlags & 0x800a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, vmPetGetName);
        }
        if ((dirtyFlags & 0x88001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView17, challengeNote);
        }
        if ((dirtyFlags & 0x90001L) != 0) {

            // The box is set only when it differs from the model. If the change came from the
            // user's own tick, the view already matches and nothing is written back.
            if (this.mboundView18.isChecked() != challengeImageForce) {
                this.mboundView18.setChecked(challengeImageForce);
            }
        }
        if ((dirtyFlags & 0xa0001L) != 0) {

            if (this.mboundView19.isChecked() != challengeReturnToStart) {
                this.mboundView19.setChecked(challengeReturnToStart);
            }
        }
        // Child image and user name are updated together because they come from the same Child
        // read.
        if ((dirtyFlags & 0x80006L) != 0) {

            BindAdapter.loadImage_circle(this.mboundView2, vmChildGetImage);
            TextViewBindingAdapter.setText(this.userName, vmChildGetUserName);
        }
        // The start-address error and the start-address text are written under different masks,
        // because they come from vm.challenge and challenge respectively.
        if ((dirtyFlags & 0xc0440L) != 0) {

            BindAdapter.setErrorMessageEditText(this.mboundView5, vmStartAddressError);
        }
        if ((dirtyFlags & 0x80801L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, challengeStartAddress);
        }
        // The error is set before the text for the end-address field. Both are written only when
        // the end address, challenge or full bit is dirty.
        if ((dirtyFlags & 0x81001L) != 0) {

            BindAdapter.setErrorMessageEditText(this.mboundView7, endAddressError);
            TextViewBindingAdapter.setText(this.mboundView7, challengeEndAddress);
        }
        // The date field is display-only here. It has no inverse listener, so it changes only when
        // challenge.date changes or a new challenge is bound.
        if ((dirtyFlags & 0x82001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, challengeDate);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target view model, replaced on each vm bind through setValue.
         */
        public AddChallengeVM value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the view model. A value set to null never reaches here,
            // because a null value makes setValue return null and no listener is installed.
            this.value.chooseChild(arg0); 
        }

        /**
         * Returns this holder only for a non-null vm. executeBindings passes the result straight
         * to setOnClickListener, so a null vm removes the click handler.
         */
        public OnClickListenerImpl setValue(AddChallengeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public AddChallengeVM value;
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding pattern, sending gift-selection taps to the current view model.
            this.value.chooseGift(arg0); 
        }

        public OnClickListenerImpl1 setValue(AddChallengeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public AddChallengeVM value;
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding pattern, sending pet-selection taps to the current view model.
            this.value.choosePet(arg0); 
        }

        public OnClickListenerImpl3 setValue(AddChallengeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public AddChallengeVM value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the save button tap. The button's label is chosen separately from editMode
            // in executeBindings.
            this.value.save(arg0); 
        }

        public OnClickListenerImpl4 setValue(AddChallengeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public AddChallengeVM value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards taps on the date field to the view model's date picker action.
            this.value.selectDate(arg0); 
        }

        public OnClickListenerImpl2 setValue(AddChallengeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public AddChallengeVM value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards taps on the time-range field to the view model.
            this.value.selectTimeRange(arg0); 
        }

        public OnClickListenerImpl5 setValue(AddChallengeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
