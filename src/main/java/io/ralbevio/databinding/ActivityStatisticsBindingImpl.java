/*
 * Binds a statistics layout to two variables. A Statistics object's back method handles the back
 * button, and an observable Child fills three text views with its rank, step count and distance.
 * Setters and field-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views whose inputs changed. The constructor maps views by index and calls invalidateAll, so the
 * first pass also applies the fonts and tinted icons that depend on no variable.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import io.ralbevio.R;
import io.ralbevio.model.Child;
import io.ralbevio.page.statistics.Statistics;
import io.ralbevio.util.BindAdapter;
import io.ralbevio.util.MUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityStatisticsBindingImpl extends ActivityStatisticsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get indexes 7 to 15, after the bound views at 0
        // to 6, which is why mapBindings is given an array size of 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.chart1, 8);
        sViewsWithIds.put(R.id.chart_no_data, 9);
        sViewsWithIds.put(R.id.all, 10);
        sViewsWithIds.put(R.id.active, 11);
        sViewsWithIds.put(R.id.expired, 12);
        sViewsWithIds.put(R.id.done, 13);
        sViewsWithIds.put(R.id.fraud, 14);
        sViewsWithIds.put(R.id.stoped, 15);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    // listeners
    public ActivityStatisticsBindingImpl.OnClickListenerImpl mAcBackAndroidViewViewOnClickListener;

    /**
     * All bits are set so that hasPendingBindings is true until the constructor's invalidateAll
     * replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivityStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, one slot for each index from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 holds the Child registered in
        // setChild. Views are passed in the order the superclass constructor declares, not in
        // index order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[1]
            , (com.github.mikephil.charting.charts.BarChart) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Initialize buttons
        this.backBTN.setTag(null);
        // Initialize values
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in. Both the 0x6 and 0x5 masks in
                // executeBindings include 0x4, so the next pass refreshes the listener, the text
                // and the static styling together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 18 or 27 leaves variableSet false, so the caller learns that the
        // variable was not taken.
        if (18 == variableId) {
            setAc((Statistics) variable);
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
    public void setAc(@Nullable Statistics ac) {
        this.mAc = ac;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setChild(@Nullable Child child) {
        // Registers the child in local field slot 0 before storing it, so property changes on it
        // come back through onFieldChange with localFieldId 0.
        updateRegistration(0, child);
        this.mChild = child;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChild((Child) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChild(Child Child, int fieldId) {
        // A change with fieldId 0 marks the child dirty and returns true to ask for a rebind;
        // every other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass sets
        // fresh bits and gets its own later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Statistics ac = mAc;
        Child child = mChild;
        String coolFormatChiIdRank = null;
        String coolFormatChiIdStepCounts = null;
        String coolFormatChiIdDistance = null;
        View.OnClickListener AcBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // The listener object is created once and then reused, and setValue points it at
                // the current Statistics. When ac is null the local stays null, so the back
                // button's listener is removed below.
                if (ac != null) {
                    // read ac::back
                    AcBackAndroidViewViewOnClickListener = (((mAcBackAndroidViewViewOnClickListener == null) ? (mAcBackAndroidViewViewOnClickListener = new ActivityStatisticsBindingImpl.OnClickListenerImpl()) : mAcBackAndroidViewViewOnClickListener).setValue(ac));
                }
        }
        // With a null child all three values stay 0 and are still formatted and set. The text
        // views therefore show formatted zeros rather than keeping their old text.
        if ((dirtyFlags & 0x5L) != 0) {
                int childRank = 0;
                int ChildGetStepCounts = 0;
                int ChildGetDistance = 0;
                if (child != null) {
                    childRank = child.getRank();
                    ChildGetStepCounts = child.getStepCounts();
                    ChildGetDistance = child.getDistance();
                }
                coolFormatChiIdRank = MUtils.coolFormat(childRank);
                coolFormatChiIdStepCounts = MUtils.coolFormat(ChildGetStepCounts);
                coolFormatChiIdDistance = MUtils.coolFormat(ChildGetDistance);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.backBTN.setOnClickListener(AcBackAndroidViewViewOnClickListener);
        }
        // Only invalidateAll sets 0x4, so the bold fonts and white-tinted start drawables are
        // applied on a full refresh and not on each variable change.
        if ((dirtyFlags & 0x4L) != 0) {
                BindAdapter.setFont(this.mboundView2, "bold");
                BindAdapter.setFont(this.mboundView3, "bold");
                BindAdapter.setDrawableStartTint(this.mboundView3,
                        getDrawableFromResource(this.mboundView3, R.drawable.ic_distance_to_travel_between_two_points),
                        getColorFromResource(this.mboundView3, R.color.white));
                BindAdapter.setFont(this.mboundView4, "bold");
                BindAdapter.setDrawableStartTint(this.mboundView4,
                        getDrawableFromResource(this.mboundView4, R.drawable.ic_trophy_2),
                        getColorFromResource(this.mboundView4, R.color.white));
                BindAdapter.setFont(this.mboundView5, "bold");
                BindAdapter.setDrawableStartTint(this.mboundView5,
                        getDrawableFromResource(this.mboundView5, R.drawable.ic_rotate_shoe),
                        getColorFromResource(this.mboundView5, R.color.white));
                BindAdapter.setFont(this.mboundView6, "bold");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // mboundView3 gets the distance, mboundView4 the rank and mboundView5 the step count,
            // matching the start drawables chosen for each above.
            TextViewBindingAdapter.setText(this.mboundView3, coolFormatChiIdDistance);
            TextViewBindingAdapter.setText(this.mboundView4, coolFormatChiIdRank);
            TextViewBindingAdapter.setText(this.mboundView5, coolFormatChiIdStepCounts);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the Statistics that receives clicks; onClick passes the clicked view on to its
         * back method.
         */
        public Statistics value;
        @Override
        public void onClick(android.view.View arg0) {
            value.back(arg0); 
        }

        public ActivityStatisticsBindingImpl.OnClickListenerImpl setValue(Statistics value) {
            this.value = value;
            // Returns null for a null value, so no listener is installed; otherwise returns this
            // for use as the click listener.
            return value == null ? null : this;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): child
        flag 1 (0x2L): ac
        flag 2 (0x4L): null
    flag mapping end*/
}
