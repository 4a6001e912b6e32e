/*
 * Declares the binding for the result layout: it exposes four views and two variables, a Challenge
 * and a ResultActivity, and leaves the setters to a subclass. The static inflate and bind methods
 * hand R.layout.activity_result to ViewDataBinding, which returns the binding that matches that
 * layout. The overloads without a component use DataBindingUtil's default component.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.ralbevio.R;
import io.ralbevio.model.Challenge;
import io.ralbevio.page.run_challenge.result.ResultActivity;
import io.ralbevio.util.CircleImageView;

public abstract class ActivityResultBinding extends ViewDataBinding {

    // views
    public final CircleImageView addIMG;
    public final TextView back;
    public final Button btn;
    public final Toolbar toolbar;

    // variables
    public Challenge mChallenge;
    /**
     * Holds the ResultActivity last given to the subclass setter; getThiss returns it.
     */
    public ResultActivity mThiss;

    // constructor
    public ActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView addIMG
        , TextView back
        , Button btn
        , Toolbar toolbar
        ) {
        // _localFieldCount tells the base class how many observed fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.addIMG = addIMG;
        this.back = back;
        this.btn = btn;
        this.toolbar = toolbar;
    }

    // variable setters
    public abstract void setChallenge(Challenge Challenge);
    public abstract void setThiss(ResultActivity Thiss);

    // variable getters
    public Challenge getChallenge() { return mChallenge; }
    public ResultActivity getThiss() { return mThiss; }

    // inflate
    public static ActivityResultBinding inflate(LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResultBinding inflate(
        LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, then casts the binding that the layout id
        // maps to.
        return ((ActivityResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_result, null, false, bindingComponent));
    }

    public static ActivityResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Uses root for layout parameters and attaches to it only when attachToRoot is true.
        return ((ActivityResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_result, root, attachToRoot, bindingComponent));
    }

    // bind
    public static ActivityResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResultBinding bind(View view, Object bindingComponent) {
        // Binds views that are already inflated; view is expected to be the root of an
        // activity_result layout for the cast to hold.
        return (ActivityResultBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_result);
    }
}
