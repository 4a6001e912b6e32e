/*
 * Binds a FavModel's title to a text view inside a root layout and decorates that view with a
 * tinted star icon. setFav stores the model, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, writes the
 * title when either bit is set (mask 0x3), and applies the icon tint only on 0x2.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import io.ralbevio.R;
import io.ralbevio.model.FavModel;

public class ItemFavBindingImpl extends ItemFavBinding   {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public ItemFavBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public ItemFavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields the fav model is never observed, so changes inside it cause no
        // rebind; only a new setFav call does.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 both passes the title mask 0x3 and reapplies the star icon.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted; any other id returns false.
        if (15 == variableId) {
            setFav((FavModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFav(FavModel FavModel) {
        this.mFav = FavModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots there is nothing to react to, so this returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.ralbevio.model.FavModel favModel = mFav;
        java.lang.String favTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null fav leaves favTitle null, and null is then written to the text view.
                if (favModel != null) {
                    // read fav.title
                    favTitle = favModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, favTitle);
        }
        // The star icon and its tint depend only on resources, so they are applied on full
        // invalidation and not when the fav changes.
        if ((dirtyFlags & 0x2L) != 0) {

            io.ralbevio.util.BindAdapter.setDrawableStartTint(this.mboundView1, androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.ic_favourites_filled_star_symbol), androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.red));
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
