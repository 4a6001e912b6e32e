/*
 * Keeps the views of a result screen in step with a Challenge, its Gift and a ResultActivity
 * handler. Setters and observer callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits under the instance lock, then recomputes and
 * pushes only the values whose bits are set. Slot 0 observes the challenge and slot 1 observes its
 * current gift. The two click listeners are cached and bound to the current activity so that the
 * button and photo view call its methods.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import io.ralbevio.R;
import io.ralbevio.util.BindAdapter;

/**
 * Every view field is filled once in the constructor, and the fields never change after that. The
 * flag bits tie each model property to the views that depend on it.
 */
public class TestBindingImpl extends TestBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; only the card view, R.id.c_box, which ends
     * up at index 14 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 14 has to match the CardView cast in the three-argument constructor, and it stays
        // below the slot count of 15 passed to mapBindings.
        sViewsWithIds.put(R.id.c_box, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView2;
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
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public OnClickListenerImpl mThissSendAndroidViewViewOnClickListener;
    /**
     * Cached listener objects that are reused across rebinds, so that a new activity value does
     * not allocate a new listener.
     */
    @Nullable
    public OnClickListenerImpl1 mThissImageHandlerAndroidViewViewOnClickListener;

    /**
     * Collects the layout's views into a 15-slot array, indexes 0 to 14, and passes it to the
     * constructor that does the work.
     */
    public TestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public TestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, one for challenge and one for challenge.gift.
        // Indexes 1, 13 and 14 go to the superclass as the back, btn and card views.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            );
        // Each bound view's tag is cleared after mapping, so later lookups do not see the tag
        // values used to locate them.
        this.back.setTag(null);
        this.btn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The root tag must be set before invalidateAll, so the first rebind can find this binding
        // from the root view.
        setRootTag(root);
        // The first pass sets the full-rebind bit, so the constant fonts and drawables get applied
        // along with every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x200 is part of every mask in executeBindings, so any
                // pending partial bits are covered anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, including bits set after a rebind was requested but before it
     * ran.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the numeric variable ids to their setters: 48 is challenge and 6 is thiss. Any other id
     * returns false, and a wrong object type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setChallenge((io.ralbevio.model.Challenge) variable);
        }
        else if (6 == variableId) {
            setThiss((io.ralbevio.page.run_challenge.result.ResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChallenge(@Nullable io.ralbevio.model.Challenge Challenge) {
        // Moves the slot 0 observer to the new challenge, so its property changes come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Challenge);
        this.mChallenge = Challenge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id, 48, that setVariable uses for challenge.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * The activity is not observed, so replacing it is the only thing that sets 0x4. Changes
     * inside the activity never trigger a rebind.
     */
    @Override
    public void setThiss(@Nullable io.ralbevio.page.run_challenge.result.ResultActivity Thiss) {
        this.mThiss = Thiss;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Dispatches by observer slot: 0 is the challenge and 1 is the gift. Returning true means a
     * bit was set and a rebind should follow.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChallenge((io.ralbevio.model.Challenge) object, fieldId);
            case 1 :
                return onChangeChallengeGift((io.ralbevio.model.Gift) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChallenge(io.ralbevio.model.Challenge Challenge, int fieldId) {
        // fieldId 0 means the whole object changed and sets 0x1, which is in every challenge mask.
        // Each other id sets the single bit of the one property it names.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change reported by the gift sets 0x2. Only the gift text uses that bit (mask 0x203).
     */
    private boolean onChangeChallengeGift(io.ralbevio.model.Gift ChallengeGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed under the lock. A change that arrives while the
        // views are being written sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String challengeGiftText = null;
        io.ralbevio.model.Challenge challenge = mChallenge;
        float challengeChileRouteDistance = 0.0f;
        io.ralbevio.page.run_challenge.result.ResultActivity thiss = mThiss;
        java.lang.String challengeStatusMessage = null;
        java.lang.String challengeEndAddress = null;
        java.lang.String challengeStartAddress = null;
        java.lang.String challengeDate = null;
        java.lang.String challengeDurationJavaLangStringChallengeDuration = null;
        java.lang.String javaLangStringDurationChallengeDuration = null;
        double challengeDuration = 0.0;
        int challengeStep_count = 0;
        java.lang.String challengeStep_countJavaLangString = null;
        io.ralbevio.model.Gift challengeGift = null;
        java.lang.String challengeChileRouteDistanceJavaLangString = null;
        java.lang.String javaLangStringDistanceChallengeChileRouteDistance = null;
        java.lang.String challengeRouteDistanceJavaLangStringChallengeChileRouteDistance = null;
        OnClickListenerImpl thissSendAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 thissImageHandlerAndroidViewViewOnClickListener = null;

        // 0x3fb covers every challenge and gift bit plus 0x200 but leaves out 0x4. A change only
        // to thiss skips all model reads.
        if ((dirtyFlags & 0x3fbL) != 0) {
                // Each group mask is 0x200 | 0x1 | its own bit. For example, a duration-only
                // change gives 0x10, which matches 0x211 and no other challenge group.
                if ((dirtyFlags & 0x201L) != 0) {
                        if (challenge != null) {
                            // read challenge.statusMessage
                            challengeStatusMessage = challenge.getStatusMessage();
                        }
                }
                if ((dirtyFlags & 0x211L) != 0) {
                        if (challenge != null) {
                            // read challenge.duration
                            challengeDuration = challenge.getDuration();
                        }


                        // read challenge.duration + " "
                        challengeDurationJavaLangStringChallengeDuration = (challengeDuration) + (" ");
                        // read "duration: " + challenge.duration
                        javaLangStringDurationChallengeDuration = ("duration: ") + (challengeDuration);
                }
                if ((dirtyFlags & 0x209L) != 0) {
                        if (challenge != null) {
                            // read challenge.date
                            challengeDate = challenge.getDate();
                        }
                }
                if ((dirtyFlags & 0x203L) != 0) {
                        if (challenge != null) {
                            // read challenge.gift
                            challengeGift = challenge.getGift();
                        }
                        // Runs even when the gift is null. Slot 1 always follows whatever gift the
                        // challenge holds now, so a replaced gift stops reporting to this binding.
                        updateRegistration(1, challengeGift);

                        if (challengeGift != null) {
                            // read challenge.gift.text
                            challengeGiftText = challengeGift.getText();
                        }
                }
                // A null challenge leaves step_count at 0, so view 8 shows "0 ".
                if ((dirtyFlags & 0x281L) != 0) {
                        if (challenge != null) {
                            // read challenge.step_count
                            challengeStep_count = challenge.getStep_count();
                        }


                        // read challenge.step_count + " "
                        challengeStep_countJavaLangString = (challengeStep_count) + (" ");
                }
                if ((dirtyFlags & 0x221L) != 0) {
                        if (challenge != null) {
                            // read challenge.startAddress
                            challengeStartAddress = challenge.getStartAddress();
                        }
                }
                // The float is formatted with Java string concatenation, so 3 km becomes "3.0 ".
                // Appending "" on the line that builds the distance label does not change the
                // "distance: 3.0" text.
                if ((dirtyFlags & 0x301L) != 0) {
                        if (challenge != null) {
                            // read challenge.chileRouteDistance
                            challengeChileRouteDistance = challenge.getChileRouteDistance();
                        }


                        // read "distance: " + challenge.chileRouteDistance
                        javaLangStringDistanceChallengeChileRouteDistance = ("distance: ") + (challengeChileRouteDistance);
                        // read challenge.chileRouteDistance + " "
                        challengeChileRouteDistanceJavaLangString = (challengeChileRouteDistance) + (" ");
                        challengeRouteDistanceJavaLangStringChallengeChileRouteDistance = (javaLangStringDistanceChallengeChileRouteDistance) + ("");
                }
                if ((dirtyFlags & 0x241L) != 0) {
                        if (challenge != null) {
                            // read challenge.endAddress
                            challengeEndAddress = challenge.getEndAddress();
                        }
                }
        }
        // The listeners are bound only for a non-null activity. Otherwise both locals stay null
        // and the views below get their click listeners cleared.
        if ((dirtyFlags & 0x204L) != 0) {
                if (thiss != null) {
                    // read thiss::send
                    thissSendAndroidViewViewOnClickListener = (((mThissSendAndroidViewViewOnClickListener == null) ? (mThissSendAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mThissSendAndroidViewViewOnClickListener)).setValue(thiss));
                    // read thiss::imageHandler
                    thissImageHandlerAndroidViewViewOnClickListener = (((mThissImageHandlerAndroidViewViewOnClickListener == null) ? (mThissImageHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mThissImageHandlerAndroidViewViewOnClickListener)).setValue(thiss));
                }
        }
        // These values do not depend on any variable, so they are applied only on a full rebind
        // (0x200). Later partial passes leave them alone.
        if ((dirtyFlags & 0x200L) != 0) {
            BindAdapter.setFont(this.back, "bold");
            BindAdapter.setFont(this.btn, "bold");
            BindAdapter.setDrawableStartTint(this.mboundView12, getDrawableFromResource(this.mboundView12, R.drawable.ic_photo), getColorFromResource(this.mboundView12, R.color.white));
            BindAdapter.setDrawableStartTint(this.mboundView2, getDrawableFromResource(this.mboundView2, R.drawable.ic_calendar), getColorFromResource(this.mboundView2, R.color.white));
            BindAdapter.setDrawableStartTint(this.mboundView3, getDrawableFromResource(this.mboundView3, R.drawable.ic_time), getColorFromResource(this.mboundView3, R.color.white));
            BindAdapter.setDrawableStartTint(this.mboundView6, getDrawableFromResource(this.mboundView6, R.drawable.ic_gift), getColorFromResource(this.mboundView6, R.color.red));
            BindAdapter.setDrawableStartTint(this.mboundView7, getDrawableFromResource(this.mboundView7, R.drawable.ic_pawprint), getColorFromResource(this.mboundView7, R.color.red));
            BindAdapter.setDrawableStartTint(this.mboundView8, getDrawableFromResource(this.mboundView8, R.drawable.ic_rotate_shoe), getColorFromResource(this.mboundView8, R.color.red));
            BindAdapter.setDrawableStartTint(this.mboundView9, getDrawableFromResource(this.mboundView9, R.drawable.ic_distance_to_travel_between_two_points), getColorFromResource(this.mboundView9, R.color.red));
        }
        // Every setText below is guarded by the same mask that computed its value. A skipped group
        // never writes the null or default it started with.
        if ((dirtyFlags & 0x201L) != 0) {
            TextViewBindingAdapter.setText(this.back, challengeStatusMessage);
        }
        // One check covers both views: btn calls send and mboundView12 calls imageHandler on the
        // current activity.
        if ((dirtyFlags & 0x204L) != 0) {
            this.btn.setOnClickListener(thissSendAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(thissImageHandlerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, challengeRouteDistanceJavaLangStringChallengeChileRouteDistance);
            TextViewBindingAdapter.setText(this.mboundView9, challengeChileRouteDistanceJavaLangString);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, javaLangStringDurationChallengeDuration);
            TextViewBindingAdapter.setText(this.mboundView3, challengeDurationJavaLangStringChallengeDuration);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, challengeDate);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // Start and end addresses go through htmlText with a label prefix rather than plain
            // setText, and a null address is passed on as it is.
            io.ralbevio.util.BindAdapter.htmlText(this.mboundView4, "From: ", challengeStartAddress);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            io.ralbevio.util.BindAdapter.htmlText(this.mboundView5, "To: ", challengeEndAddress);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, challengeGiftText);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, challengeStep_countJavaLangString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public io.ralbevio.page.run_challenge.result.ResultActivity value;
        /**
         * Returns null for a null activity so the caller installs no listener. The field is still
         * overwritten with null.
         */
        public OnClickListenerImpl setValue(io.ralbevio.page.run_challenge.result.ResultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Any click always goes to whatever activity was set most recently.
            this.value.send(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public io.ralbevio.page.run_challenge.result.ResultActivity value;
        /**
         * Same contract as OnClickListenerImpl.setValue, for the image handler instead of send.
         */
        public OnClickListenerImpl1 setValue(io.ralbevio.page.run_challenge.result.ResultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.imageHandler(arg0);
        }
    }
    // dirty flag
    // 0x1 challenge, 0x2 challenge.gift, 0x4 thiss, 0x8 challenge.date, 0x10 challenge.duration,
    // 0x20 challenge.startAddress, 0x40 challenge.endAddress, 0x80 challenge.step_count,
    // 0x100 challenge.chileRouteDistance, 0x200 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
