/*
 * Concrete binding for ranking_fragment: it finds sixteen views by slot, applies icon tints and
 * bold fonts on a full refresh, wires click listeners from the tab callback and the
 * RankingFragment, and fills the profile row from a Child. Each setter, and each observed field
 * change on the Child, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then
 * takes the flags under the lock and re-applies only the groups whose masks overlap them. Bit 0x1
 * marks a replaced Child, 0x2 the tab callback, 0x4 ac, 0x8 and 0x10 two single Child fields, and
 * 0x20 a full refresh.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import io.ralbevio.R;
import io.ralbevio.util.BindAdapter;
import io.ralbevio.util.CircleImageView;
import io.ralbevio.util.MUtils;

public class RankingFragmentBindingImpl extends RankingFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are looked up by id into slots 13 to 15. Slots 0 to 12 hold the views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_box, 13);
        sViewsWithIds.put(R.id.edit_text, 14);
        sViewsWithIds.put(R.id.recycler, 15);
    }
    /**
     * Profile row container. A click on it goes to changeUser on the bound RankingFragment.
     */
    public final LinearLayout mboundView2;
    /**
     * Avatar view, loaded by BindAdapter.glide_default from the child's image string.
     */
    public final CircleImageView mboundView3;
    /**
     * Shows the user name and is set bold on a full refresh.
     */
    public final TextView mboundView4;
    /**
     * This view and the next two show distance, rank and step counts, each text produced by
     * MUtils.coolFormat and each given a white start icon.
     */
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    // click listeners, created lazily on first binding
    public OnClickListenerImpl mAcRefreshAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mAcChangeUserAndroidViewViewOnClickListener;
    /**
     * A single instance serves all four tab views and calls changeTab on the stored callback.
     */
    public OnClickListenerImpl2 mTabChangeTabAndroidViewViewOnClickListener;

    public RankingFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: thirteen views whose tags the constructor clears, plus the three looked
        // up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public RankingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0, which setChild uses to observe
        // the Child.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // mapBindings has already used these tags to place each view in its slot, so they are
        // cleared here.
        this.add.setTag(null);
        this.allTab.setTag(null);
        this.frameLayout.setTag(null);
        this.friendTab.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (io.ralbevio.util.CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.monthTab.setTag(null);
        this.refresh.setTag(null);
        this.weekTab.setTag(null);
        setRootTag(root);
        // Starts with bit 0x20 set, so the first pass applies every group, including the one-time
        // styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Bit 0x20 is part of every mask executeBindings tests
                // (0x22, 0x24, 0x39, 0x29, 0x31, 0x21 and 0x20), so this single bit forces every
                // group.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or recorded Child change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id not matched below changes nothing and returns false, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (10 == variableId) {
            setTab((io.ralbevio.callback.RankingTabClickCallback) variable);
        }
        else if (18 == variableId) {
            setAc((io.ralbevio.page.main.ranking.RankingFragment) variable);
        }
        else if (27 == variableId) {
            setChild((io.ralbevio.model.Child) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which rebuilds the tab listener and assigns it again to all four tab views.
     */
    public void setTab(io.ralbevio.callback.RankingTabClickCallback Tab) {
        this.mTab = Tab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which covers both the refresh listener and the profile-row listener.
     */
    public void setAc(io.ralbevio.page.main.ranking.RankingFragment Ac) {
        this.mAc = Ac;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setChild(io.ralbevio.model.Child Child) {
        // Registers the new Child in slot 0 before storing it, so its later field changes reach
        // onFieldChange. Passing a different Child moves the registration away from the previous
        // one.
        updateRegistration(0, Child);
        this.mChild = Child;
        synchronized(this) {
            // Bit 0x1 is in every Child mask, so replacing the Child re-reads all of its fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the Child, is ever registered, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeChild((io.ralbevio.model.Child) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChild(io.ralbevio.model.Child Child, int fieldId) {
        // Field id 0 is treated like replacing the whole Child and sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other field leaves the flags as they are and reports no change, so no rebind
        // follows.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        android.view.View.OnClickListener androidViewViewOnClickListenerImpl = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerImpl2 = null;
        java.lang.String userNameText = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerImpl1 = null;
        java.lang.String stepCountsText = null;
        java.lang.String distanceText = null;
        java.lang.String imageText = null;
        java.lang.String rankText = null;
        int childStepCounts = 0;
        int childRank = 0;
        int childDistance = 0;

        // Taking and zeroing the flags together under the lock means a setter that runs during
        // this pass sets a new bit, which the next pass picks up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        io.ralbevio.callback.RankingTabClickCallback tab = mTab;
        io.ralbevio.page.main.ranking.RankingFragment ac = mAc;
        io.ralbevio.model.Child child = mChild;
        // When tab is null the listener stays null, and the 0x22 block below then clears the click
        // listeners on the four tabs.
        if ((dirtyFlags & 0x22L) != 0 && tab != null) {
            if (mTabChangeTabAndroidViewViewOnClickListener == null) {
                mTabChangeTabAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            androidViewViewOnClickListenerImpl2 = mTabChangeTabAndroidViewViewOnClickListener.setValue(tab);
        }
        // When ac is null both listeners stay null, and the 0x24 block clears the click handlers
        // on the profile row and the refresh icon.
        if ((dirtyFlags & 0x24L) != 0 && ac != null) {
            if (mAcRefreshAndroidViewViewOnClickListener == null) {
                mAcRefreshAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            androidViewViewOnClickListenerImpl = mAcRefreshAndroidViewViewOnClickListener.setValue(ac);
            if (mAcChangeUserAndroidViewViewOnClickListener == null) {
                mAcChangeUserAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            androidViewViewOnClickListenerImpl1 = mAcChangeUserAndroidViewViewOnClickListener.setValue(ac);
        }
        // This outer check skips every Child read unless a Child bit or the full-refresh bit is
        // set.
        if ((dirtyFlags & 0x39L) != 0) {
                if ((dirtyFlags & 0x29L) != 0) {

                        if (child != null) {
                            // read child.image
                            imageText = child.getImage();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (child != null) {
                            // read child.userName
                            userNameText = child.getUserName();
                        }
                }
                // Mask 0x21 has no single-field bit, so counts, rank and distance refresh only on
                // a new Child, on field id 0 or on a full refresh.
                if ((dirtyFlags & 0x21L) != 0) {

                        if (child != null) {
                            // read child.stepCounts
                            childStepCounts = child.getStepCounts();
                            // read child.rank
                            childRank = child.getRank();
                            // read child.distance
                            childDistance = child.getDistance();
                        }
                        // With a null child the three ints stay 0, so all three texts become
                        // whatever coolFormat returns for 0.
                        stepCountsText = MUtils.coolFormat(childStepCounts);
                        rankText = MUtils.coolFormat(childRank);
                        distanceText = MUtils.coolFormat(childDistance);
                }
        }
        // Runs only on a full refresh, because these drawables, colors and fonts depend on no
        // variable.
        if ((dirtyFlags & 0x20L) != 0) {
            BindAdapter.setTint(this.add, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.add, R.drawable.ic_add), androidx.databinding.ViewDataBinding.getColorFromResource(this.add, R.color.orange));
            BindAdapter.setFont(this.allTab, "bold");
            BindAdapter.setFont(this.mboundView4, "bold");
            BindAdapter.setFont(this.mboundView5, "bold");
            BindAdapter.setDrawableStartTint(this.mboundView5, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.mboundView5, R.drawable.ic_distance_to_travel_between_two_points), androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView5, R.color.white));
            BindAdapter.setFont(this.mboundView6, "bold");
            BindAdapter.setDrawableStartTint(this.mboundView6, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.mboundView6, R.drawable.ic_trophy_2), androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView6, R.color.white));
            BindAdapter.setFont(this.mboundView7, "bold");
            BindAdapter.setDrawableStartTint(this.mboundView7, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.mboundView7, R.drawable.ic_rotate_shoe), androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView7, R.color.white));
            BindAdapter.setTint(this.refresh, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.refresh, R.drawable.ic_refresh), androidx.databinding.ViewDataBinding.getColorFromResource(this.refresh, R.color.white));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // All four tabs share one listener, and changeTab receives the clicked view as its
            // argument.
            this.allTab.setOnClickListener(androidViewViewOnClickListenerImpl2);
            this.friendTab.setOnClickListener(androidViewViewOnClickListenerImpl2);
            this.monthTab.setOnClickListener(androidViewViewOnClickListenerImpl2);
            this.weekTab.setOnClickListener(androidViewViewOnClickListenerImpl2);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A click on the profile row calls changeUser, and a click on the refresh icon calls
            // refresh, both on the same RankingFragment.
            this.mboundView2.setOnClickListener(androidViewViewOnClickListenerImpl1);
            this.refresh.setOnClickListener(androidViewViewOnClickListenerImpl);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // When child is null, imageText is still null here and is passed on as is.
            BindAdapter.glide_default(this.mboundView3, imageText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, userNameText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, distanceText);
            TextViewBindingAdapter.setText(this.mboundView6, rankText);
            TextViewBindingAdapter.setText(this.mboundView7, stepCountsText);
        }
    }
    /**
     * setValue replaces the target and returns null for a null target, so the view gets no
     * listener rather than one that would call through null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public io.ralbevio.page.main.ranking.RankingFragment value;
        public OnClickListenerImpl setValue(io.ralbevio.page.main.ranking.RankingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to RankingFragment.refresh.
            this.value.refresh(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public io.ralbevio.page.main.ranking.RankingFragment value;
        public OnClickListenerImpl1 setValue(io.ralbevio.page.main.ranking.RankingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to RankingFragment.changeUser.
            this.value.changeUser(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public io.ralbevio.callback.RankingTabClickCallback value;
        public OnClickListenerImpl2 setValue(io.ralbevio.callback.RankingTabClickCallback value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked tab view to changeTab on the stored callback.
            this.value.changeTab(arg0); 
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll narrows it to 0x20 before any pass
     * runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
