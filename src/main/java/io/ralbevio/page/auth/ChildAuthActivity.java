/*
 * Signs a child in: the screen checks the typed name and code, sends the bound LoginModel through
 * SettingRepo.loginChild, and on success stores the returned child, challenges and parent details
 * in SettingRepo and SettingModel before opening MainActivity. The request runs on the io
 * scheduler and its result is handled on the main thread. The progress dialog created in onCreate
 * is shown before the request and dismissed on success, on a false status and on an error.
 * onCreate must run first, since it creates the binding, repositories, dialog and the two star
 * animators that onDestroy ends.
 */
package io.ralbevio.page.auth;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.ralbevio.R;
import io.ralbevio.databinding.ActivityChildAuthBinding;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.Challenge;
import io.ralbevio.model.Child;
import io.ralbevio.model.SettingModel;
import io.ralbevio.model.custom.LoginModel;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.page.main.MainActivity;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;
import io.ralbevio.util.MUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

public class ChildAuthActivity extends BaseActivity {
    public ActivityChildAuthBinding binding;
    /**
     * Set as the layout's item in onCreate, and login sends this same object, so anything the
     * layout writes into it goes with the request.
     */
    public LoginModel loginModel;
    public SettingModel settingModel;
    public SettingRepo settingRepo;
    /**
     * Both animators are loaded separately from the same start_set resource so each can target its
     * own star view; onDestroy ends both.
     */
    public Animator starr1_animator;
    public Animator starr2_animator;
    public MaterialDialog dialog;

    /**
     * Opens the parent sign-in screen and finishes this one so it is not left on the back stack;
     * overridePendingTransition comes right after startActivity and finish so the back_from and
     * back_to animations apply to this switch.
     */
    public void switchParentMode(View view) {
        Intent intent = new Intent(this, AuthActivity.class);
        Pair<View, String> NAME = new Pair<>(binding.name, "NAME");
        Pair<View, String> NAME_ET = new Pair<>(binding.nameET, "NAME_ET");
        Pair<View, String> PASSWORD = new Pair<>(binding.code, "PASSWORD");
        Pair<View, String> PASSWORD_ET = new Pair<>(binding.codeET, "PASSWORD_ET");
        // the scene transition options are built but not handed to startActivity
        ActivityOptionsCompat.makeSceneTransitionAnimation(this, NAME, NAME_ET, PASSWORD, PASSWORD_ET);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.back_from, R.anim.back_to);
    }

    /**
     * Checks the name field first, then the code field, and alerts in red on the first empty one;
     * only when both hold text is the dialog shown and the request sent. Text is compared with
     * equals, so a field holding only spaces passes the check.
     */
    public void login(View view) {
        if (binding.nameET.getText().toString().equals("")) {
            MUtils.alert(this, getString(R.string.oops), getResources().getString(R.string.username_empty), R.color.red);
        } else if (binding.codeET.getText().toString().equals(""))
            MUtils.alert(this, getString(R.string.oops), getResources().getString(R.string.usercode_empty), R.color.red);
        else {
            dialog.show();
            // The Firebase token is read from SettingModel right before each request, so the value
            // sent is the current one rather than one captured in onCreate.
            loginModel.setMacaddress("");
            loginModel.setFirebase(settingModel.getFirebaseToken());
            settingRepo.loginChild(loginModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                if (response.getStatus()) {
                    Gson gson = new Gson();
                    // The response data must carry child, challenges and parent entries; child and
                    // challenges are parsed with Gson and saved in SettingRepo before any session
                    // setting is written.
                    Child child = gson.fromJson(response.getData().get("child").getAsJsonObject(), Child.class);
                    settingRepo.AddChild(child);
                    Type listType = new TypeToken<List<Challenge>>() {
                    }.getType();
                    List<Challenge> challenges = gson.fromJson(response.getData().get("challenges").getAsJsonArray(), listType);
                    settingRepo.AddChallenges(challenges);
                    // These settings mark the session as a child one; the child's id is stored as
                    // its String.valueOf form, so an id of 42 is saved as "42".
                    settingModel.setUserId(String.valueOf(child.getId()));
                    settingModel.setUserType("child");
                    settingModel.setUserAvatar(child.getImage());
                    settingModel.setUserName(child.getUserName());
                    settingModel.setLoginWithEmailPassword(true);
                    // parent data
                    JsonObject parent = response.getData().get("parent").getAsJsonObject();
                    // The parent's avatar, name, relation and email are read as strings and its id
                    // as an int.
                    settingModel.setParentAvatar(parent.get("avatar").getAsString());
                    settingModel.setParentName(parent.get("name").getAsString());
                    settingModel.setParentId(parent.get("id").getAsInt());
                    settingModel.setRelation(parent.get("relation").getAsString());
                    settingModel.setParentEmail(parent.get("email").getAsString());
                    // The dialog is closed before leaving, and finish removes this screen so going
                    // back from MainActivity does not return to sign-in.
                    dialog.dismiss();
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else {
                    dialog.dismiss();
                    // A false status shows the server's own code message rather than the generic
                    // text.
                    MUtils.alert(this, getString(R.string.alert), response.getCodeMessage(), R.color.red);
                }
            }, e -> {
                dialog.dismiss();
                // Any error emitted by the request ends in the generic E_500 text.
                MUtils.alert(this, getString(R.string.oops), CODE.E_500.message, R.color.red);
            });
        }
    }

    @Override
    public void onBackPressed() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("Exit");
        builder.content("Are you sure?");
        builder.negativeText("NO");
        builder.positiveText("YES");
        builder.onNegative((dialog1, which) -> dialog1.dismiss());
        builder.onPositive((dialog1, which) -> finish());
        MaterialDialog dialog = builder.build();
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window shared-element transitions exist only from API 21, so they are set only on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setSharedElementEnterTransition(enterTransition());
            getWindow().setSharedElementReturnTransition(returnTransition());
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_child_auth);
        settingRepo = Provider.getInstance(this).provideSettingREPO();
        settingModel = Provider.getInstance(this).provideSettingModel();
        dialog = MUtils.getDialog(this, R.color.red);
        binding.setActivity(this);
        loginModel = new LoginModel();
        loginModel.setMacaddress("");
        binding.setItem(loginModel);
        starr1_animator = AnimatorInflater.loadAnimator(this, R.animator.start_set);
        starr1_animator.setTarget(binding.starr1);
        starr1_animator.start();

        starr2_animator = AnimatorInflater.loadAnimator(this, R.animator.start_set);
        // The second star starts 500 ms after the first, staggering two animations that come from
        // the same resource.
        starr2_animator.setStartDelay(500);
        starr2_animator.setTarget(binding.star2);
        starr2_animator.start();

        MUtils.setupKeyBoard(this, binding.parent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ending the animators here stops them from driving views of a destroyed activity.
        starr1_animator.end();
        starr2_animator.end();
    }
}
