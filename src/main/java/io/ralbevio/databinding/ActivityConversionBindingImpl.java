/*
 * Binds the conversion screen's layout to a Message model and a ConversionActivity using a bit
 * mask of pending changes. Setters, field changes and invalidateAll only set bits and request a
 * rebind. executeBindings later reads and clears the mask, puts the message text into the
 * EditText, installs click listeners that call back and send on the activity, and applies a bold
 * font on a full refresh. The message is observed under local field 0, so its property changes
 * come in through onFieldChange. Typing in the EditText flows the other way, through
 * messageETandroidTextAttrChanged into setMessage on the model.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;

import io.ralbevio.R;

public class ActivityConversionBindingImpl extends ActivityConversionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id fill slots 5 to 7 of the bindings array; slots 0 to 4 hold the
        // root and the four views that executeBindings writes to.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.control_box, 7);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Both listeners are created once and reused on later rebinds; only the activity they call is
     * replaced, through setValue.
     */
    public OnClickListenerImpl mAcBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mAcSendAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener messageETandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the EditText's current string and stores it in the bound Message; if no message is
        // set, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of Message.getMessage()
            //         is Message.setMessage((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(messageET);
            // localize variables for thread safety
            io.ralbevio.model.Message user = mMessage;
            if (user != null) {
                // user.setMessage(callbackArg_0)
                user.setMessage(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it. Bits: 0x1
     * message replaced or wholly changed, 0x2 Ac set, 0x4 message property 44 changed, 0x8 full
     * refresh.
     */
    public long mDirtyFlags = -1L;
    public ActivityConversionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into an 8-slot array, using sViewsWithIds for slots 5 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityConversionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; setMessage registers the message in slot
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.back.setTag(null);
        this.backBTN.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageET.setTag(null);
        this.sendBTN.setTag(null);
        setRootTag(root);
        // Setting only 0x8 still runs every block in executeBindings, because each mask tested
        // there (0xd, 0xa, 0x8) contains that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 44 and 18 change nothing and report false.
        if (44 == variableId) {
            setMessage((io.ralbevio.model.Message) variable);
        }
        else if (18 == variableId) {
            setAc((io.ralbevio.page.contact_us.ConversionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable io.ralbevio.model.Message Message) {
        // Moves the observer in local field 0 to the new message, so later property changes on
        // this object reach onFieldChange.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Sets only 0x1. The next pass refreshes the EditText text (0x1 & 0xd != 0) but skips
            // the listener blocks (0x1 & 0xa == 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setAc(@Nullable io.ralbevio.page.contact_us.ConversionActivity Ac) {
        // Ac is not registered as an observable, so only this setter marks bit 0x2.
        this.mAc = Ac;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((io.ralbevio.model.Message) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(io.ralbevio.model.Message Message, int fieldId) {
        // Field id 0 sets the same bit as replacing the message, and id 44 sets 0x4. Either way
        // only the text block (mask 0xd) reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change marked while views are being
        // updated sets fresh bits and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageGetMessage = null;
        io.ralbevio.model.Message message = mMessage;
        io.ralbevio.page.contact_us.ConversionActivity ac = mAc;
        java.lang.String messageMessageGetMessage = null;
        OnClickListenerImpl acBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 acSendAndroidViewViewOnClickListener = null;

        // 0xd = 0x1 | 0x4 | 0x8, so any message change or a full refresh recomputes the text. A
        // null message leaves the text null.
        if ((dirtyFlags & 0xdL) != 0) {



                if (message != null) {
                    // read Message.getMessage()
                    messageMessageGetMessage = message.getMessage();
                }


                // read message.getMessage()
                messageGetMessage = messageMessageGetMessage;
        }
        // 0xa = 0x2 | 0x8. With a null Ac both listener locals stay null, so the buttons below
        // have their click listeners removed.
        if ((dirtyFlags & 0xaL) != 0) {



                if (ac != null) {
                    // read Ac::back, reusing the cached listener
                    if (mAcBackAndroidViewViewOnClickListener == null) {
                        mAcBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    acBackAndroidViewViewOnClickListener = mAcBackAndroidViewViewOnClickListener.setValue(ac);
                    // read Ac::send, reusing the cached listener
                    if (mAcSendAndroidViewViewOnClickListener == null) {
                        mAcSendAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    acSendAndroidViewViewOnClickListener = mAcSendAndroidViewViewOnClickListener.setValue(ac);
                }
        }
        // Runs only on a full refresh, so the font and the text watcher are installed per
        // invalidateAll, not on every message change.
        if ((dirtyFlags & 0x8L) != 0) {

            io.ralbevio.util.BindAdapter.setFont(this.back, "bold");
            TextViewBindingAdapter.setTextWatcher(this.messageET, null, null, null, messageETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.backBTN.setOnClickListener(acBackAndroidViewViewOnClickListener);
            this.sendBTN.setOnClickListener(acSendAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.messageET, messageGetMessage);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public io.ralbevio.page.contact_us.ConversionActivity value;
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is installed, because executeBindings uses
            // it only after setValue received a non-null activity.
            this.value.back(view); 
        }
        public OnClickListenerImpl setValue(io.ralbevio.page.contact_us.ConversionActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public io.ralbevio.page.contact_us.ConversionActivity value;
        @Override
        public void onClick(android.view.View view) {
            this.value.send(view); 
        }
        public OnClickListenerImpl1 setValue(io.ralbevio.page.contact_us.ConversionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
