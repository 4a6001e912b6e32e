/*
 * Fills the plan_res views from a Challenge and wires the back button to the activity, redrawing
 * only what changed. Setters and field-change callbacks OR bits into mDirtyFlags under the
 * object's lock and request a rebind. executeBindings then swaps the flags to zero, reads only the
 * Challenge properties whose bits are set, derives display strings with "---" for missing or zero
 * values, and writes them to the views. The Challenge, its first Pet and its Gift are observed in
 * slots 0, 1 and 2, so a notification from any of them marks that object's bit. Bit 0x4000 means a
 * full refresh, and only that bit applies fonts and tinted icons.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.google.android.gms.maps.MapView;

import io.ralbevio.R;
import io.ralbevio.model.Challenge;
import io.ralbevio.model.Gift;
import io.ralbevio.model.Pet;
import io.ralbevio.page.main.plans.PlanDetailActivity;
import io.ralbevio.util.BindAdapter;
import io.ralbevio.util.CircleImageView;
import io.ralbevio.util.MUtils;

import java.util.List;

public class PlanResBindingImpl extends PlanResBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // mapBindings uses this table to place the map and toolbar, found by id, at indexes 22 and 23
    // of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map, 22);
    sViewsWithIds.put(R.id.toolbar, 23);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;
  @NonNull
  public final TextView mboundView1;
  @NonNull
  public final TextView mboundView10;
  @NonNull
  public final TextView mboundView11;
  @NonNull
  public final TextView mboundView12;
  @NonNull
  public final TextView mboundView13;
  @NonNull
  public final TextView mboundView14;
  @NonNull
  public final TextView mboundView15;
  @NonNull
  public final TextView mboundView16;
  @NonNull
  public final TextView mboundView17;
  @NonNull
  public final TextView mboundView18;
  @NonNull
  public final TextView mboundView19;
  @NonNull
  public final CircleImageView mboundView2;
  @NonNull
  public final TextView mboundView3;
  @NonNull
  public final TextView mboundView4;
  @NonNull
  public final TextView mboundView5;
  @NonNull
  public final TextView mboundView6;
  @NonNull
  public final TextView mboundView7;
  @NonNull
  public final TextView mboundView8;
  @NonNull
  public final TextView mboundView9;
  /**
   * Created on first need and then reused across rebinds; each rebind only swaps the activity it
   * forwards to.
   */
  public OnClickListenerImpl mActivityCloseAndroidViewViewOnClickListener;
  // going to use a combination of mDirtyFlags to update once.
  public long mDirtyFlags = -1L;

  public PlanResBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 24 slots: indexes 0 to 21 hold the bound views, including the back button at 20
    // and the back label at 21, and indexes 22 and 23 hold the map and toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  public PlanResBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observation slots, one each for the challenge, its first pet and its
    // gift; their change callbacks arrive in onFieldChange by slot index.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageButton) bindings[20]
        , (com.google.android.gms.maps.MapView) bindings[22]
        , (androidx.appcompat.widget.Toolbar) bindings[23]
        );
    this.back.setTag(null);
    this.backBTN.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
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
    this.mboundView17 = (android.widget.TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (android.widget.TextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (android.widget.TextView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView2 = (CircleImageView) bindings[2];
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
    setRootTag(root);
    // Schedules a first full bind so the static styling runs even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed: 0x4000 appears in every mask executeBindings tests on entry,
        // so this one bit already covers any earlier pending bits.
        mDirtyFlags = 0x4000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending means any bit is set; executeBindings clears them all at the start of each pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 48 is routed to setChallenge and 31 to setActivity; any other id returns false
    // so the caller learns this layout has no such variable.
    if (48 == variableId) {
      setChallenge((io.ralbevio.model.Challenge) variable);
    }
    else if (31 == variableId) {
      setActivity((io.ralbevio.page.main.plans.PlanDetailActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChallenge(@Nullable Challenge Challenge) {
    // Moves observation slot 0 to the new challenge before storing it, so later property
    // notifications from that object reach onFieldChange.
    updateRegistration(0, Challenge);
    this.mChallenge = Challenge;
    synchronized(this) {
      // Bit 0x1 is in every challenge-dependent mask in executeBindings, so a new challenge
      // refreshes all challenge texts, but not the static styling or the click listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  @Override
  public void setActivity(@Nullable PlanDetailActivity Activity) {
    // The activity is not observed, so only bit 0x8 marks it; in executeBindings that bit only
    // re-wires the back button's click listener.
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls: 0 for the challenge, 1 for its first pet, 2
    // for its gift. The boolean result tells the framework whether a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeChallenge((io.ralbevio.model.Challenge) object, fieldId);
      case 1 :
        return onChangeChallengePets0((io.ralbevio.model.Pet) object, fieldId);
      case 2 :
        return onChangeChallengeGift((io.ralbevio.model.Gift) object, fieldId);
    }
    return false;
  }
  private boolean onChangeChallenge(io.ralbevio.model.Challenge Challenge, int fieldId) {
    // Field id 0 marks bit 0x1 like a new challenge would. Each other recognised field id marks
    // one narrower bit, which only the views using that property test. Unknown ids return false
    // and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
    else if (fieldId == 28) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 34) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == 36) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == 7) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    else if (fieldId == 43) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChallengePets0(io.ralbevio.model.Pet ChallengePets0, int fieldId) {
    // Only a whole-object notification (field id 0) dirties bit 0x2, which the 0x4003 branch turns
    // into a fresh read of the pet's name.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChallengeGift(io.ralbevio.model.Gift ChallengeGift, int fieldId) {
    // Only a whole-object notification dirties bit 0x4, which makes the 0x4005 branch re-read the
    // gift text.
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
    // Flags are copied and cleared under the lock, so a change that arrives during this pass sets
    // fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Challenge challenge = mChallenge;
    PlanDetailActivity activity = mActivity;
    double challengeDuration = 0;
    java.lang.String durationString = null;
    java.lang.String challengePetsName = null;
    boolean challengePetsNameNotNull = false;
    java.lang.String challengeDate = null;
    java.lang.String challengeGiftText = null;
    boolean challengeGiftTextNull = false;
    java.lang.String challengeStatusMessage = null;
    int challengeStepCount = 0;
    boolean challengeStepCountZero = false;
    java.lang.String challengeDis = null;
    java.lang.String challengeStartAddress = null;
    float challengeChileRouteDistance = 0f;
    boolean challengeChileRouteDistanceZero = false;
    java.lang.String challengeMissionImage = null;
    java.lang.String challengeEndAddress = null;
    boolean challengeStatusNot3 = false;
    OnClickListenerImpl activityCloseAndroidViewViewOnClickListener = null;
    java.lang.String challengeRange = null;
    java.lang.String stepCountString = null;
    boolean challengeGiftTextIsEmpty = false;
    java.lang.String disString = null;
    java.lang.String giftString = null;

    // 0x7ff7 covers every bit from 0x1 to 0x4000 except 0x8, so this whole block is skipped when
    // only the activity changed.
    if ((dirtyFlags & 0x7ff7L) != 0) {

        if ((dirtyFlags & 0x4101L) != 0) {
            if (challenge != null) {
                // read challenge.duration
                challengeDuration = challenge.getDuration();
            }
            // Example: 3725 seconds gives 01:02:05, from 3725/3600 = 1, (125)/60 = 2 and 3725 % 60
            // = 5. A null challenge leaves 0 and shows 00:00:00.
            int durationInt = (int) challengeDuration;
            // hh:mm:ss
            durationString = String.format("%02d:%02d:%02d", durationInt / 3600, (durationInt % 3600) / 60, durationInt % 60);
        }
        if ((dirtyFlags & 0x4003L) != 0) {
            List<Pet> challengePets = null;
            if (challenge != null) {
                // read challenge.pets
                challengePets = challenge.getPets();
            }
            Pet challengePets0 = null;
            if (challengePets != null) {
                // read challenge.pets[0]
                challengePets0 = ViewDataBinding.getFromList(challengePets, 0);
            }
            // Re-registered on every pass so that slot 1 follows whichever pet is now first, and
            // observes nothing when there is no first pet.
            updateRegistration(1, challengePets0);
            if (challengePets0 != null) {
                // read challenge.pets[0].name
                challengePetsName = challengePets0.getName();
            }
            challengePetsNameNotNull = challengePetsName != null;
            if ((dirtyFlags & 0x4003L) != 0) {
                dirtyFlags |= challengePetsNameNotNull ? 0x10000000L : 0x8000000L;
            }
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            if (challenge != null) {
                // read challenge.date
                challengeDate = challenge.getDate();
            }
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            Gift challengeGift = null;
            if (challenge != null) {
                // read challenge.gift
                challengeGift = challenge.getGift();
            }
            // Slot 2 is moved to the current gift in the same way, so replacing the gift object
            // also moves its change notifications.
            updateRegistration(2, challengeGift);
            if (challengeGift != null) {
                // read challenge.gift.text
                challengeGiftText = challengeGift.getText();
            }
            challengeGiftTextNull = challengeGiftText == null;
            if ((dirtyFlags & 0x4005L) != 0) {
                // 0x800000 marks a non-null gift text, which lets the isEmpty check further down
                // run only on a real string.
                dirtyFlags |= challengeGiftTextNull ? 0x1000000L : 0x800000L;
            }
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            if (challenge != null) {
                // read challenge.statusMessage
                challengeStatusMessage = challenge.getStatusMessage();
            }
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            if (challenge != null) {
                // read challenge.step_count
                challengeStepCount = challenge.getStep_count();
            }
            challengeStepCountZero = challengeStepCount == 0;
            if ((dirtyFlags & 0x5001L) != 0) {
                // 0x20000 is set only for a non-zero step count, which enables the number-to-text
                // conversion below; a zero count shows "---" instead.
                dirtyFlags |= challengeStepCountZero ? 0x40000L : 0x20000L;
            }
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            boolean challengeReturnToStart = false;
            if (challenge != null) {
                // read challenge.returnToStart
                challengeReturnToStart = challenge.isReturnToStart();
            }
            if ((dirtyFlags & 0x4801L) != 0) {
                dirtyFlags |= challengeReturnToStart ? 0x10000L : 0x8000L;
            }
            // Example: returnToStart true shows "round trip", false or a null challenge shows "one
            // way".
            challengeDis = (challengeReturnToStart) ? ("round trip") : ("one way");
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            if (challenge != null) {
                // read challenge.startAddress
                challengeStartAddress = challenge.getStartAddress();
            }
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            if (challenge != null) {
                // read challenge.chileRouteDistance
                challengeChileRouteDistance = challenge.getChileRouteDistance();
            }
            challengeChileRouteDistanceZero = challengeChileRouteDistance == 0f;
            if ((dirtyFlags & 0x6001L) != 0) {
                // 0x80000 marks a non-zero distance, so coolFormat runs only for a real value;
                // exactly 0f shows "---".
                dirtyFlags |= challengeChileRouteDistanceZero ? 0x100000L : 0x80000L;
            }
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            if (challenge != null) {
                // read challenge.missionImage
                challengeMissionImage = challenge.getMissionImage();
            }
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            if (challenge != null) {
                // read challenge.endAddress
                challengeEndAddress = challenge.getEndAddress();
            }
        }
        if ((dirtyFlags & 0x4701L) != 0) {
            int challengeStatus = 0;
            if (challenge != null) {
                // read challenge.status
                challengeStatus = challenge.getStatus();
            }
            challengeStatusNot3 = challengeStatus != 3;
            if ((dirtyFlags & 0x4701L) != 0) {
                // Status picks a follow-up read: status 3 sets 0x2000000, which fetches the range,
                // and any other status sets 0x4000000, which formats the duration.
                dirtyFlags |= challengeStatusNot3 ? 0x4000000L : 0x2000000L;
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x4008L) != 0) {
            // When the activity is null the local listener stays null, and the write under 0x4008
            // below then removes the button's click listener.
            if (activity != null) {
                // read activity::close
                activityCloseAndroidViewViewOnClickListener = ((mActivityCloseAndroidViewViewOnClickListener == null) ? (mActivityCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityCloseAndroidViewViewOnClickListener).setValue(activity);
            }
    }
    if ((dirtyFlags & 0x2000000L) != 0) {
        if (challenge != null) {
            // read challenge.range
            challengeRange = challenge.getRange();
        }
    }
    if ((dirtyFlags & 0x4000000L) != 0) {
        // Formats the duration again because the 0x4101 branch may not have run in this pass. For
        // example, field id 28 or 34 dirties the 0x4701 mask but not 0x4101, and the status text
        // still needs the duration string.
        int durationInt = (int) ((challenge != null) ? challenge.getDuration() : challengeDuration);
        durationString = String.format("%02d:%02d:%02d", durationInt / 3600, (durationInt % 3600) / 60, durationInt % 60);
    }
    if ((dirtyFlags & 0x20000L) != 0) {
        // Concatenation with an empty string gives the decimal text of the count, for example 1250
        // becomes "1250".
        stepCountString = ("") + (challengeStepCount);
    }
    if ((dirtyFlags & 0x4003L) != 0) {
        // A missing pet list, an empty list or a null name all display "---".
        if (!challengePetsNameNotNull) {
            challengePetsName = ("---");
        }
    }
    else {
        // Outside the 0x4003 mask the name is never written to a view, so this null does not reach
        // the screen.
        challengePetsName = null;
    }
    if ((dirtyFlags & 0x800000L) != 0 && challengeGiftText != null) {
        // read challenge.gift.text.isEmpty()
        challengeGiftTextIsEmpty = challengeGiftText.isEmpty();
    }
    if ((dirtyFlags & 0x80000L) != 0) {
        // getOrDefault substitutes an empty string when coolFormat returns null.
        disString = com.blankj.utilcode.util.ObjectUtils.getOrDefault(MUtils.coolFormat(challengeChileRouteDistance), "");
    }
    if ((dirtyFlags & 0x5001L) != 0) {
        if (challengeStepCountZero) {
            stepCountString = ("---");
        }
    }
    else {
        stepCountString = null;
    }
    if ((dirtyFlags & 0x6001L) != 0) {
        if (challengeChileRouteDistanceZero) {
            disString = ("---");
        }
    }
    else {
        disString = null;
    }
    if ((dirtyFlags & 0x4005L) != 0) {
        // A null gift text counts as empty, so a missing gift and an empty text both display
        // "---".
        if (challengeGiftTextNull) {
            challengeGiftTextIsEmpty = true;
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            dirtyFlags |= challengeGiftTextIsEmpty ? 0x400000L : 0x200000L;
        }
    }
    else {
        challengeGiftTextIsEmpty = false;
    }
    // status 3 shows the range, any other status the duration
    if ((dirtyFlags & 0x4701L) != 0) {
        // For status 3, challengeRange keeps the value read under 0x2000000, which stays null when
        // the challenge itself is null.
        if (challengeStatusNot3) {
            challengeRange = durationString;
        }
    }
    else {
        challengeRange = null;
    }
    if ((dirtyFlags & 0x4005L) != 0) {
        // Example: gift text "Free coffee" is shown as is, while "" or null shows "---".
        giftString = challengeGiftTextIsEmpty ? ("---") : challengeGiftText;
    }
    // batch finished
    if ((dirtyFlags & 0x4000L) != 0) {
            // Fonts and tinted start icons depend on no variable, so they are applied only on a
            // full refresh, such as the first pass after construction.
            BindAdapter.setFont(this.back, "bold");
            BindAdapter.setFont(this.mboundView1, "bold");
            BindAdapter.setDrawableStartTint(this.mboundView13,
                    getDrawableFromResource(this.mboundView13, R.drawable.ic_calendar),
                    getColorFromResource(this.mboundView13, R.color.green));
            BindAdapter.setDrawableStartTint(this.mboundView14,
                    getDrawableFromResource(this.mboundView14, R.drawable.ic_time),
                    getColorFromResource(this.mboundView14, R.color.green));
            BindAdapter.setDrawableStartTint(this.mboundView15,
                    getDrawableFromResource(this.mboundView15, R.drawable.ic_gift),
                    getColorFromResource(this.mboundView15, R.color.green));
            BindAdapter.setDrawableStartTint(this.mboundView16,
                    getDrawableFromResource(this.mboundView16, R.drawable.ic_pawprint),
                    getColorFromResource(this.mboundView16, R.color.green));
            BindAdapter.setDrawableStartTint(this.mboundView17,
                    getDrawableFromResource(this.mboundView17, R.drawable.ic_route),
                    getColorFromResource(this.mboundView17, R.color.green));
            BindAdapter.setDrawableStartTint(this.mboundView18,
                    getDrawableFromResource(this.mboundView18, R.drawable.ic_rotate_shoe),
                    getColorFromResource(this.mboundView18, R.color.green));
            BindAdapter.setDrawableStartTint(this.mboundView19,
                    getDrawableFromResource(this.mboundView19, R.drawable.ic_distance_to_travel_between_two_points),
                    getColorFromResource(this.mboundView19, R.color.green));
    }
    if ((dirtyFlags & 0x4008L) != 0) {
            // Passing null here clears any earlier click handler once the activity has been unset.
            this.backBTN.setOnClickListener(activityCloseAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x4001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, challengeStatusMessage);
    }
    if ((dirtyFlags & 0x4081L) != 0) {
            // The same date string is written into five views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, challengeDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, challengeDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, challengeDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, challengeDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, challengeDate);
    }
    if ((dirtyFlags & 0x4021L) != 0) {
            // Receives the localized label plus a trailing space, the start address and two colour
            // resources; the same address also goes unformatted into mboundView3.
            BindAdapter.htmlTextCustom(this.mboundView11, this.mboundView11.getResources().getString(R.string.from_) + " ",
                    challengeStartAddress, R.color.green, R.color.disable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, challengeStartAddress);
    }
    if ((dirtyFlags & 0x4041L) != 0) {
            // Built the same way as the start-address line, using the "to" label and the end
            // address.
            BindAdapter.htmlTextCustom(this.mboundView12, this.mboundView12.getResources().getString(R.string.to_) + " ",
                    challengeEndAddress, R.color.green, R.color.disable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, challengeEndAddress);
    }
    if ((dirtyFlags & 0x4701L) != 0) {
            // Shows the range for status 3, otherwise the formatted duration, as chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, challengeRange);
    }
    if ((dirtyFlags & 0x4005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, giftString);
    }
    if ((dirtyFlags & 0x4003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, challengePetsName);
    }
    if ((dirtyFlags & 0x4801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, challengeDis);
    }
    if ((dirtyFlags & 0x5001L) != 0) {
            // A non-zero count shows its number, a zero count shows "---".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, stepCountString);
    }
    if ((dirtyFlags & 0x6001L) != 0) {
            // A non-zero distance shows the coolFormat result, or an empty string if that result
            // is null; zero shows "---".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, disString);
    }
    if ((dirtyFlags & 0x4011L) != 0) {
            // The mission image string is handed to BindAdapter.glide_default and may be null when
            // the challenge or its image is missing.
            BindAdapter.glide_default(this.mboundView2, challengeMissionImage);
    }
    if ((dirtyFlags & 0x4101L) != 0) {
            // Both duration views receive the same hh:mm:ss string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, durationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, durationString);
    }
  }
  /**
   * Click handler that forwards the clicked view to the stored activity's close method; one
   * instance is kept and re-pointed by setValue.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    public PlanDetailActivity value;
    public OnClickListenerImpl setValue(PlanDetailActivity value) {
        this.value = value;
        // Returning null for a null activity gives the button no listener, rather than one whose
        // onClick would call close on null.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        value.close(arg0);
    }
}
}
