/*
 * Runs the parent sign-in screen, offering three ways to authenticate: email and password,
 * Facebook, and Google. The email form sends either a login or a registration request, chosen by
 * the view model's isLogin flag. Facebook success triggers a Graph "me" request. Google sign-in
 * returns through onActivityResult with request code 101. Both social paths fill the shared
 * loginModel and call regWithGoogle. A successful login or social registration saves the returned
 * pets, children, gifts, challenges and favorites through the view model, stores "info" in
 * SettingModel, opens MainActivity and finishes. The progress dialog field is shown before each
 * network call and dismissed in every branch of its subscriber.
 */
package io.ralbevio.page.auth;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.GsonUtils;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

import io.ralbevio.R;
import io.ralbevio.databinding.ActivityLoginBinding;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.SettingModel;
import io.ralbevio.model.custom.LoginModel;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.page.main.MainActivity;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;
import io.ralbevio.util.MUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import org.json.JSONException;

public class AuthActivity extends BaseActivity {
    public static final String EMAIL = "email";
    public ActivityLoginBinding binding;
    public ObservableField<String> result = new ObservableField();
    public AuthViewModel vm;
    public CallbackManager callbackManager;
    public GoogleSignInClient googleSignInClient;
    public SettingRepo settingRepo;
    public SettingModel settingModel;
    /**
     * Progress dialog shared by connectEmailPassword and regWithGoogle. Inside forgotPassword, the
     * input-callback parameter has the same name and shadows this field, so dismiss there closes
     * the email input dialog instead.
     */
    public MaterialDialog dialog;
    /**
     * Single instance bound to the layout through setItem. Each sign-in path writes its own fields
     * into it, such as name, email, image, regType and loginType, before sending it.
     */
    public LoginModel loginModel;
    public ObjectAnimator iAmChildAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shared-element window transitions exist only from Lollipop on, so older devices skip
        // them.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setSharedElementEnterTransition(enterTransition());
            getWindow().setSharedElementReturnTransition(returnTransition());
        }
        settingModel = SettingModel.getInstance(this);
        settingRepo = SettingRepo.getInstance(this);
        dialog = MUtils.getDialog(this, R.color.red);
        // The binding has to exist before the view model, activity and item are attached to it and
        // before binding.iAmChild is used for the animator below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        vm = ViewModelProviders.of(this).get(AuthViewModel.class);
        vm.init(this);
        binding.setActivity(this);
        binding.setVm(vm);
        loginModel = new LoginModel();
        binding.setItem(loginModel);
        // Makes the iAmChild text blink between red and white; onDestroy ends this animator.
        iAmChildAnimator = MUtils.blinkTextColor(binding.iAmChild,
                ContextCompat.getColor(this, R.color.red),
                ContextCompat.getColor(this, R.color.white));
        iAmChildAnimator.start();
        // Configure Google sign-in options with an extra requested scope.
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        gsoBuilder.requestEmail();
        GoogleSignInOptions gso = gsoBuilder.build();

        // Build the sign-in client with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(this, gso);
        // This manager only delivers Facebook results if onActivityResult forwards to it, which
        // that method does first.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult object) {
                // Only success continues, by fetching the profile. Cancel and error do nothing
                // here, so no progress dialog is ever shown for them.
                getUserProfile(object.getAccessToken());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException exception) {

            }
        });
        MUtils.setupKeyBoard(this, binding.relativeLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        iAmChildAnimator.end();

    }

    /**
     * Fetches the Facebook profile for the token and maps it into loginModel with regType
     * "facebook". It then registers through regWithGoogle with a null account, so a success stores
     * email, name and avatar individually in settingModel. If any expected JSON key is missing,
     * the JSONException is only logged; no request is sent and no alert is shown.
     */
    private void getUserProfile(AccessToken object) {
        GraphRequest request = GraphRequest.newMeRequest(object, (callback, response) -> {
            Logger.d(callback);
            try {
                loginModel.setName(callback.getString("name"));
                loginModel.setImage(callback.getJSONObject("picture").getJSONObject("data").getString("url"));
                loginModel.setEmail(callback.getString("email"));
                loginModel.setMacaddress("");
                loginModel.setFirebase(settingModel.getFirebaseToken());
                loginModel.setRegType("facebook");
                regWithGoogle(loginModel, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });

        Bundle parameters = new Bundle();
        // The picture field comes back nested, which is why the callback reads picture, then data,
        // then url.
        parameters.putString("fields", "id, name, email, picture.width(200)");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Checks run in order: empty email, badly formed email, empty password. Each failure shows an
     * alert and returns before the progress dialog appears, so nothing is sent. Once all checks
     * pass, vm.isLogin picks login or registration.
     */
    public void connectEmailPassword(View view) {

        if (TextUtils.isEmpty(binding.emailET.getText().toString())) {
            MUtils.alert(this, getString(R.string.oops), getResources().getString(R.string.email_empty), R.color.red);
            return;
        }
        if (!LoginModel.isValidEmail(binding.emailET.getText().toString())) {
            MUtils.alert(this, getString(R.string.oops), getResources().getString(R.string.email_not_valid), R.color.red);
            return;
        }
        if (binding.passwordET.getText().toString().equals("")) {
            MUtils.alert(this, getString(R.string.oops), getResources().getString(R.string.password_empty), R.color.red);
            return;
        }
        dialog.show();
        loginModel.setMacaddress("");
        loginModel.setFirebase(settingModel.getFirebaseToken());
        // isLogin starts false in AuthViewModel, so a fresh screen registers until changeState
        // flips it to true.
        if (vm.isLogin.get()) {
            Bundle params = new Bundle();
            params.putString("Context", "AuthActivity");
            Provider.getInstance(this).provideFirebaseAnalytics().logEvent("SIGN_IN", params);

            loginModel.setLoginType("normal");
            settingRepo
                    .loginParent(loginModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Status true means data must carry "info" plus five arrays. If a key is
                        // absent, the getAs call throws inside this consumer, and RxJava routes
                        // that to the error consumer below, which shows the E_500 alert.
                        if (response.getStatus()) {
                            JsonObject info = response.getData().get("info").getAsJsonObject();
                            JsonArray petsArray = response.getData().get("pets").getAsJsonArray();
                            JsonArray childsArray = response.getData().get("childs").getAsJsonArray();
                            JsonArray giftsArray = response.getData().get("gifts").getAsJsonArray();
                            JsonArray challengesArray = response.getData().get("challenges").getAsJsonArray();
                            JsonArray favoritesArray = response.getData().get("favorites").getAsJsonArray();

                            // Stored data goes in before MainActivity starts, so the next screen
                            // can read it.
                            vm.addChildes(childsArray);
                            vm.addGifts(giftsArray);
                            vm.addPets(petsArray);
                            vm.addChallenges(challengesArray);
                            vm.addFavs(favoritesArray);
                            SettingModel.getInstance(this).set(info);
                            startActivity(new Intent(this, MainActivity.class));
                            dialog.dismiss();
                            // Finishing removes the login screen from the back stack.
                            finish();

                        } else {
                            MUtils.alert(this, getString(R.string.alert), response.getCodeMessage(), R.color.red);
                            dialog.dismiss();

                        }

                    }, throwable -> {
                        Logger.d(throwable);
                        MUtils.alert(this, getString(R.string.oops), CODE.E_500.message, R.color.red);
                        dialog.dismiss();
                    });
            // This log runs right after subscribing, before any response arrives.
            Logger.d(GsonUtils.toJson(loginModel.getEmail()));
        } else {
            loginModel.setRegType("normal");

            Bundle params = new Bundle();
            params.putString("Context", "AuthActivity");
            Provider.getInstance(this).provideFirebaseAnalytics().logEvent("SIGN_UP", params);

            settingRepo
                    .registerParent(loginModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.getStatus()) {
                            dialog.dismiss();
                            // After a successful sign-up, the form switches to login mode (isLogin
                            // goes false to true) while the user follows the emailed activation
                            // link.
                            vm.changeState(null);
                            MUtils.alert(this, getString(R.string.alert), getString(R.string.activation_link_send_to_email), R.color.red);


                        } else {
                            dialog.dismiss();
                            // Any non-success status is reported as "already registered", whatever
                            // code message the server returned.
                            MUtils.alert(this, getString(R.string.alert), getString(R.string.you_have_already_registered), R.color.red);
                        }
                    }, throwable -> {
                        Logger.d(throwable);
                        dialog.dismiss();
                        MUtils.alert(this, getString(R.string.alert), CODE.E_500.message, R.color.red);

                    });
        }
    }

    /**
     * Shows a dialog asking for an email. The third input argument allows empty input, so an empty
     * entry reaches the callback and fails the MUtils.isEmailValid check there. A valid address is
     * sent to passwordRecovery, and the result is shown as a green or red alert.
     */
    public void forgotPassword(View view) {

        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(getString(R.string.forget_password));
        builder.typeface(type, type);
        builder.positiveText(getString(R.string.resst_pass));
        builder.input(
                getString(R.string.enter_email)
                , null
                , true
                , (dialog, input) -> {

                    if (MUtils.isEmailValid(input.toString())) {

                        settingRepo
                                .passwordRecovery(input.toString())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    if (response.getStatus()) {
                                        MUtils.alert(this, getString(R.string.hey), getString(R.string.recovery_email_send), R.color.green);
                                    } else {
                                        MUtils.alert(this, getString(R.string.alert), response.getCodeMessage(), R.color.red);
                                    }
                                    // The input dialog is closed only after a response arrives,
                                    // for both status outcomes.
                                    dialog.dismiss();

                                }, throwable -> {
                                    MUtils.alert(this, getString(R.string.alert), CODE.E_500.message, R.color.red);

                                });


                    } else {
                        MUtils.alert(this, getString(R.string.alert), getString(R.string.enter_valid_email), R.color.red);
                    }
                });
        builder.build().show();
    }

    /**
     * Lists mom, dad and other. The text of the tapped item is saved as the relation; for example,
     * picking the second entry stores the localized "dad" string, not an index.
     */
    public void genderHandler(View view) {
        String[] items = {getString(R.string.mom), getString(R.string.dad), getString(R.string.other)};
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(getString(R.string.select_relation));
        builder.autoDismiss(true);
        builder.typeface(type, type);
        GravityEnum gravity = GravityEnum.CENTER;
        builder.titleGravity(gravity);
        builder.contentGravity(gravity);
        builder.itemsGravity(gravity);
        builder.cancelable(true);
        builder.canceledOnTouchOutside(true);
        // The later call wins, so touching outside does not close the list, while cancelable(true)
        // still lets back close it.
        builder.canceledOnTouchOutside(false);
        builder.items(items);
        builder.itemsCallback((dialog1, itemView, position, text) -> {
            loginModel.setRelation(String.valueOf(text));
            dialog1.dismiss();

        });
        builder.build().show();

    }

    /**
     * Results are first routed to the Facebook callbacks for this request code. Google sign-in is
     * handled only for code 101. Any result that is
     * not RESULT_OK shows the generic E_500 alert, whatever request it came from, and this
     * includes a cancelled sign-in.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Let the Facebook callback manager handle the result first.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Must match the request code passed in signInGoogle.
            if (requestCode == 101) {
                // The Task returned from this call is always completed, no need to attach
                // a listener.
                try {
                    GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                    Logger.d(GsonUtils.toJson(account));
                    // A missing photo URL leaves the image empty.
                    loginModel.setImage(account.getPhotoUrl() == null ? "" : String.valueOf(account.getPhotoUrl()));
                    loginModel.setName(account.getDisplayName());
                    loginModel.setEmail(account.getEmail());
                    loginModel.setMacaddress("");
                    loginModel.setFirebase(settingModel.getFirebaseToken());
                    loginModel.setRegType("google");
                    // Passing the account makes a successful registration save the Google account
                    // as a whole instead of separate fields.
                    regWithGoogle(loginModel, account);

                } catch (ApiException e) {
                    Logger.d("signInResult:failed code=" + e.getStatusCode());
                    MUtils.alert(this, getString(R.string.alert), CODE.E_500.message, R.color.red);

                }

            }
        } else {
            MUtils.alert(this, getString(R.string.alert), CODE.E_500.message, R.color.red);

        }


    }

    /**
     * Back does not call super, so the screen closes only through the YES button, which finishes
     * it. NO just closes the prompt.
     */
    @Override
    public void onBackPressed() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("Exit");
        builder.content("Are you sure?");
        builder.negativeText("NO");
        builder.positiveText("YES");
        builder.onNegative((dialog, which) -> {
            dialog.dismiss();
        });
        builder.onPositive((dialog, which) -> {
            finish();//finish activity
        });
        MaterialDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * Shared final step of the Facebook and Google paths. A null account marks the Facebook path.
     * On success it unpacks the response the same way as the email login, then opens MainActivity.
     * On a false status or an error it calls settingModel.signOut before alerting, so a failed
     * social attempt does not leave a signed-in state.
     */
    @SuppressLint("CheckResult")
    public void regWithGoogle(LoginModel loginModel, GoogleSignInAccount account) {
        dialog.show();

        settingRepo
                .registerParent(loginModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    String x = GsonUtils.toJson(response);
                    Logger.d(x);
                    if (response.getStatus()) {
                        if (account == null) {
                            settingModel.setUserEmail(this.loginModel.getEmail());
                            settingModel.setUserName(this.loginModel.getName());
                            settingModel.setUserAvatar(this.loginModel.getImage());
                        } else {
                            settingModel.setLoggedInGoogle(account);
                        }
                        // The same keys as the email login; a missing key throws inside this
                        // consumer and ends in the error consumer below.
                        JsonObject info = response.getData().get("info").getAsJsonObject();
                        JsonArray petsArray = response.getData().get("pets").getAsJsonArray();
                        JsonArray childsArray = response.getData().get("childs").getAsJsonArray();
                        JsonArray giftsArray = response.getData().get("gifts").getAsJsonArray();
                        JsonArray challengesArray = response.getData().get("challenges").getAsJsonArray();
                        JsonArray favoritesArray = response.getData().get("favorites").getAsJsonArray();

                        vm.addChildes(childsArray);
                        vm.addGifts(giftsArray);
                        vm.addPets(petsArray);
                        vm.addChallenges(challengesArray);
                        vm.addFavs(favoritesArray);
                        SettingModel.getInstance(this).set(info);
                        startActivity(new Intent(this, MainActivity.class));
                        dialog.dismiss();
                        finish();
                    } else {
                        dialog.dismiss();
                        // Sign-out comes before the alert, so the failed attempt is cleared
                        // whether or not the user reads it.
                        settingModel.signOut();
                        MUtils.alert(this, getString(R.string.alert), response.getCodeMessage(), R.color.red);
                    }
                }, throwable -> {
                    dialog.dismiss();
                    Logger.d(throwable);
                    settingModel.signOut();
                    MUtils.alert(this, getString(R.string.alert), CODE.E_500.message, R.color.red);
                });
    }

    /**
     * Runs on every start, after onCreate has set settingModel. An existing session skips this
     * screen and goes straight to MainActivity.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (settingModel.isLoggedIn()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();

        }

    }

    public void signInFacebook(View view) {
        // Requests public_profile and email. The email permission lets getUserProfile read the
        // "email" key; the result comes back through callbackManager to the callback registered in
        // onCreate.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", EMAIL));
    }

    public void signInGoogle(View view) {
        // The alert appears before the Google chooser opens, and the sign-in result comes back in
        // onActivityResult under code 101.
        MUtils.alert(this, getString(R.string.alert), getString(R.string.loading_for_info), R.color.red);
        startActivityForResult(googleSignInClient.getSignInIntent(), 101);
    }


    public void signOut(View view) {
        // The returned value is observed with an empty observer, so nothing on screen changes when
        // sign-out completes.
        settingModel.signOut().observe(this, aBoolean -> {
        });


    }

    /**
     * Replaces this screen with the child sign-in screen. Because of finish, back from there will
     * not return here. overridePendingTransition comes right after startActivity and finish to
     * apply the open animations.
     */
    public void switchCildMode(View view) {
        Intent intent = new Intent(this, ChildAuthActivity.class);
        Pair<View, String> p1 = new Pair<>(binding.name, "NAME");
        Pair<View, String> p2 = new Pair<>(binding.nameET, "NAME_ET");
        Pair<View, String> p3 = new Pair<>(binding.password, "PASSWORD");
        Pair<View, String> p4 = new Pair<>(binding.passwordET, "PASSWORD_ET");

        ActivityOptionsCompat.makeSceneTransitionAnimation(this, p1, p2, p3, p4);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.open_from, R.anim.open_to);
    }
}
