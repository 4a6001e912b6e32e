/*
 * Declares the binding for the run challenge layout: it holds the challenge, RunChallengeActivity
 * and RunChallengeVM variables plus four views with ids, and leaves the variable setters to a
 * subclass. The static inflate and bind methods all delegate to ViewDataBinding with
 * R.layout.activity_run_challenge and cast the result to this type.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.app.adprogressbarlib.AdCircleProgress;

import io.ralbevio.R;
import io.ralbevio.model.Challenge;
import io.ralbevio.page.run_challenge.RunChallengeActivity;
import io.ralbevio.page.run_challenge.RunChallengeVM;

public abstract class ActivityRunChallengeBinding extends ViewDataBinding {

    /**
     * Values the subclass reads when binding; the getters return these fields directly, so each is
     * null until its setter runs.
     */
    public Challenge mChallenge;
    public RunChallengeActivity mThiss;
    public RunChallengeVM mVm;
    public final AdCircleProgress btn;
    public final RelativeLayout controllBox;
    public final ImageView myLocation;
    public final TextView noNetwork;

    /**
     * _localFieldCount goes to the superclass as the number of observer slots; the four views
     * arrive already located by the caller.
     */
    public ActivityRunChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdCircleProgress btn
        , RelativeLayout controllBox
        , ImageView myLocation
        , TextView noNetwork
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.controllBox = controllBox;
        this.myLocation = myLocation;
        this.noNetwork = noNetwork;
    }
    /**
     * Implementations store the value and mark the dependent views for rebinding.
     */
    public abstract void setThiss(RunChallengeActivity Thiss);
    public RunChallengeActivity getThiss() {
        return mThiss;
    }
    public abstract void setChallenge(Challenge Challenge);
    public Challenge getChallenge() {
        return mChallenge;
    }
    public abstract void setVm(RunChallengeVM Vm);
    public RunChallengeVM getVm() {
        return mVm;
    }
    public static ActivityRunChallengeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component from DataBindingUtil.getDefaultComponent(). The deprecated overload lets the
        // caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root is neither attached nor given parent layout params.
     */
    public static ActivityRunChallengeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRunChallengeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the layout and binds it with the given component; the cast expects the binding
        // registered for this layout.
        return (ActivityRunChallengeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_run_challenge, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityRunChallengeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityRunChallengeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_run_challenge, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityRunChallengeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRunChallengeBinding bind(View view, Object bindingComponent) {
        return (ActivityRunChallengeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_run_challenge);
    }
}
