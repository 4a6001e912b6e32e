/*
 * Gives typed access to the views of the activity_notification layout and holds the
 * NotificationActivity that the layout's expressions read. Callers obtain an instance through
 * inflate or bind. Each overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one, and that overload hands the layout id to
 * ViewDataBinding. A concrete subclass fills the four view fields through the constructor and
 * implements setAc, which stores mAc and schedules a rebind.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.ralbevio.R;
import io.ralbevio.page.notifications.NotificationActivity;

public abstract class ActivityNotificationBinding extends ViewDataBinding {

    public final TextView back;

    public final ImageButton backBTN;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    /**
     * Activity read by the layout's bindings; it is null until setAc is called with a value, and
     * getAc returns it unchanged.
     */
    public NotificationActivity mAc;

    public ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView back, ImageButton backBTN, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.backBTN = backBTN;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setAc(NotificationActivity ac);

    public NotificationActivity getAc() {
        return mAc;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root; with false, root is only used
     * for the layout parameters.
     */
    public static ActivityNotificationBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotificationBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
    }

    public static ActivityNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotificationBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent means the tree is not attached anywhere, and the root view gets no layout
        // parameters from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification, null, false, component);
    }

    public static ActivityNotificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotificationBinding bind(View view, Object component) {
        // Wraps a view that has already been inflated instead of creating a new tree; the cast
        // holds only when the view came from this layout.
        return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
    }
}
