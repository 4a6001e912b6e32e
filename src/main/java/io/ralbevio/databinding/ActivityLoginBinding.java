/*
 * Declares typed handles to the views of R.layout.activity_login and the three variables bound to
 * it: a LoginModel, an AuthViewModel and an AuthActivity. It also provides static entry points
 * that inflate or bind that layout. Each inflate or bind overload that takes no component passes
 * DataBindingUtil's default component to its deprecated counterpart, which hands the layout id to
 * the data binding runtime. The variable setters are abstract so that a subclass can mark its own
 * dirty state and schedule a rebind, while the getters just return the stored fields.
 */
package io.ralbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.ralbevio.R;
import io.ralbevio.model.custom.LoginModel;
import io.ralbevio.page.auth.AuthActivity;
import io.ralbevio.page.auth.AuthViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final LinearLayout bbox;

  public final TextView email;

  public final EditText emailET;

  public final TextView iAmChild;

  public final Button login;

  public final TextView name;

  public final EditText nameET;

  public final TextView password;

  public final EditText passwordET;

  public final TextView relation;

  public final EditText relationET;

  public final RelativeLayout relativeLayout;

  /**
   * Bound variables, read back by the getters below; the abstract setters are where they get
   * stored and a rebind is scheduled.
   */
  public LoginModel mItem;

  public AuthViewModel mVm;

  public AuthActivity mActivity;

  /**
   * _localFieldCount tells the runtime how many observable slots the subclass will register; each
   * view argument is stored unchanged in the matching public final field.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bbox, TextView email, EditText emailET, TextView iAmChild, Button login,
      TextView name, EditText nameET, TextView password, EditText passwordET, TextView relation,
      EditText relationET, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbox = bbox;
    this.email = email;
    this.emailET = emailET;
    this.iAmChild = iAmChild;
    this.login = login;
    this.name = name;
    this.nameET = nameET;
    this.password = password;
    this.passwordET = passwordET;
    this.relation = relation;
    this.relationET = relationET;
    this.relativeLayout = relativeLayout;
  }

  public abstract void setItem(LoginModel item);

  public LoginModel getItem() {
    return mItem;
  }

  public abstract void setVm(AuthViewModel vm);

  public AuthViewModel getVm() {
    return mVm;
  }

  public abstract void setActivity(AuthActivity activity);

  public AuthActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the root view gets no container layout parameters and is attached
   * nowhere.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_login instead of inflating a new one.
   */
  public static ActivityLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(View view, Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
