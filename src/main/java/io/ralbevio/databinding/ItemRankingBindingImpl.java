/*
 * Fills a ranking card from a Rank model: the avatar image, the rank text, the user name and a
 * distance text formatted by MUtils.coolFormatInt. setItem, or setVariable with id 19, observes
 * the model in slot 0 and sets the item bit. A notification from the model sets that bit only when
 * field id 0 is reported. executeBindings takes the bits under the lock and refreshes all four
 * values together. The orange route icon and bold fonts are applied only on a full rebind.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.ralbevio.R;
import io.ralbevio.model.Rank;

public class ItemRankingBindingImpl extends ItemRankingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 7 are found by id; slots 0 to 4 hold the bound views, with ranking at 1,
        // avatar at 2, user name at 3 and the distance text at 4.
        sViewsWithIds.put(R.id.avatar_parent, 5);
        sViewsWithIds.put(R.id.level, 6);
        sViewsWithIds.put(R.id.add, 7);
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;
    public final TextView mboundView4;

    public ItemRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot for the rank; the array entries are passed in the parent's parameter
        // order: add, avatar, avatar parent, level, ranking, user name.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ranking.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is set only by a full invalidation and selects both the data block (mask
                // 0x3) and the styling block (mask 0x2).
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

    private boolean onChangeItem(Rank Item, int fieldId) {
        // Only field id 0, the all-properties id, marks the item dirty; a single-property
        // notification returns false and does not rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 19 is the one notifyPropertyChanged reports in setItem; other ids return false.
        if (19 == variableId) {
            setItem((Rank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(Rank Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Rank) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps bits that arrive during the update
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDistance = null;
        java.lang.String itemUserName = null;
        java.lang.String itemRanking = null;
        java.lang.String itemDistanceAndroidBindingUtilsCoolFormatIntItemDistance = null;
        java.lang.String itemImage = null;
        io.ralbevio.model.Rank item = mItem;

        // The item bit or the full bit refreshes all four texts and the image at once; no property
        // has its own bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read Item.rank
                    itemRanking = item.getRank();
                    // read Item.userName
                    itemUserName = item.getUserName();
                    // read Item.image
                    itemImage = item.getImage();
                    // read Item.distance
                    itemDistance = item.getDistance();
                }


                // read io.ralbevio.util.MUtils.coolFormatInt(Item.distance)
                itemDistanceAndroidBindingUtilsCoolFormatIntItemDistance = io.ralbevio.util.MUtils.coolFormatInt(itemDistance);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            io.ralbevio.util.BindAdapter.loadImage_circle(this.avatar, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDistanceAndroidBindingUtilsCoolFormatIntItemDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ranking, itemRanking);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, itemUserName);
        }
        // setItem sets only 0x1, so replacing the item never reapplies the icon tint or the bold
        // fonts; they are applied only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            io.ralbevio.util.BindAdapter.setDrawableStartTint(this.mboundView4, getDrawableFromResource(this.mboundView4, R.drawable.ic_route), getColorFromResource(this.mboundView4, R.color.orange));
            io.ralbevio.util.BindAdapter.setFont(this.ranking, "bold");
            io.ralbevio.util.BindAdapter.setFont(this.userName, "bold");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
