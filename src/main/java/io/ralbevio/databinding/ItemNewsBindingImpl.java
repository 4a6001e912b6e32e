/*
 * Fills an item_news row from a NewsModel. setItem stores the model, sets flag 0x1 and requests a
 * rebind; executeBindings then reads title, date, desc and image from the model and pushes them
 * into the views. Flag 0x2, set only by invalidateAll, also triggers one-time styling: a red tint
 * on the share icon and a bold font on the title. The model is not registered as observable, so
 * changes inside it appear only after setItem or invalidateAll is called again.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import io.ralbevio.R;
import io.ralbevio.model.NewsModel;
import io.ralbevio.util.BindAdapter;

public class ItemNewsBindingImpl extends ItemNewsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: the root at 0, image at 1, title at 2, date at 3, desc at 4 and
        // share at 5, matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the item is not observed; the slots are cast in the order
        // of the base constructor's parameters.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the lookup tags on every mapped view, including those stored by the base class.
        this.date.setTag(null);
        this.desc.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.share.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass applies both the item fields and the styling.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 19 is the item; any other id returns false.
        if (19 == variableId) {
            setItem((NewsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable NewsModel Item) {
        // Stored without updateRegistration, so onFieldChange never fires for this model.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        String itemDate = null;
        String itemDesc = null;
        String itemImage = null;
        NewsModel item = mItem;

        // For example, after setItem the flags are 0x1: 0x1 & 0x3 = 0x1, so the texts and the
        // image update, while 0x1 & 0x2 = 0, so the styling is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, which clears the texts and passes null
                // to the image loader.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, itemDesc);
            BindAdapter.glide_default(this.image, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        // Runs only when invalidateAll has set 0x2, so the tint and the font are reapplied on a
        // full refresh but not on each setItem.
        if ((dirtyFlags & 0x2L) != 0) {

            // The drawable and the color are resolved from the share view through their resource
            // ids before being passed to setTint.
            BindAdapter.setTint(this.share, ViewDataBinding.getDrawableFromResource(share, R.drawable.ic_share), ViewDataBinding.getColorFromResource(share, R.color.red));
            BindAdapter.setFont(this.title, "bold");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
