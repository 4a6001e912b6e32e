/*
 * Shows one Challenge in a card: its date, range, map image, start and end addresses, gift text,
 * first pet's name and trip type. The run button passes the current item to the ChallengeAdapter
 * held in thiss. Setters and observer callbacks only set bits in mDirtyFlags under the lock and
 * request a rebind. executeBindings later takes and clears those bits and recomputes the values
 * whose masks they hit. The item, its gift and its first pet, registered through two lookups, are
 * observed as local fields 0 to 3, so their change events reach the same bits through
 * onFieldChange.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import io.ralbevio.R;
import io.ralbevio.adapter.ChallengeAdapter;
import io.ralbevio.generated.callback.OnClickListener;
import io.ralbevio.model.Challenge;
import io.ralbevio.model.Gift;
import io.ralbevio.model.Pet;
import io.ralbevio.util.BindAdapter;

public class ItemChallengeBindingImpl extends ItemChallengeBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
            sIncludes = null;
            // With no id entries, mapBindings locates all ten views through their binding tags.
            sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public ItemChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root card at 0, eight display views at 1 to 8 and run at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching the registration slots 0 to 3 used by setItem and
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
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
        this.run.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 stands for a full refresh; every mask tested in executeBindings includes
                // it, so the first pass fills all views and installs the click listener.
                mDirtyFlags = 0x400L;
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
            // 19 selects item and 6 selects thiss; any other id returns false so the caller learns
            // the layout has no such variable.
            if (19 == variableId) {
                setItem((Challenge) variable);
            }
            else if (6 == variableId) {
                setThiss((ChallengeAdapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Challenge Item) {
        // Moves observation of local field 0 from the previous Challenge to this one, so its later
        // property changes reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every item-derived mask, so a new item rebuilds all texts, the image
            // and the nested pet and gift registrations.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setThiss(@Nullable ChallengeAdapter Thiss) {
        // thiss is not observed, and its bit 0x10 is outside every mask in executeBindings; the
        // click handler reads mThiss at click time, so a new adapter takes effect on the next tap.
        this.mThiss = Thiss;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 item, 1 item.pets.get(0), 2 item.pets[0]
        // via getFromList, 3 item.gift; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Challenge) object, fieldId);
            case 1 :
                return onChangeItemPetsGetInt0((Pet) object, fieldId);
            case 2 :
                return onChangeItemPets0((Pet) object, fieldId);
            case 3 :
                return onChangeItemGift((Gift) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(Challenge Item, int fieldId) {
        // fieldId 0 sets the same bit as setItem, so everything derived from item is recomputed.
        // Each other id sets the one bit for the property it feeds. For example, 2 sets 0x20,
        // which only the date mask 0x421 tests, so only the date text is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPetsGetInt0(Pet ItemPetsGetInt0, int fieldId) {
        // Only fieldId 0 is handled, setting 0x2 inside the pet-name mask 0x407; other ids return
        // false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPets0(Pet ItemPets0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemGift(Gift ItemGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits 0x800 and above are set only in this local copy, to choose ternary branches,
            // and never reach mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the item is null every guarded read is skipped. The date, range, addresses and image
        // stay null, the trip text becomes "one way", and both pet name and gift text become
        // "---".
        Challenge item = mItem;
        java.util.List<Pet> itemPets = null;
        boolean itemPetsNameJavaLangObjectNull = false;
        java.lang.String itemStartAddress = null;
        java.lang.String stringItemReturnToStartRoundTripItemReturnToStartOneWayItemReturnToStartJavaLangStringItemGiftText = null;
        boolean itemReturnToStart = false;
        java.lang.String itemGiftText = null;
        java.lang.String itemMapImageUrl = null;
        java.lang.String itemRangeKmTo = null;
        java.lang.String itemEndAddress = null;
        boolean itemGiftTextJavaLangObjectNull = false;
        Pet itemPets0 = null;
        Pet itemPetsGetInt0 = null;
        java.lang.String itemDate = null;
        boolean itemGiftTextIsEmpty = false;
        Gift itemGift = null;
        java.lang.String itemPetsNameStringItemPetsNameJavaLangObjectNull00 = null;

        // 0x7ef is every input bit except 0x10 from thiss, so a change to thiss alone skips all
        // value reads.
        if ((dirtyFlags & 0x7efL) != 0) {


            if((dirtyFlags & 0x407L) != 0) {

                    if (item != null) {
                        // read item.pets
                        itemPets = item.getPets();
                    }
                    // getFromList yields null rather than throwing when the list is null or
                    // shorter than one, which lets an empty pets list reach the "---" fallback.
                    if (itemPets != null) {
                        // read item.pets.get[0]
                        itemPets0 = androidx.databinding.ViewDataBinding.getFromList(itemPets, 0);
                    }
                    // Observing this element as local field 2 routes changes to the first pet into
                    // onChangeItemPets0, which sets 0x4.
                    updateRegistration(2, itemPets0);

                    // read item.pets.get[0].name != null
                    itemPetsNameJavaLangObjectNull = (itemPets0 != null ? itemPets0.getName() : null) != (null);
                if((dirtyFlags & 0x407L) != 0) {
                    // 0x1000 records a non-null first-pet name and enables the second read below;
                    // 0x800 records the fallback case.
                    if(itemPetsNameJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if((dirtyFlags & 0x501L) != 0) {

                    if (item != null) {
                        // read item.endAddress
                        itemEndAddress = item.getEndAddress();
                    }
            }
            if((dirtyFlags & 0x421L) != 0) {

                    if (item != null) {
                        // read item.date
                        itemDate = item.getDate();
                    }
            }
            if((dirtyFlags & 0x601L) != 0) {

                    if (item != null) {
                        // read item.returnToStart
                        itemReturnToStart = item.isReturnToStart();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(itemReturnToStart) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read item.returnToStart ? "round trip" : "one way"
                    stringItemReturnToStartRoundTripItemReturnToStartOneWayItemReturnToStartJavaLangStringItemGiftText = ((itemReturnToStart) ? ("round trip") : ("one way"));
            }
            if((dirtyFlags & 0x441L) != 0) {

                    if (item != null) {
                        // read item.range
                        itemRangeKmTo = item.getRange();
                    }
            }
            if((dirtyFlags & 0x481L) != 0) {

                    if (item != null) {
                        // read item.startAddress
                        itemStartAddress = item.getStartAddress();
                    }
            }
            if((dirtyFlags & 0x409L) != 0) {

                    if (item != null) {
                        // read item.gift
                        itemGift = item.getGift();
                    }
                    // Registers the gift, or null, as local field 3; a whole-gift change sets 0x8,
                    // which lies inside the gift-text mask 0x409.
                    updateRegistration(3, itemGift);

                    if (itemGift != null) {
                        // read item.gift.text
                        itemGiftText = itemGift.getText();
                    }

                    itemGiftTextJavaLangObjectNull = (itemGiftText) == (null);
                if((dirtyFlags & 0x409L) != 0) {
                    // 0x20000 marks non-null text and is the one case that calls isEmpty below, so
                    // isEmpty is never called on null.
                    if(itemGiftTextJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if((dirtyFlags & 0x401L) != 0) {

                    if (item != null) {
                        // read item.mapImageUrl
                        itemMapImageUrl = item.getMapImageUrl();
                    }
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                if (itemGiftText != null) {
                    // read item.gift.text.isEmpty()
                    itemGiftTextIsEmpty = itemGiftText.isEmpty();
                }
        }
        // Runs only after getFromList found a first pet with a non-null name, so the list holds at
        // least one element when get(0) is called. An empty list gives itemPets0 null and bit
        // 0x800, and this block is skipped.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (itemPets != null) {
                    // read item.pets.get(0)
                    itemPetsGetInt0 = itemPets.get(0);
                }
                // This read of element 0 is observed as local field 1, whose changes set 0x2
                // through onChangeItemPetsGetInt0.
                updateRegistration(1, itemPetsGetInt0);

                if (itemPetsGetInt0 != null) {
                    // read item.pets.get(0).name
                    itemPetsNameStringItemPetsNameJavaLangObjectNull00 = itemPetsGetInt0.getName();
                }
        }
        // Without bit 0x1000 the name variable is still null here and the "---" branch is chosen
        // instead.
        if ((dirtyFlags & 0x407L) != 0) {

                // read item.pets.get[0].name != null ? item.pets.get[0].name : "---"
                itemPetsNameStringItemPetsNameJavaLangObjectNull00 = ((itemPetsNameJavaLangObjectNull) ? (itemPetsNameStringItemPetsNameJavaLangObjectNull00) : ("---"));
        }
        if ((dirtyFlags & 0x409L) != 0) {

                // read item.gift.text == null || item.gift.text.isEmpty()
                if (itemGiftTextJavaLangObjectNull) {
                    // A null text counts as empty, so null and "" both end as "---", while a text
                    // such as "Toy" is shown unchanged.
                    itemGiftTextIsEmpty = true;
                }
            if((dirtyFlags & 0x409L) != 0) {
                if(itemGiftTextIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // an empty or missing gift text is shown as "---"
                itemGiftText = ((itemGiftTextIsEmpty) ? ("---") : (itemGiftText));
        }
        // Applied only on a full refresh: fonts, tinted start drawables and the click listener do
        // not depend on item, so later item changes leave them in place.
        if ((dirtyFlags & 0x400L) != 0) {

            BindAdapter.setFont(this.mboundView1, "bold");
            BindAdapter.setDrawableStartTint(this.mboundView1, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.mboundView1, R.drawable.ic_calendar_2), androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView1, R.color.white));
            BindAdapter.setFont(this.mboundView2, "bold");
            BindAdapter.setDrawableStartTint(this.mboundView2, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.mboundView2, R.drawable.ic_time_2), androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView2, R.color.white));
            BindAdapter.setDrawableStartTint(this.mboundView6, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.mboundView6, R.drawable.ic_gift), androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView6, R.color.red));
            BindAdapter.setDrawableStartTint(this.mboundView7, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.mboundView7, R.drawable.ic_pawprint), androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView7, R.color.red));
            BindAdapter.setDrawableStartTint(this.mboundView8, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.mboundView8, R.drawable.ic_route), androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView8, R.color.red));
            BindAdapter.setFont(this.run, "bold");

            // The listener stays installed; what a click does is decided at click time from mItem
            // and mThiss.
            this.run.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemDate);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemRangeKmTo);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            BindAdapter.glide_default(this.mboundView3, itemMapImageUrl);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // The localized label plus a trailing space is passed to BindAdapter.htmlText
            // separately from the address it precedes.
            BindAdapter.htmlText(this.mboundView4, mboundView4.getResources().getString(R.string.from_)+ " " , itemStartAddress);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            BindAdapter.htmlText(this.mboundView5, mboundView5.getResources().getString(R.string.to_)+ " " , itemEndAddress);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, itemGiftText);
        }
        if ((dirtyFlags & 0x407L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, itemPetsNameStringItemPetsNameJavaLangObjectNull00);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Both the item bit and the returnToStart bit 0x200 reach here, so toggling the flag
            // alone swaps "one way" and "round trip".
            TextViewBindingAdapter.setText(this.mboundView8, stringItemReturnToStartRoundTripItemReturnToStartOneWayItemReturnToStartJavaLangStringItemGiftText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // item
        Challenge item = mItem;
        // thiss != null
        boolean thissJavaLangObjectNull = false;
        // thiss
        ChallengeAdapter thiss = mThiss;



        // sourceId is not read; run is the only view wired to this callback, and mItem may be null
        // when passed on.
        thissJavaLangObjectNull = (thiss) != (null);
        if (thissJavaLangObjectNull) {




            // When thiss is null the click is dropped without effect.
            thiss.run(view, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
