/*
 * Keeps the views of the challenge result screen in step with one Challenge and one
 * ResultActivity. Setters and observer callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the needed
 * Challenge values, turns them into display text, and writes only the views whose bits were set.
 * The challenge, its first pet and its gift are watched through observer slots 2, 0 and 1, so a
 * property change on any of them marks just the dependent views. The two click listeners forward
 * taps to the activity held in mThiss.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import io.ralbevio.R;
import io.ralbevio.model.Challenge;
import io.ralbevio.model.Gift;
import io.ralbevio.model.Pet;
import io.ralbevio.page.run_challenge.result.ResultActivity;
import io.ralbevio.util.BindAdapter;
import io.ralbevio.util.CircleImageView;
import io.ralbevio.util.MUtils;

import java.util.List;

public class ActivityResultBindingImpl extends ActivityResultBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the toolbar is found by its id, at slot 15 of the bindings array; the other bound views
     * are placed in the array by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
    }
    // views
    public final RelativeLayout mboundView0;
    /**
     * Views without an id in the layout, named by their slot in the bindings array; each is
     * written only in executeBindings.
     */
    public final TextView mboundView1;
    public final TextView mboundView10;
    public final TextView mboundView11;
    public final TextView mboundView12;
    public final ImageView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;
    // listeners
    public OnClickListenerImpl1 mThissImageHandlerAndroidViewViewOnClickListener;
    /**
     * Both listeners are created on the first bind with a non-null activity and then reused; later
     * binds only retarget them through setValue.
     */
    public OnClickListenerImpl mThissSendAndroidViewViewOnClickListener;

    // dirty flags; 0x1000 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityResultBindingImpl(DataBindingComponent mbindingComponent, View root) {
        // Maps the inflated tree into a 16-slot array, indexes 0 to 15, which the other
        // constructor reads by index.
        this(mbindingComponent, root, mapBindings(mbindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityResultBindingImpl(DataBindingComponent mbindingComponent, View root, Object[] bindings) {
        // 3 is the number of observer slots: 0 for the first pet, 1 for the gift, 2 for the
        // challenge.
        super(mbindingComponent, root, 3
            ,(CircleImageView) bindings[2]
            ,(TextView) bindings[13]
            ,(Button) bindings[14]
            ,(Toolbar) bindings[15]
            );
        // Clears the binding tags now that each view sits in its slot.
        this.addIMG.setTag(null);
        this.back.setTag(null);
        this.btn.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its static styling and initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since the full-rebind bit is part of every mask tested in
            // executeBindings.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, from a setter or a watched property, means some views still show
            // stale values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 and 48 are the only variable ids this layout accepts; any other id returns false so
        // the caller can tell the variable was not taken, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            setThiss((ResultActivity) variable);
        }
        else if (48 == variableId) {
            setChallenge((Challenge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThiss(ResultActivity Thiss) {
        // The activity is not observed, so unlike setChallenge no registration is made; bit 0x8
        // drives only the listener wiring.
        this.mThiss = Thiss;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setChallenge(Challenge Challenge) {
        // Moves observer slot 2 to the new challenge before storing it, so later property changes
        // of this instance reach onFieldChange.
        updateRegistration(2, Challenge);
        this.mChallenge = Challenge;
        synchronized(this) {
            // 0x4 is part of every challenge-dependent mask (0x1005, 0x1006, 0x1014 and the rest),
            // so a new challenge refreshes all its views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observer slot; returning true tells the framework a rebind is needed, false
        // that the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeChallengePets0((Pet) object, fieldId);
            case 1 :
                return onChangeChallengeGift((Gift) object, fieldId);
            case 2 :
                return onChangeChallenge((Challenge) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChallengePets0(Pet ChallengePets0, int fieldId) {
        // fieldId 0 marks the whole pet as changed; the name is then re-read through mask 0x1005.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChallengeGift(Gift ChallengeGift, int fieldId) {
        // The gift text is re-read only on a whole-object change, through mask 0x1006.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id maps to one bit: 42 mission image 0x10, 21 start address 0x20, 26 end
     * address 0x40, 2 date 0x80, 37 duration 0x100, 36 return-to-start 0x200, 7 step count 0x400,
     * 43 route distance 0x800, while 0 marks the whole challenge with 0x4.
     */
    private boolean onChangeChallenge(Challenge Challenge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 42) {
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
        else if (fieldId == 2) {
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
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Property ids not listed above do not affect this layout.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, after the lock, so the whole pass works on the same pair
        // even if a setter runs meanwhile.
        ResultActivity thiss = mThiss;
        Challenge challenge = mChallenge;
        OnClickListenerImpl thissSendListener = null;
        OnClickListenerImpl1 thissImageHandlerListener = null;

        // Listeners are built only for a non-null activity; otherwise both stay null, and the
        // setOnClickListener calls below remove any earlier handlers.
        if ((dirtyFlags & 0x1008L) != 0 && thiss != null) {
            // read thiss::send
            if (mThissSendAndroidViewViewOnClickListener == null) {
                mThissSendAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the same listener object, so a view keeps one instance across
            // rebinds while its target changes.
            thissSendListener = mThissSendAndroidViewViewOnClickListener.setValue(thiss);
            // read thiss::imageHandler
            if (mThissImageHandlerAndroidViewViewOnClickListener == null) {
                mThissImageHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            thissImageHandlerListener = mThissImageHandlerAndroidViewViewOnClickListener.setValue(thiss);
        }

        // Defaults used when the challenge or a nested object is null: null text, zero numbers,
        // false tests.
        String challengePets0Name = null;
        boolean challengePets0NameNotNull = false;
        String challengeGiftText = null;
        boolean challengeGiftTextNull = false;
        String challengeStatusMessage = null;
        String challengeStatusMessage1 = null;
        float challengeChileRouteDistance = 0.0F;
        boolean challengeChileRouteDistanceZero = false;
        String challengeDurationText = null;
        String challengeDate = null;
        int challengeStepCount = 0;
        boolean challengeStepCountZero = false;
        String challengeReturnToStartText = null;
        String challengeStartAddress = null;
        String challengeMissionImage = null;
        int challengeMissionImageVisibility = 0;
        String challengeEndAddress = null;

        // 0x1ff7 covers every bit except 0x8, so a change of the activity alone skips all
        // challenge reads.
        if ((dirtyFlags & 0x1ff7L) != 0) {

            if ((dirtyFlags & 0x1005L) != 0) {
                List<Pet> challengePets = null;
                Pet challengePets0 = null;

                    if (challenge != null) {
                        // read challenge.pets
                        challengePets = challenge.getPets();
                    }
                    if (challengePets != null) {
                        // read challenge.pets[0]
                        challengePets0 = ViewDataBinding.getFromList(challengePets, 0);
                    }
                    // Re-points slot 0 at the current first pet on each pass, so replacing the
                    // list moves the watch to the new pet.
                    updateRegistration(0, challengePets0);

                    if (challengePets0 != null) {
                        // read challenge.pets[0].name
                        challengePets0Name = challengePets0.getName();
                    }

                    challengePets0NameNotNull = challengePets0Name != null;
                    // Bits above 0x1000 only mark locally which branch was taken; they live in the
                    // local copy and never reach mDirtyFlags.
                    dirtyFlags |= challengePets0NameNotNull ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x1006L) != 0) {
                Gift challengeGift = null;

                    if (challenge != null) {
                        // read challenge.gift
                        challengeGift = challenge.getGift();
                    }
                    // Slot 1 follows the current gift the same way slot 0 follows the first pet.
                    updateRegistration(1, challengeGift);

                    if (challengeGift != null) {
                        // read challenge.gift.text
                        challengeGiftText = challengeGift.getText();
                    }

                    // A null text sets 0x4000000 and a present one 0x2000000; the latter gates the
                    // isEmpty check below.
                    challengeGiftTextNull = challengeGiftText == null;
                    if (challengeGiftTextNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
            }
            if ((dirtyFlags & 0x1004L) != 0) {

                    if (challenge != null) {
                        // read challenge.status_message
                        challengeStatusMessage = challenge.getStatusMessage();
                        // The same status message is read into two locals, one for back and one
                        // for mboundView1.
                        challengeStatusMessage1 = challenge.getStatusMessage();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (challenge != null) {
                        // read challenge.chileRouteDistance
                        challengeChileRouteDistance = challenge.getChileRouteDistance();
                    }

                    // Exact float comparison: only 0.0f, which includes a null challenge, takes
                    // the "---" branch, and 0x2000 later lets coolFormat run for any other value.
                    challengeChileRouteDistanceZero = challengeChileRouteDistance == 0.0F;
                    if (challengeChileRouteDistanceZero) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }
            if ((dirtyFlags & 0x1104L) != 0) {

                    // read challenge.duration as hh:mm:ss
                    int duration = (int) (challenge != null ? challenge.getDuration() : 0.0);
                    int hours = duration / 3600;
                    int seconds = duration % 60;
                    int minutes = duration % 3600 / 60;
                    challengeDurationText = String.format("%02d:%02d:%02d", hours, minutes, seconds);
            }
            if ((dirtyFlags & 0x1084L) != 0) {

                    if (challenge != null) {
                        // read challenge.date
                        challengeDate = challenge.getDate();
                    }
            }
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (challenge != null) {
                        // read challenge.step_count
                        challengeStepCount = challenge.getStep_count();
                    }

                    // A count of 0 sets 0x400000 and later shows "---"; any other count sets
                    // 0x200000, which builds its decimal text below, so 42 gives "42".
                    challengeStepCountZero = challengeStepCount == 0;
                    if (challengeStepCountZero) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
            }
            if ((dirtyFlags & 0x1204L) != 0) {
                boolean challengeReturnToStart = false;

                    if (challenge != null) {
                        // read challenge.return_to_start
                        challengeReturnToStart = challenge.isReturnToStart();
                    }
                    // A null challenge counts as false and shows "one way".
                    dirtyFlags |= challengeReturnToStart ? 0x10000L : 0x8000L;

                    // read (challenge.return_to_start)?"round trip":"one way"
                    challengeReturnToStartText = challengeReturnToStart
? "round trip"
: "one way";
            }
            if ((dirtyFlags & 0x1024L) != 0) {

                    if (challenge != null) {
                        // read challenge.start_address
                        challengeStartAddress = challenge.getStartAddress();
                    }
            }
            if ((dirtyFlags & 0x1014L) != 0) {

                    if (challenge != null) {
                        // read challenge.mission_image
                        challengeMissionImage = challenge.getMissionImage();
                    }

                    // Exact, case-sensitive match against one fixed default image address; a null
                    // or any other address counts as a custom image.
                    boolean defaultMissionImage = challengeMissionImage != null
                            && challengeMissionImage.equals("http://missions.example/uploads/app/mission.png");
                    dirtyFlags |= defaultMissionImage ? 0x100000L : 0x80000L;

                    // the add icon only shows while the mission image is the default one
                    challengeMissionImageVisibility = defaultMissionImage ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1044L) != 0) {

                    if (challenge != null) {
                        // read challenge.end_address
                        challengeEndAddress = challenge.getEndAddress();
                    }
            }
        }

        String challengeStepCountText = null;
        // Only the non-zero branch set 0x200000, so a zero count never builds its text here.
        if ((dirtyFlags & 0x200000L) != 0) {

                // read (challenge.step_count)+""
                challengeStepCountText = "" + challengeStepCount;
        }
        String challengePets0NameText = null;
        if ((dirtyFlags & 0x1005L) != 0) {

                // read (challenge.pets[0].name) == null ? "---" : challenge.pets[0].name
                challengePets0NameText = challengePets0NameNotNull ? challengePets0Name : "---";
        }
        boolean challengeGiftTextEmpty = false;
        // isEmpty is only reached when the text is known to be non-null.
        if ((dirtyFlags & 0x2000000L) != 0 && challengeGiftText != null) {

                // read challenge.gift.text.isEmpty()
                challengeGiftTextEmpty = challengeGiftText.isEmpty();
        }
        String challengeChileRouteDistanceFormatted = null;
        if ((dirtyFlags & 0x2000L) != 0) {

                // read io.ralbevio.util.MUtils.coolFormat(challenge.chileRouteDistance)
                challengeChileRouteDistanceFormatted = MUtils.coolFormat(Float.valueOf(challengeChileRouteDistance));
        }
        String challengeChileRouteDistanceText = null;
        if ((dirtyFlags & 0x1804L) != 0) {

                // read (challenge.chileRouteDistance == 0.0f) ? "---" : coolFormat(challenge.chileRouteDistance)
                challengeChileRouteDistanceText = challengeChileRouteDistanceZero ? "---" : challengeChileRouteDistanceFormatted;
        }
        if ((dirtyFlags & 0x1404L) != 0) {

                // read challenge.step_count == 0 ? "---" : (challenge.step_count)+""
                if (challengeStepCountZero) {
                    challengeStepCountText = "---";
                }
        }
        else {
                // With 0x1404 clear the text is reset to null, and mboundView11 is not written
                // either, since it is set under the same mask.
                challengeStepCountText = null;
        }
        if ((dirtyFlags & 0x1006L) != 0) {

                // read (challenge.gift.text == null || challenge.gift.text.isEmpty()) ? "---" : challenge.gift.text
                if (challengeGiftTextNull) {
                    // A null text counts as empty, so null and "" both end as "---", while any
                    // non-empty text is shown unchanged.
                    challengeGiftTextEmpty = true;
                }
                dirtyFlags |= challengeGiftTextEmpty ? 0x1000000L : 0x800000L;
                if (challengeGiftTextEmpty) {
                    challengeGiftText = "---";
                }
        }
        else {
                challengeGiftText = null;
        }

        if ((dirtyFlags & 0x1014L) != 0) {

            // Both views follow mission-image bit 0x10: the image loads through glide_default even
            // when the address is null, and mboundView3 shows only for the default address.
            BindAdapter.glide_default(this.addIMG, challengeMissionImage);
            this.mboundView3.setVisibility(challengeMissionImageVisibility);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            // With a null activity both calls pass null and so remove the click handlers.
            this.addIMG.setOnClickListener(thissImageHandlerListener);
            this.btn.setOnClickListener(thissSendListener);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Fonts and red-tinted icons depend on no variable, so they are applied only on a full
            // rebind.
            BindAdapter.setFont(this.back, "bold");
            BindAdapter.setFont(this.btn, "bold");
            BindAdapter.setFont(this.mboundView1, "bold");
            BindAdapter.setDrawableStartTint(this.mboundView10, ViewDataBinding.getDrawableFromResource(this.mboundView10, R.drawable.ic_route), ViewDataBinding.getColorFromResource(this.mboundView10, R.color.red));
            BindAdapter.setDrawableStartTint(this.mboundView11, ViewDataBinding.getDrawableFromResource(this.mboundView11, R.drawable.ic_rotate_shoe), ViewDataBinding.getColorFromResource(this.mboundView11, R.color.red));
            BindAdapter.setDrawableStartTint(this.mboundView12, ViewDataBinding.getDrawableFromResource(this.mboundView12, R.drawable.ic_distance_to_travel_between_two_points), ViewDataBinding.getColorFromResource(this.mboundView12, R.color.red));
            BindAdapter.setTint(this.mboundView3, ViewDataBinding.getDrawableFromResource(this.mboundView3, R.drawable.ic_add), ViewDataBinding.getColorFromResource(this.mboundView3, R.color.red));
            BindAdapter.setDrawableStartTint(this.mboundView6, ViewDataBinding.getDrawableFromResource(this.mboundView6, R.drawable.ic_calendar), ViewDataBinding.getColorFromResource(this.mboundView6, R.color.red));
            BindAdapter.setDrawableStartTint(this.mboundView7, ViewDataBinding.getDrawableFromResource(this.mboundView7, R.drawable.ic_time), ViewDataBinding.getColorFromResource(this.mboundView7, R.color.red));
            BindAdapter.setDrawableStartTint(this.mboundView8, ViewDataBinding.getDrawableFromResource(this.mboundView8, R.drawable.ic_gift), ViewDataBinding.getColorFromResource(this.mboundView8, R.color.red));
            BindAdapter.setDrawableStartTint(this.mboundView9, ViewDataBinding.getDrawableFromResource(this.mboundView9, R.drawable.ic_pawprint), ViewDataBinding.getColorFromResource(this.mboundView9, R.color.red));
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            // back and mboundView1 both show the status message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.back, challengeStatusMessage1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, challengeStatusMessage);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, challengeReturnToStartText);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, challengeStepCountText);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, challengeChileRouteDistanceText);
        }
        if ((dirtyFlags & 0x1024L) != 0) {

            // Passes the from_ string plus a space, the start address, and the red and disable
            // colour ids to htmlTextCustom.
            BindAdapter.htmlTextCustom(this.mboundView4,
                    this.mboundView4.getResources().getString(R.string.from_) + " ",
                    challengeStartAddress,
                    R.color.red,
                    R.color.disable
                    );
        }
        if ((dirtyFlags & 0x1044L) != 0) {

            // Same as the start label, but with the to_ string and the end address.
            BindAdapter.htmlTextCustom(this.mboundView5,
                    this.mboundView5.getResources().getString(R.string.to_) + " ",
                    challengeEndAddress,
                    R.color.red,
                    R.color.disable
                    );
        }
        if ((dirtyFlags & 0x1084L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, challengeDate);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, challengeDurationText);
        }
        if ((dirtyFlags & 0x1006L) != 0) {

            // Shows the gift text, or "---" when it was null or empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, challengeGiftText);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, challengePets0NameText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The listener is attached to a view only after setValue got a non-null activity, so
         * onClick calls it directly.
         */
        public ResultActivity value;
        public OnClickListenerImpl setValue(ResultActivity value) {
            this.value = value;
            // Returning null for a null activity gives the view no listener, rather than one whose
            // target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to the activity's send handler.
            this.value.send(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public ResultActivity value;
        public OnClickListenerImpl1 setValue(ResultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to the activity's imageHandler.
            this.value.imageHandler(arg0); 
        }
    }
}
