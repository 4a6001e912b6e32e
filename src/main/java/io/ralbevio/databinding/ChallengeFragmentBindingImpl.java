/*
 * Binds a challenge screen layout to a ChallengeViewModel. The constructor takes eight views from
 * the bindings array, creates two fixed click callbacks and marks everything dirty. Setting the
 * view model sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears
 * mDirtyFlags under the object lock. When 0x1 or 0x2 is set it attaches listeners backed by the
 * view model; when 0x2 (full invalidation) is set it also applies the static tint, font and
 * callback setup. Clicks on milestone and startFinish return through _internalCallbackOnClick with
 * source id 1 or 2, and both ids lead to the view model's next method.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import io.ralbevio.R;
import io.ralbevio.generated.callback.OnClickListener;
import io.ralbevio.util.BindAdapter;

public class ChallengeFragmentBindingImpl extends ChallengeFragmentBinding implements io.ralbevio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Registers views that have an id but no binding expression, so mapBindings puts the map
        // view in slot 6 and the favourites list in slot 7, after the tagged views in slots 0 to
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 6);
        sViewsWithIds.put(R.id.fav_list, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    // variables
    @Nullable
    public OnClickListenerImpl mViewModelAddFavAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl1 mViewModelSaveAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl2 mViewModelMyLocationListenerAndroidViewViewOnClickListener;
    // OnClickListener
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback8;

    public ChallengeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the size of the bindings array: six tagged slots plus the two id-only slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ChallengeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never receives anything. The casts follow
        // the superclass parameter order (favourites list, map, milestone, next, startFinish), not
        // the slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.gms.maps.MapView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags used to locate these views during mapping, which leaves each view's tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.milestone.setTag(null);
        this.next.setTag(null);
        this.startFinish.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. executeBindings covers it with both the 0x3 mask and the 0x2
                // check, so one full pass rebinds the listeners and the static setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the viewModel variable; any other id returns false and changes nothing.
        if (25 == variableId) {
            setViewModel((io.ralbevio.page.main.challenge.ChallengeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.ralbevio.page.main.challenge.ChallengeViewModel ViewModel) {
        // The reference is stored before the flag is set, so the next pass reads the new model.
        // Bit 0x1 alone redoes only the listener bindings, not the static setup.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so a rebind comes only from setViewModel or
        // invalidateAll, never from changes inside the view model.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setViewModel that runs during this pass sets
        // a fresh bit and schedules another pass, rather than having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.ralbevio.page.main.challenge.ChallengeViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelAddFavandroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSaveandroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelMyLocationListenerandroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three listener locals stay null, so the three views
                // below get their click listeners removed.
                if (viewModel != null) {
                    // read viewModel::addFav
                    viewModelAddFavandroidViewViewOnClickListener = (((mViewModelAddFavAndroidViewViewOnClickListener == null) ? (mViewModelAddFavAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAddFavAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::save
                    viewModelSaveandroidViewViewOnClickListener = (((mViewModelSaveAndroidViewViewOnClickListener == null) ? (mViewModelSaveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSaveAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::myLocationListener
                    viewModelMyLocationListenerandroidViewViewOnClickListener = (((mViewModelMyLocationListenerAndroidViewViewOnClickListener == null) ? (mViewModelMyLocationListenerAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelMyLocationListenerAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView4.setOnClickListener(viewModelAddFavandroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelMyLocationListenerandroidViewViewOnClickListener);
            this.next.setOnClickListener(viewModelSaveandroidViewViewOnClickListener);
        }
        // Runs only on a full invalidation. It tints the star icon red, makes next bold and
        // attaches the two model-independent callbacks.
        if ((dirtyFlags & 0x2L) != 0) {

            android.widget.ImageView view = ((android.widget.ImageView) mboundView4);
            final android.graphics.drawable.Drawable drawableFromResourceMboundView4Resource = ViewDataBinding.getDrawableFromResource(view, R.drawable.ic_add_star);
            final int colorRed = ViewDataBinding.getColorFromResource(view, R.color.red);
            BindAdapter.setTint(view, drawableFromResourceMboundView4Resource, colorRed);
            this.milestone.setOnClickListener(mCallback7);
            BindAdapter.setFont(this.next, "bold");
            this.startFinish.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public io.ralbevio.page.main.challenge.ChallengeViewModel value;
        public OnClickListenerImpl setValue(io.ralbevio.page.main.challenge.ChallengeViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because setValue hands out this instance only for a non-null
            // model.
            this.value.addFav(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public io.ralbevio.page.main.challenge.ChallengeViewModel value;
        public OnClickListenerImpl1 setValue(io.ralbevio.page.main.challenge.ChallengeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.save(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public io.ralbevio.page.main.challenge.ChallengeViewModel value;
        public OnClickListenerImpl2 setValue(io.ralbevio.page.main.challenge.ChallengeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.myLocationListener(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        io.ralbevio.page.main.challenge.ChallengeViewModel viewModel = mViewModel;
        // viewModel.latLngs.size()
        int viewModelLatLngsSize = 0;
        // viewModel.latLngs
        java.util.List<com.google.android.gms.maps.model.LatLng> viewModelLatLngs = null;
        // (viewModel.latLngs.size()) == (0)
        boolean viewModelLatLngsSizeInt0 = false;



        // The model is read once into a local above, so a concurrent setViewModel cannot swap it
        // partway through this handler.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The milestone click always passes false.
                    viewModel.next(callbackArg_0, false);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.latLngs
                    viewModelLatLngs = viewModel.latLngs;

                    // viewModel.latLngs != null
                    viewModelJavaLangObjectNull = (viewModelLatLngs) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.latLngs.size()
                        viewModelLatLngsSize = viewModelLatLngs.size();


                        // read (viewModel.latLngs.size()) == (0)
                        viewModelLatLngsSizeInt0 = (viewModelLatLngsSize) == (0);
                        // The startFinish click passes true only for a non-empty list. Three
                        // points gives next(view, true), and an empty list gives next(view,
                        // false). A null list or a null model makes no call at all.
                        if(viewModelLatLngsSizeInt0) {

                            viewModel.next(callbackArg_0, false);
                        }
                        else {

                            viewModel.next(callbackArg_0, true);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
