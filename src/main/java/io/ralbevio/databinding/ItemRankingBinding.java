/*
 * Declares typed handles for the ranking item layout (an add icon, the avatar and its parent, a
 * level icon, and the ranking and user-name texts) together with the rank variable, whose setter
 * the generated subclass implements. The static inflate and bind methods all create a binding for
 * R.layout.item_ranking. The plain overloads pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding's inflateInternal or bind.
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

import io.ralbevio.R;
import io.ralbevio.model.Rank;

public abstract class ItemRankingBinding extends ViewDataBinding {
    public final ImageView add;
    public final ImageView avatar;
    public final RelativeLayout avatarParent;
    public final ImageView level;
    public final TextView ranking;
    public final TextView userName;
    /**
     * Current rank entry; the subclass's setItem writes it and getItem returns it.
     */
    public Rank mItem;

    public ItemRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView add
        , ImageView avatar
        , RelativeLayout avatarParent
        , ImageView level
        , TextView ranking
        , TextView userName
    ) {
        // _localFieldCount tells the base class how many observed objects the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.avatar = avatar;
        this.avatarParent = avatarParent;
        this.level = level;
        this.ranking = ranking;
        this.userName = userName;
    }
    public abstract void setItem(Rank Item);
    public Rank getItem() {
        return mItem;
    }
    /**
     * Uses DataBindingUtil.getDefaultComponent() as the binding component. root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    public static ItemRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates the hierarchy with no parent and does not attach it.
     */
    public static ItemRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated item_ranking view instead of creating a new one.
     */
    public static ItemRankingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater, R.layout.item_ranking, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemRankingBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null root and false, so the result stands alone.
        return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater, R.layout.item_ranking, null, false, component);
    }
    @Deprecated
    public static ItemRankingBinding bind(View view, Object component) {
        return (ItemRankingBinding) ViewDataBinding.bind(component, view, R.layout.item_ranking);
    }
}
