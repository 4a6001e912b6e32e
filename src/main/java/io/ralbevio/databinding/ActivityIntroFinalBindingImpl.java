/*
 * Ties the final intro screen to an IntroFinalActivity. executeBindings routes clicks on the next
 * button to onNext and on the skip text to onSkip, and gives next a bold font on a full refresh.
 * The dirty mask has two bits: 0x1 set by setActivity and 0x2 by invalidateAll. Setters mark bits
 * and request a rebind, and executeBindings takes and clears the mask under the object lock before
 * it touches views. Nothing is observed, so onFieldChange never marks a change.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import io.ralbevio.R;

public class ActivityIntroFinalBindingImpl extends ActivityIntroFinalBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 10 of the eleven-slot array hold views reached by id; slots 0 to 2 are the
        // root, skip and next, the only views written to.
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.dots_indicator, 4);
        sViewsWithIds.put(R.id.backgroud, 5);
        sViewsWithIds.put(R.id.image2, 6);
        sViewsWithIds.put(R.id.image1, 7);
        sViewsWithIds.put(R.id.dot_layout, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.desc, 10);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Listeners created on the first pass with a non-null activity and afterwards only retargeted
     * through setValue.
     */
    public OnClickListenerImpl mActivityOnSkipAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnNextAndroidViewViewOnClickListener;

    public long mDirtyFlags = -1L;
    public ActivityIntroFinalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityIntroFinalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order. For example,
        // slot 5 becomes backgroud and slot 1 becomes skip.
        super(bindingComponent, root, 0
            , (android.widget.ImageSwitcher) bindings[5]
            , (android.widget.TextSwitcher) bindings[10]
            , (android.view.View) bindings[8]
            , (io.ralbevio.util.dot_indicator.ViewPagerIndicator) bindings[4]
            , (android.widget.ImageSwitcher) bindings[7]
            , (android.widget.ImageSwitcher) bindings[6]
            , (android.widget.Button) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextSwitcher) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        this.skip.setTag(null);
        setRootTag(root);
        // Reduces the all-set initial mask to 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 31 is accepted; any other id returns false with no change.
        if (31 == variableId) {
            setActivity((io.ralbevio.page.intro.IntroFinalActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable io.ralbevio.page.intro.IntroFinalActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 reruns the listener blocks (mask 0x3) but not the font block (mask 0x2).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.ralbevio.page.intro.IntroFinalActivity activity = mActivity;
        OnClickListenerImpl activityOnSkipOnClickListenerImpl = null;
        OnClickListenerImpl1 activityOnNextOnClickListenerImpl1 = null;

        // After the constructor the mask is 0x2, and 0x2 & 0x3 != 0, so listeners are built here
        // on the first pass if an activity is already set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null activity leaves both locals null, which removes the listeners from next
                // and skip below.
                if (activity != null) {
                    // read Activity::onSkip, reusing the cached listener
                    if (mActivityOnSkipAndroidViewViewOnClickListener == null) {
                        mActivityOnSkipAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    activityOnSkipOnClickListenerImpl = mActivityOnSkipAndroidViewViewOnClickListener.setValue(activity);
                    // read Activity::onNext, reusing the cached listener
                    if (mActivityOnNextAndroidViewViewOnClickListener == null) {
                        mActivityOnNextAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    activityOnNextOnClickListenerImpl1 = mActivityOnNextAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The bold font is applied only on a full refresh, not when the activity changes.
            io.ralbevio.util.BindAdapter.setFont(this.next, "bold");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.next.setOnClickListener(activityOnNextOnClickListenerImpl1);
            this.skip.setOnClickListener(activityOnSkipOnClickListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public io.ralbevio.page.intro.IntroFinalActivity value;
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // for a null activity and executeBindings then installs null instead.
            this.value.onSkip(view); 
        }
        public OnClickListenerImpl setValue(io.ralbevio.page.intro.IntroFinalActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public io.ralbevio.page.intro.IntroFinalActivity value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onNext(view); 
        }
        /**
         * Stores the target even when it is null, but then returns null so no listener with a null
         * target is installed.
         */
        public OnClickListenerImpl1 setValue(io.ralbevio.page.intro.IntroFinalActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
