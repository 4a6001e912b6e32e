package io.ralbevio.page.auth;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import b.a0.y;
import b.l.j_2;

import com.blankj.utilcode.util.GsonUtils;
import com.facebook.FacebookException;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import e.a.a.d_2;
import e.a.a.g_2;
import e.g.d0.q;
import e.g.d0.u;
import e.g.f_2;
import e.g.k_2;
import e.i.a.a.b.a.d.c_2;
import e.i.a.a.b.a.d.d.i_2;
import e.i.c.n;
import e.i.c.s;
import e.j.a.e_2;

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

import java.util.Arrays;

import org.json.JSONException;

/**
 * Login and registration screen for parents, by email and password, Facebook or Google. Every
 * successful path stores the server data, opens MainActivity and finishes this screen.
 */
public class AuthActivity extends BaseActivity {
    public static final String EMAIL = "email";
    public ActivityLoginBinding binding;
    public j_2<String> result = new j_2();
    public AuthViewModel vm;
    public f_2 callbackManager;
    public e.i.a.a.b.a.d.b_2 googleSignInClient;
    public SettingRepo settingRepo;
    public SettingModel settingModel;
    public g_2 dialog;
    public LoginModel loginModel;
    public ObjectAnimator iAmChildAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These Window transition methods exist only from Lollipop on.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setSharedElementEnterTransition(enterTransition());
            getWindow().setSharedElementReturnTransition(returnTransition());
        }
        settingModel = SettingModel.getInstance(this);
        settingRepo = SettingRepo.getInstance(this);
        dialog = MUtils.getDialog(this, R.color.red);
        binding = (ActivityLoginBinding) b.l.g_2.a(this, R.layout.activity_login);
        vm = a.a.a.b.a_2.a(this).a(AuthViewModel.class);
        vm.init(this);
        binding.setActivity(this);
        binding.setVm(vm);
        loginModel = new LoginModel();
        binding.setItem(loginModel);
        iAmChildAnimator = MUtils.blinkTextColor(binding.iAmChild,
                b.i.f.a_2.a(this, R.color.red),
                b.i.f.a_2.a(this, R.color.white));
        iAmChildAnimator.start();
        // Configure Google sign-in options with an extra requested scope.
        GoogleSignInOptions.a_2 gsoBuilder = new GoogleSignInOptions.a_2(GoogleSignInOptions.p);
        gsoBuilder.a.add(GoogleSignInOptions.l);
        GoogleSignInOptions gso = gsoBuilder.a();
        y.a(gso);

        // Build the sign-in client with the options specified by gso.
        googleSignInClient = new e.i.a.a.b.a.d.b_2(this, gso);
        // Registered in onCreate so that onActivityResult can route Facebook results to it.
        callbackManager = new e.g.c0.d_2();
        q.b().a(callbackManager, new e.g.g_2<u>() {
            @Override
            public void onSuccess(final u object) {
                // Cancel and error are ignored here. onActivityResult still alerts for a non-OK
                // result.
                getUserProfile(object.a);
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
        // Stops the endless blink started in onCreate.
        iAmChildAnimator.end();

    }

    /**
     * Requests only id, name, email and a 200-pixel-wide picture. If any of the read fields is
     * missing, the JSONException is only logged and registration is not attempted.
     */
    private void getUserProfile(e.g.a_2 object) {
        k_2 request = k_2.a(object, (callback, response) -> {
            e_2.a.a(callback);
            try {
                loginModel.setName(callback.getString("name"));
                loginModel.setImage(callback.getJSONObject("picture").getJSONObject("data").getString("url"));
                loginModel.setEmail(callback.getString("email"));
                loginModel.setMacaddress("");
                loginModel.setFirebase(settingModel.getFirebaseToken());
                loginModel.setRegType("facebook");
                // A null account marks this as a non-Google registration.
                regWithGoogle(loginModel, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });

        Bundle parameters = new Bundle();
        parameters.putString("fields", "id, name, email, picture.width(200)");
        request.h = parameters;
        request.c();
    }

    /**
     * Checks run in order: empty email, then email format, then empty password. The first failure
     * alerts and returns before the progress dialog is shown. isLogin true means sign in, false
     * means register.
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
        // Every result path below dismisses this dialog.
        dialog.show();
        loginModel.setMacaddress("");
        loginModel.setFirebase(settingModel.getFirebaseToken());
        if (vm.isLogin.b) {
            Bundle params = new Bundle();
            params.putString("Context", "AuthActivity");
            Provider.getInstance(this).provideFirebaseAnalytics().a("SIGN_IN", params);

            loginModel.setLoginType("normal");
            settingRepo
                    .loginParent(loginModel)
                    .b(f.b.p.b_2.a())
                    .a(f.b.k.a.a_2.a())
                    .a(response -> {
                        if (response.getStatus()) {
                            // The data must contain the key info and the five arrays. The arrays
                            // are written to the database before the settings are updated and
                            // MainActivity is started.
                            s info = response.getData().a.get("info").d();
                            n petsArray = response.getData().a.get("pets").c();
                            n childsArray = response.getData().a.get("childs").c();
                            n giftsArray = response.getData().a.get("gifts").c();
                            n challengesArray = response.getData().a.get("challenges").c();
                            n favoritesArray = response.getData().a.get("favorites").c();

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
                            MUtils.alert(this, getString(R.string.alert), response.getCodeMessage(), R.color.red);
                            dialog.dismiss();

                        }

                    }, throwable -> {
                        e_2.a.a(throwable);
                        MUtils.alert(this, getString(R.string.oops), CODE.E_500.message, R.color.red);
                        dialog.dismiss();
                    });
            String ghg = GsonUtils.toJson(loginModel);
            e_2.a.a(ghg);
        } else {
            loginModel.setRegType("normal");

            Bundle params = new Bundle();
            params.putString("Context", "AuthActivity");
            Provider.getInstance(this).provideFirebaseAnalytics().a("SIGN_UP", params);

            settingRepo
                    .registerParent(loginModel)
                    .b(f.b.p.b_2.a())
                    .a(f.b.k.a.a_2.a())
                    .a(response -> {
                        if (response.getStatus()) {
                            dialog.dismiss();
                            // isLogin is false in this branch, so toggling switches the form to
                            // sign in while the user follows the activation link.
                            vm.changeState(null);
                            MUtils.alert(this, getString(R.string.alert), getString(R.string.activation_link_send_to_email), R.color.red);


                        } else {
                            dialog.dismiss();
                            // Every non-success status is reported as already registered, and the
                            // server message is ignored.
                            MUtils.alert(this, getString(R.string.alert), getString(R.string.you_have_already_registered), R.color.red);
                        }
                    }, throwable -> {
                        e_2.a.a(throwable);
                        dialog.dismiss();
                        MUtils.alert(this, getString(R.string.alert), CODE.E_500.message, R.color.red);

                    });
        }
    }

    /**
     * Asks for an email and checks it with MUtils.isEmailValid, which is not the check used by the
     * login form.
     */
    public void forgotPassword(View view) {

        g_2.a_2 builder = new g_2.a_2(this);
        builder.b_4 = getString(R.string.forget_password);
        builder.S = builder.T = type;
        builder.m = getString(R.string.resst_pass);
        builder.a(
                getString(R.string.enter_email)
                , null
                , true
                , (dialog, input) -> {

                    if (MUtils.isEmailValid(input.toString())) {

                        settingRepo
                                .passwordRecovery(input.toString())
                                .b(f.b.p.b_2.a())
                                .a(f.b.k.a.a_2.a())
                                .a(response -> {
                                    if (response.getStatus()) {
                                        MUtils.alert(this, getString(R.string.hey), getString(R.string.recovery_email_send), R.color.green);
                                    } else {
                                        MUtils.alert(this, getString(R.string.alert), response.getCodeMessage(), R.color.red);
                                    }
                                    // This dialog is the lambda parameter, the input dialog, and
                                    // it shadows the progress dialog field.
                                    dialog.dismiss();

                                }, throwable -> {
                                    MUtils.alert(this, getString(R.string.alert), CODE.E_500.message, R.color.red);

                                });


                    } else {
                        MUtils.alert(this, getString(R.string.alert), getString(R.string.enter_valid_email), R.color.red);
                    }
                });
        new g_2(builder).show();
    }

    /**
     * The relation is saved as the displayed label, so the stored value depends on the device
     * language.
     */
    public void genderHandler(View view) {
        String[] items = {getString(R.string.mom), getString(R.string.dad), getString(R.string.other)};
        g_2.a_2 builder = new g_2.a_2(this);
        builder.b_4 = getString(R.string.select_relation);
        io.ralbevio.R = true;
        builder.S = builder.T = type;
        d_2 gravity = d_2.CENTER;
        builder.c = gravity;
        builder.d = gravity;
        builder.f = gravity;
        builder.L = true;
        builder.M = true;
        builder.M = false;
        builder.a(items);
        builder.E = (dialog1, itemView, position, text) -> {
            loginModel.setRelation(String.valueOf(text));
            dialog1.dismiss();

        };
        new g_2(builder).show();

    }

    /**
     * Results are first routed to the Facebook callbacks for this request code, from the instance
     * map and then the static one. Google sign-in is handled only for code 101. Any result that is
     * not RESULT_OK shows the generic E_500 alert, whatever request it came from, and this
     * includes a cancelled sign-in.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Let the Facebook callback manager handle the result first.
        e.g.c0.d_2.a_2 callback = ((e.g.c0.d_2) callbackManager).a.get(requestCode);
        if (callback != null) {
            callback.a(resultCode, data);
        } else {
            e.g.c0.d_2.a_2 staticCallback = e.g.c0.d_2.a(Integer.valueOf(requestCode));
            if (staticCallback != null) {
                staticCallback.a(resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                // The Task returned from this call is always completed, no need to attach
                // a listener.
                try {
                    c_2 signInResult = i_2.a(data);
                    e.i.a.a.m.f_2<GoogleSignInAccount> completedTask;
                    // A null result, a failed status, and a successful status with no account all
                    // become failed tasks. The call below then throws ApiException for these, and
                    // the catch handles it.
                    if (signInResult == null) {
                        completedTask = e.i.a.a.d.n.e_2.a(y.a(Status.h));
                    } else if (signInResult.b.c()) {
                        GoogleSignInAccount signInAccount = signInResult.c;
                        if (signInAccount != null) {
                            completedTask = e.i.a.a.d.n.e_2.b(signInAccount);
                        } else {
                            completedTask = e.i.a.a.d.n.e_2.a(y.a(signInResult.b));
                        }
                    } else {
                        completedTask = e.i.a.a.d.n.e_2.a(y.a(signInResult.b));
                    }
                    GoogleSignInAccount account = completedTask.a(ApiException.class);
                    String x = GsonUtils.toJson(account);
                    e_2.a.a(x);
                    // String.valueOf turns a null g into the text "null" rather than leaving the
                    // image empty.
                    loginModel.setImage(String.valueOf(account.g));
                    loginModel.setName(account.f);
                    loginModel.setEmail(account.e_4);
                    loginModel.setMacaddress("");
                    loginModel.setFirebase(settingModel.getFirebaseToken());
                    loginModel.setRegType("google");
                    regWithGoogle(loginModel, account);

                } catch (ApiException e) {
                    e_2.a.a("signInResult:failed code=" + e.a());
                    MUtils.alert(this, getString(R.string.alert), CODE.E_500.message, R.color.red);

                }

            }
        } else {
            MUtils.alert(this, getString(R.string.alert), CODE.E_500.message, R.color.red);

        }


    }

    /**
     * YES finishes the screen and NO only closes the prompt. The local dialog shadows the progress
     * dialog field.
     */
    @Override
    public void onBackPressed() {
        g_2.a_2 builder = new g_2.a_2(this);
        builder.b_4 = "Exit";
        builder.a("Are you sure?");
        builder.o = "NO";
        builder.m = "YES";
        builder.B = (dialog, which) -> {
            dialog.dismiss();
        };
        builder.A = (dialog, which) -> {
            finish();//finish activity
        };
        g_2 dialog = new g_2(builder);
        dialog.show();
    }

    @SuppressLint("CheckResult")
    public void regWithGoogle(LoginModel loginModel, GoogleSignInAccount account) {
        dialog.show();

        settingRepo
                .registerParent(loginModel)
                .a(f.b.k.a.a_2.a())
                .b(f.b.p.b_2.a())
                .a(response -> {
                    String x = GsonUtils.toJson(response);
                    e_2.a.a(x);
                    if (response.getStatus()) {
                        if (account == null) {
                            // Both callers pass the loginModel field, so this.loginModel and the
                            // parameter are the same object.
                            settingModel.setUserEmail(this.loginModel.getEmail());
                            settingModel.setUserName(this.loginModel.getName());
                            settingModel.setUserAvatar(this.loginModel.getImage());
                        } else {
                            settingModel.setLoggedInGoogle(account);
                        }
                        s info = response.getData().a.get("info").d();
                        n petsArray = response.getData().a.get("pets").c();
                        n childsArray = response.getData().a.get("childs").c();
                        n giftsArray = response.getData().a.get("gifts").c();
                        n challengesArray = response.getData().a.get("challenges").c();
                        n favoritesArray = response.getData().a.get("favorites").c();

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
                        settingModel.signOut();
                    }
                }, throwable -> {
                    dialog.dismiss();
                    e_2.a.a(throwable);
                    settingModel.signOut();
                    MUtils.alert(this, getString(R.string.alert), CODE.E_500.message, R.color.red);
                });
    }

    /**
     * This runs every time the screen becomes visible, so a user who is already logged in never
     * stays here.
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
        // The email permission is needed because getUserProfile reads the email field.
        q.b().a(this, Arrays.asList("public_profile", EMAIL));
    }

    /**
     * The switch chooses the sign-in intent that matches the available implementation. The
     * fallback and no-implementation cases only change the intent action.
     */
    public void signInGoogle(View view) {
        MUtils.alert(this, getString(R.string.alert), getString(R.string.loading_for_info), R.color.red);
        // Pick the sign-in intent that matches the available sign-in implementation.
        e.i.a.a.b.a.d.b_2 client = this.googleSignInClient;
        Context clientContext = client.a;
        Intent signInIntent;
        switch (e.i.a.a.b.a.d.i_2.a[client.c() - 1]) {
            case 1: {
                GoogleSignInOptions options = client.c;
                i_2.a.a("getFallbackSignInIntent()");
                signInIntent = i_2.a(clientContext, options);
                signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            }
            case 2:
                signInIntent = i_2.a(clientContext, client.c);
                break;
            default: {
                GoogleSignInOptions options = client.c;
                i_2.a.a("getNoImplementationSignInIntent()");
                signInIntent = i_2.a(clientContext, options);
                signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
            }
        }
        // This must stay 101 to match the check in onActivityResult.
        startActivityForResult(signInIntent, 101);
    }


    public void signOut(View view) {
        settingModel.signOut().a(this, aBoolean -> {
        });


    }

    /**
     * The receiving screen has to use these four transition names for the views to animate across.
     * overridePendingTransition is called right after startActivity and finish so it applies to
     * this switch.
     */
    public void switchCildMode(View view) {
        Intent intent = new Intent(this, ChildAuthActivity.class);
        b.i.k.b_2<View, String> p1 = new b.i.k.b_2<>(binding.name, "NAME");
        b.i.k.b_2<View, String> p2 = new b.i.k.b_2<>(binding.nameET, "NAME_ET");
        b.i.k.b_2<View, String> p3 = new b.i.k.b_2<>(binding.password, "PASSWORD");
        b.i.k.b_2<View, String> p4 = new b.i.k.b_2<>(binding.passwordET, "PASSWORD_ET");

        b.i.e.b_2.a(this, p1, p2, p3, p4);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.open_from, R.anim.open_to);
    }
}
