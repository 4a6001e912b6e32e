/*
 * Gives typed access to the views of the activity_prarent_accont layout: a back label, back and
 * edit buttons, and a toolbar. It holds two values the layout reads, a ParentAccountActivity and a
 * LoginModel. Instances come from inflate or bind. Overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, which hand the layout id to
 * ViewDataBinding. A concrete subclass fills the view fields through the constructor and
 * implements both setters. Each getter only returns the field its setter stored.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.ralbevio.R;
import io.ralbevio.model.custom.LoginModel;
import io.ralbevio.page.account.ParentAccountActivity;

public abstract class ActivityPrarentAccontBinding extends ViewDataBinding {

    public final TextView back;

    public final ImageButton backBTN;

    public final ImageView editBTN;

    public final Toolbar toolbar;

    /**
     * Activity handed in through setActivity; null until then.
     */
    public ParentAccountActivity mActivity;
    /**
     * Model handed in through setItem; it is stored independently of mActivity, so either can be
     * set first.
     */
    public LoginModel mItem;

    public ActivityPrarentAccontBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView back, ImageButton backBTN, ImageView editBTN, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.backBTN = backBTN;
        this.editBTN = editBTN;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(ParentAccountActivity activity);

    public ParentAccountActivity getActivity() {
        return mActivity;
    }

    /**
     * Separate from setActivity, so changing the item does not require supplying the activity
     * again.
     */
    public abstract void setItem(LoginModel item);

    public LoginModel getItem() {
        return mItem;
    }

    public static ActivityPrarentAccontBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrarentAccontBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot, Object component) {
        // With attachToRoot false, root supplies only layout parameters and the inflated tree is
        // returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_prarent_accont, root, attachToRoot, component);
    }

    public static ActivityPrarentAccontBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrarentAccontBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the tree is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_prarent_accont, null, false, component);
    }

    public static ActivityPrarentAccontBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrarentAccontBinding bind(View view, Object component) {
        // Binds a view tree that already exists; the cast holds only for a view inflated from this
        // layout.
        return (ActivityPrarentAccontBinding)bind(component, view, R.layout.activity_prarent_accont);
    }
}
