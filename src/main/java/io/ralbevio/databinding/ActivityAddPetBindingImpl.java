/*
 * Binds a pet and its hosting activity to a six-view layout: a round pet image, an add icon, a
 * title, a name field and a button. The setters store a value, set a bit in mDirtyFlags and
 * request a rebind; executeBindings then takes those bits and refreshes only the views they cover.
 * The pet is observed as local field 0, so its change notices come in through onFieldChange. Name
 * edits flow back into the pet through an inverse listener, and the image and the button forward
 * clicks to the activity.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.ralbevio.R;
import io.ralbevio.util.BindAdapter;

public class ActivityAddPetBindingImpl extends ActivityAddPetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final io.ralbevio.util.CircleImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.EditText mboundView4;
    @NonNull
    public final android.widget.Button mboundView5;
    // listeners
    public OnClickListenerImpl mActivitySendAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityImageHandlerAndroidViewViewOnClickListener;

    public ActivityAddPetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 6 views of the layout into an array; there are no included layouts and no
        // id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAddPetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observable slot, used for the pet; bindings[0] is the root RelativeLayout and
        // becomes parent.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (io.ralbevio.util.CircleImageView) bindings[1];
        // The tags were only needed by mapBindings to locate each view, so each one is cleared
        // after capture.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which every mask in executeBindings tests, so the first pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing the initial all-ones value with 0x8, which
                // is enough to run every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero bits mean a binding pass is still owed; the lock matches the one the setters
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same ids are passed to notifyPropertyChanged by the two setters; unknown ids leave
        // state untouched and return false.
        if (19 == variableId) {
            setItem((io.ralbevio.model.Pet) variable);
        }
        else if (31 == variableId) {
            setActivity((io.ralbevio.page.share.AddPetActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable io.ralbevio.model.Pet Item) {
        // Moves the observation in slot 0 to the new pet, so its later notices reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable io.ralbevio.page.share.AddPetActivity Activity) {
        // The activity is not observed, so the listeners change only when this setter runs again.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((io.ralbevio.model.Pet) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(io.ralbevio.model.Pet Item, int fieldId) {
        // Field id 0 means the whole pet changed, so both the name and the image are redone;
        // returning true asks the framework for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // the pet's image changed
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Notices for other field ids set no bit and leave the views unchanged.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock lets a setter that runs during the
        // pass set new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.ralbevio.model.Pet Item = mItem;
        io.ralbevio.page.share.AddPetActivity Activity = mActivity;
        java.lang.String itemPetImage = null;
        OnClickListenerImpl activitySendAndroidViewViewOnClickListener = null;
        java.lang.String ItemName = null;
        OnClickListenerImpl1 activityImageHandlerAndroidViewViewOnClickListener = null;
        int itemPetImageNotNullViewGONEViewVISIBLE = 0;
        boolean itemPetImageNotNull = false;
        boolean itemPetImageEqualsNull = false;
        java.lang.String itemPetImageNotNullItemPetImage = null;

        // Mask 0xd covers the pet, pet-image and all-views bits. For an image-only notice (0x4),
        // the image and the icon are refreshed, but the nested 0x9 check below gives 0, so the
        // name is not read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (Item != null) {
                    // read Item.petImage
                    itemPetImage = Item.getPetImage();
                }


                // read Item.petImage != null
                itemPetImageNotNull = (itemPetImage) != (null);
                // read Item.petImage == null
                itemPetImageEqualsNull = (itemPetImage) == (null);
            // These higher bits are set only on the local copy and only for this pass.
            if((dirtyFlags & 0xdL) != 0) {
                if(itemPetImageNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(itemPetImageEqualsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read Item.petImage != null ? View.GONE : View.VISIBLE
                itemPetImageNotNullViewGONEViewVISIBLE = ((itemPetImageNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            if ((dirtyFlags & 0x9L) != 0) {
                if (Item != null) {
                    // read Item.name
                    ItemName = Item.getName();
                }
            }
        }
        // Listeners depend on the activity and all-views bits; a null activity leaves both locals
        // null and clears the views' click handlers.
        if ((dirtyFlags & 0xaL) != 0) {



                // The two listener objects are created on first use and then only retargeted, so a
                // new activity does not allocate new ones.
                if (Activity != null) {
                    // read (activity::send)
                    activitySendAndroidViewViewOnClickListener = (((mActivitySendAndroidViewViewOnClickListener == null) ? (mActivitySendAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivitySendAndroidViewViewOnClickListener).setValue(Activity));
                    // read (activity::imageHandler)
                    activityImageHandlerAndroidViewViewOnClickListener = (((mActivityImageHandlerAndroidViewViewOnClickListener == null) ? (mActivityImageHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityImageHandlerAndroidViewViewOnClickListener).setValue(Activity));
                }
        }
        // Falls back to a fixed default address, so the round image always receives a non-null
        // source from this block.
        if ((dirtyFlags & 0xdL) != 0) {

                // read Item.petImage != null ? itemPetImage : default pet image
                itemPetImageNotNullItemPetImage = ((itemPetImageNotNull) ? (itemPetImage) : ("http://dl.example/app/pet.png"));
        }
        if ((dirtyFlags & 0xdL) != 0) {

                BindAdapter.glide_default(this.mboundView1, itemPetImageNotNullItemPetImage);
                this.mboundView2.setVisibility(itemPetImageNotNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // The round image calls imageHandler and the button calls send on the activity.
                this.mboundView1.setOnClickListener(activityImageHandlerAndroidViewViewOnClickListener);
                this.mboundView5.setOnClickListener(activitySendAndroidViewViewOnClickListener);
        }
        // Only invalidateAll sets 0x8 here, so the tint, fonts and text-watcher hookup run on the
        // first pass and after each invalidateAll; unlike the title and button, the name field
        // gets no drawable tint.
        if ((dirtyFlags & 0x8L) != 0) {

                BindAdapter.setTint(this.mboundView2, getDrawableFromResource(this.mboundView2, R.drawable.ic_add), getColorFromResource(this.mboundView2, R.color.red));
                BindAdapter.setFont(this.mboundView3, "bold");
                // Wires the inverse listener into the field, so every edit calls its onChange.
                TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
                BindAdapter.setFont(this.mboundView5, "bold");
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // Runs for the pet or all-views bits; a null pet passes null text.
                TextViewBindingAdapter.setText(this.mboundView4, ItemName);
        }
    }
    // dirty flags: 0x1 item, 0x2 activity, 0x4 pet image, 0x8 all views
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Inverse binding for the name field, which copies the field's text out on each change.
     */
    public InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to Item.name
            java.lang.String contentTextString = TextViewBindingAdapter.getTextString(mboundView4);
            // Item != null
            boolean ItemJavaLangObjectNull = false;
            // Item
            io.ralbevio.model.Pet Item = mItem;



            ItemJavaLangObjectNull = (Item) != (null);
            // If no pet is bound, the edit is dropped.
            if (ItemJavaLangObjectNull) {


                Item.setName(((java.lang.String) contentTextString));
            }
        }
    };

    /**
     * Wraps the activity's send method as a click listener; setValue yields null for a null
     * activity, so no listener without a target is handed out.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public io.ralbevio.page.share.AddPetActivity value;
        public OnClickListenerImpl setValue(io.ralbevio.page.share.AddPetActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.send(view);
        }
    }
    /**
     * Same wrapper for imageHandler, attached to the round pet image.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public io.ralbevio.page.share.AddPetActivity value;
        public OnClickListenerImpl1 setValue(io.ralbevio.page.share.AddPetActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.imageHandler(view);
        }
    }
}
