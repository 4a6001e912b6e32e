/*
 * Declares the typed binding for the conversation screen's activity_conversion layout. It exposes
 * the back label, back button, control box, message list, message input, send image and toolbar,
 * along with two variables, a ConversionActivity and a Message. Both setters are abstract and left
 * to the implementing binding, while the getters return the stored fields. The inflate and bind
 * factories either take the default component from DataBindingUtil or accept one explicitly.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import io.ralbevio.R;
import io.ralbevio.model.Message;
import io.ralbevio.page.contact_us.ConversionActivity;

public abstract class ActivityConversionBinding extends ViewDataBinding {
  public final TextView back;

  public final ImageButton backBTN;

  public final LinearLayout controlBox;

  public final RecyclerView list;

  public final EditText messageET;

  public final ImageView sendBTN;

  public final Toolbar toolbar;

  /**
   * Returned as is by getAc.
   */
  public ConversionActivity mAc;

  /**
   * Returned as is by getMessage.
   */
  public Message mMessage;

  /**
   * The views arrive already located. The constructor passes the root and local field count to the
   * base class and then only stores the views.
   */
  public ActivityConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, ImageButton backBTN, LinearLayout controlBox, RecyclerView list,
      EditText messageET, ImageView sendBTN, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backBTN = backBTN;
    this.controlBox = controlBox;
    this.list = list;
    this.messageET = messageET;
    this.sendBTN = sendBTN;
    this.toolbar = toolbar;
  }

  public abstract void setAc(ConversionActivity Ac);

  public ConversionActivity getAc() {
    return mAc;
  }

  public abstract void setMessage(Message Message);

  public Message getMessage() {
    return mMessage;
  }

  public static ActivityConversionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The parent may be null, and attachToRoot decides whether the inflated root is added to it.
    return ViewDataBinding.<ActivityConversionBinding>inflateInternal(inflater, R.layout.activity_conversion, root, attachToRoot, component);
  }

  public static ActivityConversionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversionBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityConversionBinding>inflateInternal(inflater, R.layout.activity_conversion, null, false, component);
  }

  public static ActivityConversionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversionBinding bind(View view, Object component) {
    return (ActivityConversionBinding)bind(component, view, R.layout.activity_conversion);
  }
}
