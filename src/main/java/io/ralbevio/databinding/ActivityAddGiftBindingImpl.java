/*
 * Binds a gift item and its hosting activity to a six-view layout: a round image, an add icon, a
 * title, a text field and a button. The setters store the item or the activity, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and updates only the
 * views they cover. The item is observed as local field 0, so its change notices arrive through
 * onFieldChange and set bits too. Text typed into the field flows back into the item through an
 * inverse listener, and clicks are forwarded to the activity through two reusable listener
 * classes.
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

public class ActivityAddGiftBindingImpl extends ActivityAddGiftBinding  {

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

    public ActivityAddGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and collects 6 views into an array; both lookup
        // tables are null because the layout has no included layouts and no views that are found
        // by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAddGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, the single observable slot used for the item;
        // bindings[0] is the root and becomes parent.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (io.ralbevio.util.CircleImageView) bindings[1];
        // The tags only served mapBindings to find each view, so each one is cleared once the view
        // has been captured.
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
        // Links the root view to this binding, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the 0x8 bit, which every mask in executeBindings includes, so the first pass fills
        // all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the initializer's all-ones value becomes 0x8, and 0x8
                // alone already reaches every block because each mask tests it.
                mDirtyFlags = 0x8L;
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
        // Ids 19 and 31 match the ids that setItem and setActivity pass to notifyPropertyChanged;
        // any other id changes nothing and returns false.
        if (19 == variableId) {
            setItem((io.ralbevio.model.Gift) variable);
        }
        else if (31 == variableId) {
            setActivity((io.ralbevio.page.share.AddGiftActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable io.ralbevio.model.Gift Item) {
        // Registers the new item as observed local field 0 in place of the previous one, so later
        // changes on it arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable io.ralbevio.page.share.AddGiftActivity Activity) {
        // The activity is not registered for observation, so the click listeners are refreshed
        // only when setActivity is called again.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, matching the count of 1 passed to the superclass constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((io.ralbevio.model.Gift) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(io.ralbevio.model.Gift Item, int fieldId) {
        // Field id 0 signals that the whole item changed, so the text and the image are both
        // redone; returning true tells the framework a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            // the item's image changed
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other field ids set no bit, so those notices leave the views as they are.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means that a setter running while views are
        // updated sets fresh bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.ralbevio.model.Gift Item = mItem;
        io.ralbevio.page.share.AddGiftActivity Activity = mActivity;
        java.lang.String itemImage = null;
        OnClickListenerImpl activitySendAndroidViewViewOnClickListener = null;
        boolean itemImageEqualsNull = false;
        boolean itemImageNotNull = false;
        java.lang.String ItemText = null;
        OnClickListenerImpl1 activityImageHandlerAndroidViewViewOnClickListener = null;
        int itemImageEqualsNullViewVISIBLEViewGONE = 0;
        java.lang.String itemImageNotNullItemImage = null;

        // 0xd covers the item, image and all-views bits, while 0x9 below leaves out the image bit.
        // For example, an image-only notice gives 0x4: 0x4 & 0xd reloads the image and the icon,
        // but 0x4 & 0x9 is 0, so the text is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                if (Item != null) {
                    // read Item.text
                    ItemText = Item.getText();
                }
            }

                if (Item != null) {
                    // read Item.image
                    itemImage = Item.getImage();
                }


                // read Item.image == null
                itemImageEqualsNull = (itemImage) == (null);
                // read Item.image != null
                itemImageNotNull = (itemImage) != (null);
            // These extra bits go only into the local copy, after mDirtyFlags was cleared, so they
            // mark the branch taken in this pass alone.
            if((dirtyFlags & 0xdL) != 0) {
                if(itemImageEqualsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(itemImageNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Item.image == null ? View.VISIBLE : View.GONE
                itemImageEqualsNullViewVISIBLEViewGONE = ((itemImageEqualsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners depend only on the activity and all-views bits (0xa); with a null activity
        // both locals stay null, which removes click handling from the two views.
        if ((dirtyFlags & 0xaL) != 0) {



                // Each listener object is created once and afterwards only retargeted through
                // setValue, so a new activity reuses the same two objects.
                if (Activity != null) {
                    // read (activity::send)
                    activitySendAndroidViewViewOnClickListener = (((mActivitySendAndroidViewViewOnClickListener == null) ? (mActivitySendAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivitySendAndroidViewViewOnClickListener).setValue(Activity));
                    // read (activity::imageHandler)
                    activityImageHandlerAndroidViewViewOnClickListener = (((mActivityImageHandlerAndroidViewViewOnClickListener == null) ? (mActivityImageHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityImageHandlerAndroidViewViewOnClickListener).setValue(Activity));
                }
        }
        // With no image, the fixed default address is used, so the round view is always given a
        // non-null source in this block.
        if ((dirtyFlags & 0xdL) != 0) {

                // read Item.image != null ? itemImage : default gift image
                itemImageNotNullItemImage = ((itemImageNotNull) ? (itemImage) : ("http://dl.example/app/Gift.png"));
        }
        if ((dirtyFlags & 0xdL) != 0) {

                BindAdapter.glide_default(this.mboundView1, itemImageNotNullItemImage);
                // The add icon is visible only when there is no image, and that includes a null
                // item, because itemImage then stays null.
                this.mboundView2.setVisibility(itemImageEqualsNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // The round image triggers imageHandler and the button triggers send on the
                // activity.
                this.mboundView1.setOnClickListener(activityImageHandlerAndroidViewViewOnClickListener);
                this.mboundView5.setOnClickListener(activitySendAndroidViewViewOnClickListener);
        }
        // In this class only invalidateAll sets 0x8, so this styling and the text-watcher hookup
        // run on the first pass and after each invalidateAll, never on item or activity changes
        // alone.
        if ((dirtyFlags & 0x8L) != 0) {

                BindAdapter.setTint(this.mboundView2, getDrawableFromResource(this.mboundView2, R.drawable.ic_add), getColorFromResource(this.mboundView2, R.color.red));
                BindAdapter.setFont(this.mboundView3, "bold");
                BindAdapter.setDrawableStartTint(this.mboundView4, getDrawableFromResource(this.mboundView4, R.drawable.ic_gift), getColorFromResource(this.mboundView4, R.color.disable));
                // Attaches the inverse listener to the field, so each edit calls its onChange,
                // which writes the text back to the item.
                TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
                BindAdapter.setFont(this.mboundView5, "bold");
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // Runs only for the item or all-views bits; a null item passes null text to the
                // field.
                TextViewBindingAdapter.setText(this.mboundView4, ItemText);
        }
    }
    // dirty flags: 0x1 item, 0x2 activity, 0x4 item image, 0x8 all views
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Inverse side of the two-way binding on the text field: it reads the field's current text
     * each time that text changes.
     */
    public InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to Item.text
            java.lang.String contentTextString = TextViewBindingAdapter.getTextString(mboundView4);
            // Item != null
            boolean ItemJavaLangObjectNull = false;
            // Item
            io.ralbevio.model.Gift Item = mItem;



            ItemJavaLangObjectNull = (Item) != (null);
            // With no item bound, the typed text is not stored anywhere.
            if (ItemJavaLangObjectNull) {


                Item.setText(((java.lang.String) contentTextString));
            }
        }
    };

    /**
     * Adapts the activity's send method to a click listener; setValue returns null for a null
     * activity, so the caller gets no listener instead of one with no target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public io.ralbevio.page.share.AddGiftActivity value;
        public OnClickListenerImpl setValue(io.ralbevio.page.share.AddGiftActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.send(view);
        }
    }
    /**
     * Same pattern for imageHandler, which is attached to the round image.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public io.ralbevio.page.share.AddGiftActivity value;
        public OnClickListenerImpl1 setValue(io.ralbevio.page.share.AddGiftActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.imageHandler(view);
        }
    }
}
