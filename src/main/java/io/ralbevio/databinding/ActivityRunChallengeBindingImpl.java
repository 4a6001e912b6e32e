/*
 * Binds the views of a run-challenge screen to three variables: a Challenge, a
 * RunChallengeActivity and a RunChallengeVM. Setters and observer callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and recomputes only the
 * texts, visibility and click listeners whose masks they hit, then writes them to the views. The
 * Challenge is observed as local field 0, and the view model's started and nextMilestonDistance
 * LiveData as local fields 1 and 2, so their changes arrive through onFieldChange. Bit 0x400
 * forces every binding, including the one-time font and icon setup.
 */
package io.ralbevio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import io.ralbevio.R;

public class ActivityRunChallengeBindingImpl extends ActivityRunChallengeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views that have ids but no bound expressions to binding slots 9 to 11, so
     * mapBindings places them there and the constructor can hand them to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.controll_box, 9);
        sViewsWithIds.put(R.id.btn, 10);
        sViewsWithIds.put(R.id.no_network, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Shown only while vm.started holds true; a click calls vm.newRoute.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Shows challenge.note; a click calls thiss.toggleText.
     */
    @NonNull
    public final at.blogc.android.views.ExpandableTextView mboundView8;
    // listeners
    public OnClickListenerImpl mVmMyLocationListenerAndroidViewViewOnClickListener;
    /**
     * executeBindings creates each listener lazily on first use and reuses it after that; only its
     * target is replaced on later rebinds.
     */
    public OnClickListenerImpl1 mVmNewRouteAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mThissToggleTextAndroidViewViewOnClickListener;

    public ActivityRunChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 12 slots, indexes 0 to 11, which covers bound views 0 to 8 and the
        // id-only views 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityRunChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observed local fields, matching cases 0 to 2 in
        // onFieldChange; slots 10, 9, 1 and 11 become the superclass's named views.
        super(bindingComponent, root, 3
            , (com.app.adprogressbarlib.AdCircleProgress) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (at.blogc.android.views.ExpandableTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.myLocation.setTag(null);
        // Links the root view to this binding, so later lookups on that view find this instance.
        setRootTag(root);
        // Sets only bit 0x400, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because every mask tested in executeBindings
                // includes 0x400, so any other pending bits add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still waits for a rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id: 48 goes to challenge, 6 to thiss and 23 to vm. Any other
        // id leaves the binding unchanged and returns false.
        if (48 == variableId) {
            setChallenge((io.ralbevio.model.Challenge) variable);
        }
        else if (6 == variableId) {
            setThiss((io.ralbevio.page.run_challenge.RunChallengeActivity) variable);
        }
        else if (23 == variableId) {
            setVm((io.ralbevio.page.run_challenge.RunChallengeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChallenge(@Nullable io.ralbevio.model.Challenge Challenge) {
        // Moves the observer to the new challenge, so its property changes come back as
        // localFieldId 0.
        updateRegistration(0, Challenge);
        this.mChallenge = Challenge;
        synchronized(this) {
            // Bit 0x1 is in every challenge mask, so a new challenge recomputes all five challenge
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setThiss(@Nullable io.ralbevio.page.run_challenge.RunChallengeActivity Thiss) {
        // thiss is not observed. Setting it only sets 0x8, which rebuilds the note view's click
        // listener.
        this.mThiss = Thiss;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable io.ralbevio.page.run_challenge.RunChallengeVM Vm) {
        // vm is not observed itself. Bit 0x10 makes executeBindings read vm.started and
        // vm.nextMilestonDistance again and register them again, and it rebinds both vm click
        // listeners.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot used when registering: 0 for challenge, 1 for vm.started
        // and 2 for vm.nextMilestonDistance. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeChallenge((io.ralbevio.model.Challenge) object, fieldId);
            case 1 :
                return onChangeVmStarted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmNextMilestonDistance((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChallenge(io.ralbevio.model.Challenge Challenge, int fieldId) {
        // fieldId 0 is treated like replacing the whole challenge. Each other handled id sets one
        // property bit, so only that text is recomputed. For example, 37 sets 0x100, which only
        // mask 0x501 hits, so only the duration text in mboundView6 is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStarted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmStarted, int fieldId) {
        // LiveData changes are handled only for fieldId 0; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextMilestonDistance(androidx.lifecycle.MutableLiveData<java.lang.Float> VmNextMilestonDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock. A change that arrives
            // during this pass sets fresh bits and asks for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stepCountText = null;
        io.ralbevio.model.Challenge challenge = mChallenge;
        java.lang.String durationTotalTime = null;
        java.lang.String observableFieldRouteEnum = null;
        io.ralbevio.page.run_challenge.RunChallengeActivity thiss = mThiss;
        int vmStartedViewVISIBLEViewGONE = 0;
        java.lang.String challengeNote = null;
        LiveData<java.lang.Boolean> vmStarted = null;
        java.lang.Boolean vmStartedGetValue = null;
        java.lang.String challengeChileRouteDistanceToString = null;
        boolean challengeReturnToStart = false;
        io.ralbevio.page.run_challenge.RunChallengeVM vm = mVm;
        LiveData<java.lang.Float> vmNextMilestonDistance = null;
        java.lang.Float vmNextMilestonDistanceGetValue = null;
        java.lang.String vmNextMilestonDistanceGetValueToString = null;

        // 0x7e1 joins every challenge bit with 0x400, so this block is skipped when only vm or
        // thiss changed.
        if ((dirtyFlags & 0x7e1L) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {

                    // challenge.duration in seconds, shown as hh:mm:ss
                    int totalSeconds = (int) (challenge != null ? challenge.getDuration() : 0.0);
                    // Casting the duration to int truncates any fraction. For example, 3725
                    // seconds gives 1 hour, 2 minutes and 5 seconds, formatted as "01:02:05". A
                    // null challenge gives "00:00:00".
                    int hours = totalSeconds / 3600;
                    int minutes = (totalSeconds % 3600) / 60;
                    int seconds = totalSeconds % 60;
                    durationTotalTime = java.lang.String.format("%02d:%02d:%02d", hours, minutes, seconds);
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    // With a null challenge, challengeNote stays null.
                    if (challenge != null) {
                        // read challenge.note
                        challengeNote = challenge.getNote();
                    }
            }
            // With a null challenge, coolFormat receives 0.
            if ((dirtyFlags & 0x441L) != 0) {

                    // read challenge.step_count
                    stepCountText = io.ralbevio.util.MUtils.coolFormat(challenge != null ? challenge.getStep_count() : 0);
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    // With a null challenge, returnToStart stays false and the label becomes "one
                    // way".
                    if (challenge != null) {
                        // read challenge.returnToStart
                        challengeReturnToStart = challenge.isReturnToStart();
                    }
                    if((dirtyFlags & 0x481L) != 0) {
                        if(challengeReturnToStart) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read challenge.returnToStart ? "round trip" : "one way"
                    observableFieldRouteEnum = (challengeReturnToStart) ? "round trip" : "one way";
            }
            // The distance is boxed to a Float before formatting, and is 0 when challenge is null.
            if ((dirtyFlags & 0x421L) != 0) {

                    // read challenge.chileRouteDistance
                    challengeChileRouteDistanceToString = io.ralbevio.util.MUtils.coolFormat(java.lang.Float.valueOf(challenge != null ? challenge.getChileRouteDistance() : 0.0F));
            }
        }

        // Only a full invalidation reaches here. Fonts, and the white-tinted start icons on
        // mboundView3 to mboundView5, are applied once; mboundView6 gets the font but no icon.
        if ((dirtyFlags & 0x400L) != 0) {

            // text styles and font
            io.ralbevio.util.BindAdapter.setFont(this.mboundView3, "bold");
            // text icon and tint
            io.ralbevio.util.BindAdapter.setDrawableStartTint(this.mboundView3, getDrawableFromResource(this.mboundView3, R.drawable.ic_distance_to_travel_between_two_points), getColorFromResource(this.mboundView3, R.color.white));
            // text styles and font
            io.ralbevio.util.BindAdapter.setFont(this.mboundView4, "bold");
            // text icon and tint
            io.ralbevio.util.BindAdapter.setDrawableStartTint(this.mboundView4, getDrawableFromResource(this.mboundView4, R.drawable.ic_rotate_shoe), getColorFromResource(this.mboundView4, R.color.white));
            // text styles and font
            io.ralbevio.util.BindAdapter.setFont(this.mboundView5, "bold");
            // text icon and tint
            io.ralbevio.util.BindAdapter.setDrawableStartTint(this.mboundView5, getDrawableFromResource(this.mboundView5, R.drawable.ic_route), getColorFromResource(this.mboundView5, R.color.white));
            // text styles and font
            io.ralbevio.util.BindAdapter.setFont(this.mboundView6, "bold");
        }
        // Each write uses the same mask as the step that computed its value. A local left null
        // because its mask missed is therefore never written to a view.
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, challengeChileRouteDistanceToString);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stepCountText);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, observableFieldRouteEnum);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, durationTotalTime);
        }
        // The outer mask is the union of the two inner masks, 0x412 for started and 0x414 for the
        // milestone text.
        if ((dirtyFlags & 0x416L) != 0) {


            if ((dirtyFlags & 0x412L) != 0) {

                    if (vm != null) {
                        // read vm.started
                        vmStarted = vm.started;
                    }
                    // Registers the current started LiveData as local field 1, so later value
                    // changes come back through onFieldChange.
                    updateLiveDataRegistration(1, vmStarted);


                    if (vmStarted != null) {
                        // read vm.started.getValue()
                        vmStartedGetValue = vmStarted.getValue();
                    }


                    // read safeUnbox(vm.started.getValue())
                    boolean vmStartedGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmStartedGetValue);
                if((dirtyFlags & 0x412L) != 0) {
                    if(vmStartedGetValueUnboxed) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read safeUnbox(vm.started.getValue()) ? View.VISIBLE : View.GONE
                vmStartedViewVISIBLEViewGONE = ((vmStartedGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The milestone text, prefixed with "~", is recomputed when its LiveData changes (0x4)
            // or when vm is replaced (0x10).
            if ((dirtyFlags & 0x414L) != 0) {



                    if (vm != null) {
                        // read vm.nextMilestonDistance
                        vmNextMilestonDistance = vm.nextMilestonDistance;
                    }
                    // Registers the current nextMilestonDistance LiveData as local field 2.
                    updateLiveDataRegistration(2, vmNextMilestonDistance);



                    if (vmNextMilestonDistance != null) {
                        // read vm.nextMilestonDistance.getValue()
                        vmNextMilestonDistanceGetValue = vmNextMilestonDistance.getValue();
                    }


                    // read "~" + MUtils.coolFormat(vm.nextMilestonDistance.getValue())
                    vmNextMilestonDistanceGetValueToString = ("~") + (io.ralbevio.util.MUtils.coolFormat(vmNextMilestonDistanceGetValue));
            }
        }

        if ((dirtyFlags & 0x412L) != 0) {

            // GONE also removes the ImageView from the layout, not just from sight.
            this.mboundView2.setVisibility(vmStartedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmNextMilestonDistanceGetValueToString);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            // setValue returns null for a null thiss, so the view's click listener is cleared
            // instead of left pointing at an old target.
            this.mboundView8.setOnClickListener((thiss == null) ? null : ((mThissToggleTextAndroidViewViewOnClickListener == null) ? (mThissToggleTextAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mThissToggleTextAndroidViewViewOnClickListener).setValue(thiss));
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, challengeNote);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            // Both vm listeners follow the same pattern. myLocation is a superclass view that was
            // taken from slot 1 in the constructor.
            this.mboundView2.setOnClickListener((vm == null) ? null : ((mVmNewRouteAndroidViewViewOnClickListener == null) ? (mVmNewRouteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmNewRouteAndroidViewViewOnClickListener).setValue(vm));
            this.myLocation.setOnClickListener((vm == null) ? null : ((mVmMyLocationListenerAndroidViewViewOnClickListener == null) ? (mVmMyLocationListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmMyLocationListenerAndroidViewViewOnClickListener).setValue(vm));
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the last view model given by setValue; onClick calls it without a null check.
         */
        public io.ralbevio.page.run_challenge.RunChallengeVM value;
        public OnClickListenerImpl setValue(io.ralbevio.page.run_challenge.RunChallengeVM value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to vm.myLocationListener.
            this.value.myLocationListener(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public io.ralbevio.page.run_challenge.RunChallengeVM value;
        public OnClickListenerImpl1 setValue(io.ralbevio.page.run_challenge.RunChallengeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to vm.newRoute.
            this.value.newRoute(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public io.ralbevio.page.run_challenge.RunChallengeActivity value;
        public OnClickListenerImpl2 setValue(io.ralbevio.page.run_challenge.RunChallengeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's toggleText.
            this.value.toggleText(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): challenge
        flag 1 (0x2L): vm.started
        flag 2 (0x4L): vm.nextMilestonDistance
        flag 3 (0x8L): thiss
        flag 4 (0x10L): vm
        flag 5 (0x20L): challenge.chileRouteDistance
        flag 6 (0x40L): challenge.step_count
        flag 7 (0x80L): challenge.returnToStart
        flag 8 (0x100L): challenge.duration
        flag 9 (0x200L): challenge.note
        flag 10 (0x400L): all bindings
        flag 11 (0x800L): !challenge.returnToStart
        flag 12 (0x1000L): challenge.returnToStart
        flag 13 (0x2000L): !safeUnbox(vm.started.getValue())
        flag 14 (0x4000L): safeUnbox(vm.started.getValue())
    flag mapping end*/
}
