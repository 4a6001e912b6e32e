/*
 * Drives a login and sign-up screen from a LoginModel, an AuthViewModel and an AuthActivity. A
 * bitmask of dirty flags records which variable or observed property changed, and executeBindings
 * reads only the values whose bits are set and pushes them into the views. Model properties feed
 * the edit texts and their error adapters. The view model's isLogin flag switches visibility and
 * labels between two modes, and activity methods become click handlers through reusable listener
 * stubs. Edits in three text fields flow back into the model through inverse listeners, which are
 * installed on a full rebind; every flag write and the snapshot share this object's lock.
 */
package io.ralbevio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.ralbevio.R;
import io.ralbevio.model.custom.LoginModel;
import io.ralbevio.page.auth.AuthActivity;
import io.ralbevio.page.auth.AuthViewModel;
import io.ralbevio.util.BindAdapter;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  /**
   * There are no included layouts, so mapBindings receives null here.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that have an id but no expression are found by id and placed in slots 15 to 17 of the
   * 18-slot bindings array; the other views are found by tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.email, 15);
    sViewsWithIds.put(R.id.password, 16);
    sViewsWithIds.put(R.id.bbox, 17);
  }

  /**
   * These views carry expressions but have no named field in the base class, so they are kept here
   * for executeBindings to set text, visibility and listeners.
   */
  public final Button mboundView11;

  public final Button mboundView12;

  public final View mboundView7;

  public final TextView mboundView8;

  public final TextView mboundView9;

  public final TextView mboundView10;

  /**
   * Listener stubs are created lazily in executeBindings and reused on later passes; only their
   * target is replaced.
   */
  public OnClickListenerImpl mVmChangeStateAndroidViewViewOnClickListener;

  public OnClickListenerImpl1 mActivityForgotPasswordAndroidViewViewOnClickListener;

  public OnClickListenerImpl2 mActivityConnectEmailPasswordAndroidViewViewOnClickListener;

  public OnClickListenerImpl3 mActivitySignInFacebookAndroidViewViewOnClickListener;

  public OnClickListenerImpl4 mActivitySwitchCildModeAndroidViewViewOnClickListener;

  public OnClickListenerImpl5 mActivitySignInGoogleAndroidViewViewOnClickListener;

  public OnClickListenerImpl6 mActivityGenderHandlerAndroidViewViewOnClickListener;

  // Inverse Binding Event Handlers
  public InverseBindingListener emailETandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs after each edit: copies emailET's current text into the model's email; if no model is
      // bound, the edit is not stored anywhere.
      String callbackArg0 = TextViewBindingAdapter.getTextString(emailET);
      // localize variables for thread safety
      // item != null
      boolean itemJavaLangObjectNull = false;
      // item
      LoginModel item = mItem;

      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {




        item.setEmail(((String) (callbackArg0)));
      }
    }
  };
  public InverseBindingListener nameETandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Same path for nameET: the text goes to setName only when a model is bound.
      String callbackArg0 = TextViewBindingAdapter.getTextString(nameET);
      // localize variables for thread safety
      // item != null
      boolean itemJavaLangObjectNull = false;
      // item
      LoginModel item = mItem;

      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {




        item.setName(((String) (callbackArg0)));
      }
    }
  };
  public InverseBindingListener passwordETandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Same path for passwordET: the text goes to setPassword only when a model is bound.
      String callbackArg0 = TextViewBindingAdapter.getTextString(passwordET);
      // localize variables for thread safety
      // item != null
      boolean itemJavaLangObjectNull = false;
      // item
      LoginModel item = mItem;

      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {




        item.setPassword(((String) (callbackArg0)));
      }
    }
  };

  /**
   * Starts with every bit set, so hasPendingBindings is true at once; the constructor then
   * replaces it via invalidateAll. Bits: 0x1 item, 0x2 vm.isLogin, 0x4 vm, 0x8 activity, 0x10 to
   * 0x800 one item property each, 0x1000 full rebind.
   */
  public long mDirtyFlags = -1L;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the model registered by setItem and slot 1 is vm.isLogin, registered in
    // executeBindings; returning false tells the runtime not to request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((LoginModel) object, fieldId);
      case 1 :
        return onChangeVmIsLogin((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }

  // each property id of the item marks the flag of the views that read it
  private boolean onChangeItem(LoginModel item, int fieldId) {
    // fieldId 0 signals that every property changed, so bit 0x1 forces all item reads. Each other
    // id sets one property bit. For example, id 22 sets 0x10; only the 0x1011 mask matches it, so
    // the next pass re-reads userNameERR and resets only nameET's error.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
        return true;
    }
    else if (fieldId == 22) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
        return true;
    }
    else if (fieldId == 24) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
        return true;
    }
    else if (fieldId == 46) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
        return true;
    }
    else if (fieldId == 39) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
        return true;
    }
    else if (fieldId == 40) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
        return true;
    }
    else if (fieldId == 9) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
        return true;
    }
    else if (fieldId == 13) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
        return true;
    }
    else if (fieldId == 8) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
        return true;
    }
    // A property id this layout does not read sets no bit, so no rebind follows.
    return false;
  }

  private boolean onChangeVmIsLogin(ObservableField<Boolean> vmIsLogin, int fieldId) {
    // Any notification from the isLogin field sets 0x2, which is part of the 0x1006 mask that
    // re-reads the flag.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
        return true;
    }
    return false;
  }

  public ActivityLoginBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 18 is the slot count: bindings[0] is the root RelativeLayout, 1 to 14 are tagged views, and
    // 15 to 17 are the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observable slots later used with updateRegistration: the item and
    // vm.isLogin.
    super(bindingComponent, root, 2
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.TextView) bindings[15]
      , (android.widget.EditText) bindings[3]
      , (android.widget.TextView) bindings[13]
      , (android.widget.Button) bindings[14]
      , (android.widget.TextView) bindings[1]
      , (android.widget.EditText) bindings[2]
      , (android.widget.TextView) bindings[16]
      , (android.widget.EditText) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.EditText) bindings[6]
      , (android.widget.RelativeLayout) bindings[0]
      );
    // The tags used to locate views are cleared once the views are mapped into fields.
    this.emailET.setTag(null);
    this.iAmChild.setTag(null);
    this.login.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.Button) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.Button) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView7 = (android.view.View) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.name.setTag(null);
    this.nameET.setTag(null);
    this.passwordET.setTag(null);
    this.relation.setTag(null);
    this.relationET.setTag(null);
    this.relativeLayout.setTag(null);
    // Links the root view to this binding.
    setRootTag(root);
    // Schedules the first full pass, so no view shows bound data until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because every mask in executeBindings contains 0x1000, so
        // every block runs; this bit alone also guards the setup of fonts, focus handlers and text
        // watchers.
        mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has values to apply.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // The ids are the same ones the setters pass to notifyPropertyChanged; any other id changes
    // nothing and returns false so the caller knows the variable is not part of this layout.
    boolean variableSet = true;
    if (19 == variableId) {
      setItem((LoginModel) variable);
    }
    else if (23 == variableId) {
      setVm((AuthViewModel) variable);
    }
    else if (31 == variableId) {
      setActivity((AuthActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(LoginModel item) {
    // Points slot 0's observer at the new model so its property notifications reach onChangeItem;
    // a null model leaves the slot unobserved.
    updateRegistration(0, item);
    this.mItem = item;
    synchronized(this) {
      // Bit 0x1 is in all eight item masks, so the next pass re-reads every model property.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setVm(AuthViewModel vm) {
    // The view model itself is not observed; its isLogin field is registered in executeBindings
    // once bit 0x4 is seen.
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Override
  public void setActivity(AuthActivity activity) {
    // Bit 0x8 makes the next pass rebind the six click listeners that call into the activity.
    this.mActivity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the clear happen under the lock, so a change that arrives during this
      // pass sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemUserNameERR = null;
    java.lang.String itemRelation = null;
    java.lang.Boolean vmIsLoginGet = null;
    java.lang.String itemPasswordERR = null;
    java.lang.String itemEmailERR = null;
    java.lang.String itemEmail = null;
    android.view.View.OnClickListener vmChangeStateAndroidViewViewOnClickListener = null;
    java.lang.String itemRelationERR = null;
    int vmIsLoginViewGONEViewVISIBLE = 0;
    // Fields are copied to locals so the whole pass works on one consistent set of variables.
    AuthActivity activity = mActivity;
    OnClickListenerImpl1 activityForgotPasswordAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 activityConnectEmailPasswordAndroidViewViewOnClickListener = null;
    AuthViewModel vm = mVm;
    java.lang.String itemPassword = null;
    java.lang.String itemName = null;
    boolean vmIsLoginGetVmIsLogin = false;
    OnClickListenerImpl3 activitySignInFacebookAndroidViewViewOnClickListener = null;
    LoginModel item = mItem;
    java.lang.String vmIsLoginLogInSignUp = null;
    OnClickListenerImpl4 activitySwitchCildModeAndroidViewViewOnClickListener = null;
    java.lang.String vmIsLoginSignUpLogIn = null;
    OnClickListenerImpl5 activitySignInGoogleAndroidViewViewOnClickListener = null;
    OnClickListenerImpl6 activityGenderHandlerAndroidViewViewOnClickListener = null;
    ObservableField<Boolean> vmIsLogin = null;
    int vmIsLoginInverseViewGONEViewVISIBLE = 0;
    java.lang.String vmIsLoginNotRegisteredAlreadyRegistered = null;
    boolean vmIsLoginInverse = false;
    java.lang.String spaceVmIsLoginSignUpLogIn = null;

    // 0x1ff1 covers 0x1, the eight property bits and 0x1000. With a null model every value stays
    // null, and null is what each view setter below receives.
    if ((dirtyFlags & 0x1ff1L) != 0) {


        if ((dirtyFlags & 0x1011L) != 0) {

                if (item != null) {
                    // read item.userNameERR
                    itemUserNameERR = item.getUserNameERR();
                }
        }
        if ((dirtyFlags & 0x1801L) != 0) {

                if (item != null) {
                    // read item.relation
                    itemRelation = item.getRelation();
                }
        }
        if ((dirtyFlags & 0x1101L) != 0) {

                if (item != null) {
                    // read item.passwordERR
                    itemPasswordERR = item.getPasswordERR();
                }
        }
        if ((dirtyFlags & 0x1041L) != 0) {

                if (item != null) {
                    // read item.emailERR
                    itemEmailERR = item.getEmailERR();
                }
        }
        if ((dirtyFlags & 0x1081L) != 0) {

                if (item != null) {
                    // read item.email
                    itemEmail = item.getEmail();
                }
        }
        if ((dirtyFlags & 0x1401L) != 0) {

                if (item != null) {
                    // read item.relationERR
                    itemRelationERR = item.getRelationERR();
                }
        }
        if ((dirtyFlags & 0x1201L) != 0) {

                if (item != null) {
                    // read item.password
                    itemPassword = item.getPassword();
                }
        }
        if ((dirtyFlags & 0x1021L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
    }
    // Runs when vm changes or on a full rebind; with a null vm the local stays null and
    // mboundView10 loses its click handler.
    if ((dirtyFlags & 0x1004L) != 0) {

            if (vm != null) {
                // read vm.changeState(view)
                vmChangeStateAndroidViewViewOnClickListener = (((mVmChangeStateAndroidViewViewOnClickListener == null) ? (mVmChangeStateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmChangeStateAndroidViewViewOnClickListener).setValue(vm));
            }
    }
    // All six activity listeners share bit 0x8; a null activity leaves all six null, which clears
    // those handlers in the 0x1008 block below.
    if ((dirtyFlags & 0x1008L) != 0) {



            if (activity != null) {
                // read activity::forgotPassword
                activityForgotPasswordAndroidViewViewOnClickListener = (((mActivityForgotPasswordAndroidViewViewOnClickListener == null) ? (mActivityForgotPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityForgotPasswordAndroidViewViewOnClickListener).setValue(activity));
                // read activity::connectEmailPassword
                activityConnectEmailPasswordAndroidViewViewOnClickListener = (((mActivityConnectEmailPasswordAndroidViewViewOnClickListener == null) ? (mActivityConnectEmailPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityConnectEmailPasswordAndroidViewViewOnClickListener).setValue(activity));
                // read activity::signInFacebook
                activitySignInFacebookAndroidViewViewOnClickListener = (((mActivitySignInFacebookAndroidViewViewOnClickListener == null) ? (mActivitySignInFacebookAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivitySignInFacebookAndroidViewViewOnClickListener).setValue(activity));
                // read activity::switchCildMode
                activitySwitchCildModeAndroidViewViewOnClickListener = (((mActivitySwitchCildModeAndroidViewViewOnClickListener == null) ? (mActivitySwitchCildModeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivitySwitchCildModeAndroidViewViewOnClickListener).setValue(activity));
                // read activity::signInGoogle
                activitySignInGoogleAndroidViewViewOnClickListener = (((mActivitySignInGoogleAndroidViewViewOnClickListener == null) ? (mActivitySignInGoogleAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActivitySignInGoogleAndroidViewViewOnClickListener).setValue(activity));
                // read activity::genderHandler
                activityGenderHandlerAndroidViewViewOnClickListener = (((mActivityGenderHandlerAndroidViewViewOnClickListener == null) ? (mActivityGenderHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mActivityGenderHandlerAndroidViewViewOnClickListener).setValue(activity));
            }
    }

        // Runs when vm or its isLogin value changes. Re-registering slot 1 moves the observer to
        // the current vm's field, or drops it when there is none. safeUnbox turns a null Boolean
        // into false, so a missing vm or flag shows the sign-up layout.
        if ((dirtyFlags & 0x1006L) != 0) {

                if (vm != null) {
                    // read vm.isLogin
                    vmIsLogin = vm.isLogin;
                }
                updateRegistration(1, vmIsLogin);

                if (vmIsLogin != null) {
                    // read vm.isLogin.get()
                    vmIsLoginGet = vmIsLogin.get();
                }

                // read safeUnbox(vm.isLogin.get())
                vmIsLoginGetVmIsLogin = safeUnbox(vmIsLoginGet);
            if((dirtyFlags & 0x1006L) != 0) {
                if(vmIsLoginGetVmIsLogin) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }


                // read vm.isLogin.get() ? View.GONE : View.VISIBLE
                vmIsLoginViewGONEViewVISIBLE = ((vmIsLoginGetVmIsLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.isLogin.get() ? @string/not_registered : @string/already_registered
                vmIsLoginNotRegisteredAlreadyRegistered = ((vmIsLoginGetVmIsLogin) ? (mboundView9.getResources().getString(R.string.not_registered)) : (mboundView9.getResources().getString(R.string.already_registered)));
                // read vm.isLogin.get() ? @string/sign_up : @string/log_in
                vmIsLoginSignUpLogIn = mboundView10.getResources().getString(((vmIsLoginGetVmIsLogin) ? (R.string.sign_up) : (R.string.log_in)));
                // read !vm.isLogin.get()
                vmIsLoginInverse = !vmIsLoginGetVmIsLogin;
                // read vm.isLogin.get() ? @string/log_in : @string/sign_up
                vmIsLoginLogInSignUp = ((vmIsLoginGetVmIsLogin) ? (login.getResources().getString(R.string.log_in)) : (login.getResources().getString(R.string.sign_up)));
        if((dirtyFlags & 0x1006L) != 0) {
            if(vmIsLoginInverse) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
            // read " " + (vm.isLogin.get() ? @string/sign_up : @string/log_in)
            spaceVmIsLoginSignUpLogIn = " " + vmIsLoginSignUpLogIn;
            // read !vm.isLogin.get() ? View.GONE : View.VISIBLE
            vmIsLoginInverseViewGONEViewVISIBLE = ((vmIsLoginInverse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
        // Error and text use separate bits, so a change to emailERR alone resets the error without
        // rewriting the typed email.
        if ((dirtyFlags & 0x1041L) != 0) {
            BindAdapter.setErrorMessageEditText(this.emailET, itemEmailERR);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.emailET, itemEmail);
        }
        // Runs once per invalidateAll: it installs focus handlers on the four edit texts, bold
        // fonts on three views and text watchers that feed the inverse listeners above. Only
        // emailET, nameET and passwordET get watchers.
        if ((dirtyFlags & 0x1000L) != 0) {
            BindAdapter.onFocusChange(this.emailET, R.color.red, R.color.disable, R.id.email);
                TextViewBindingAdapter.setTextWatcher(this.emailET, null, null, null, emailETandroidTextAttrChanged);
            BindAdapter.setFont(this.iAmChild, "bold");
                BindAdapter.setFont(this.login, "bold");
                BindAdapter.setFont(this.mboundView10, "bold");
            BindAdapter.onFocusChange(this.nameET, R.color.red, R.color.disable, R.id.name);
                TextViewBindingAdapter.setTextWatcher(this.nameET, null, null, null, nameETandroidTextAttrChanged);
            BindAdapter.onFocusChange(this.passwordET, R.color.red, R.color.disable, R.id.password);
                TextViewBindingAdapter.setTextWatcher(this.passwordET, null, null, null, passwordETandroidTextAttrChanged);
            BindAdapter.onFocusChange(this.relationET, R.color.red, R.color.disable, R.id.relation);
        }
        // Connects each tappable view to its activity method through a stub; a null listener
        // removes any earlier one.
        if ((dirtyFlags & 0x1008L) != 0) {
            this.iAmChild.setOnClickListener(activitySwitchCildModeAndroidViewViewOnClickListener);
            this.login.setOnClickListener(activityConnectEmailPasswordAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(activitySignInGoogleAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(activitySignInFacebookAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(activityGenderHandlerAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(activityForgotPasswordAndroidViewViewOnClickListener);
        }
        // Example: isLogin true hides mboundView7 and the name and relation rows and shows
        // mboundView8, because the inverse is false. login then reads log_in, mboundView10 reads a
        // space plus sign_up, and mboundView9 reads not_registered; false reverses each of these.
        if ((dirtyFlags & 0x1006L) != 0) {
                TextViewBindingAdapter.setText(this.login, vmIsLoginLogInSignUp);
                TextViewBindingAdapter.setText(this.mboundView10, spaceVmIsLoginSignUpLogIn);
                this.mboundView7.setVisibility(vmIsLoginViewGONEViewVISIBLE);
                this.mboundView8.setVisibility(vmIsLoginInverseViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.mboundView9, vmIsLoginNotRegisteredAlreadyRegistered);
                this.name.setVisibility(vmIsLoginViewGONEViewVISIBLE);
                this.nameET.setVisibility(vmIsLoginViewGONEViewVISIBLE);
                this.relation.setVisibility(vmIsLoginViewGONEViewVISIBLE);
                this.relationET.setVisibility(vmIsLoginViewGONEViewVISIBLE);
        }
        // mboundView10 toggles the mode through vm.changeState, which makes it the control for
        // switching between the two forms.
        if ((dirtyFlags & 0x1004L) != 0) {
            this.mboundView10.setOnClickListener(vmChangeStateAndroidViewViewOnClickListener);
        }
        // The name field's error comes from userNameERR, gated by bit 0x10.
        if ((dirtyFlags & 0x1011L) != 0) {
            BindAdapter.setErrorMessageEditText(this.nameET, itemUserNameERR);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.nameET, itemName);
        }
        // passwordET's error and text use bits 0x100 and 0x200 independently.
        if ((dirtyFlags & 0x1101L) != 0) {
            BindAdapter.setErrorMessageEditText(this.passwordET, itemPasswordERR);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.passwordET, itemPassword);
        }
        // relationET's error and text use bits 0x400 and 0x800; this field has no watcher, so
        // edits are not copied back.
        if ((dirtyFlags & 0x1401L) != 0) {
            BindAdapter.setErrorMessageEditText(this.relationET, itemRelationERR);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.relationET, itemRelation);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target is replaced on each rebind instead of allocating a new stub.
         */
        public AuthViewModel value;
        public OnClickListenerImpl setValue(AuthViewModel value) {
            this.value = value;
            // Returns null for a null target, so setOnClickListener receives null and the view
            // ends up with no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the tapped view, mboundView10, to the view model's changeState.
            this.value.changeState(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public AuthActivity value;
        public OnClickListenerImpl1 setValue(AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the tapped view, mboundView8, which is visible only in login mode, to the
            // activity's forgotPassword.
            this.value.forgotPassword(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public AuthActivity value;
        public OnClickListenerImpl2 setValue(AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the login button to connectEmailPassword, the handler for both modes.
            this.value.connectEmailPassword(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public AuthActivity value;
        public OnClickListenerImpl3 setValue(AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Handles taps on mboundView12 through the activity's signInFacebook.
            this.value.signInFacebook(view);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public AuthActivity value;
        public OnClickListenerImpl4 setValue(AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Handles taps on iAmChild through the activity's switchCildMode.
            this.value.switchCildMode(view);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public AuthActivity value;
        public OnClickListenerImpl5 setValue(AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Handles taps on mboundView11 through the activity's signInGoogle.
            this.value.signInGoogle(view);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public AuthActivity value;
        public OnClickListenerImpl6 setValue(AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Handles taps on mboundView7, which is visible only in sign-up mode, through the
            // activity's genderHandler.
            this.value.genderHandler(view);
        }
    }
}
