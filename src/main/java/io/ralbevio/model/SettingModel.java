package io.ralbevio.model;

import android.content.Context;

import androidx.databinding.BaseObservable;

import b.a0.y;
import b.r.p;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import e.i.a.a.b.a.d.b_2;
import e.i.a.a.b.a.d.d.i_2;
import e.i.a.a.b.a.d.d.j_2;
import e.i.a.a.b.a.d.d.o;
import e.i.a.a.d.j.c_2;
import e.i.a.a.d.j.f_2;
import e.i.a.a.d.k.d0;
import e.i.a.a.d.k.e0;
import e.i.a.a.d.k.q;
import e.i.a.a.m.g_2;
import e.i.c.s;

import io.ralbevio.db.dao.DataBase;
import io.ralbevio.repository.Provider;

import java.io.Serializable;

public class SettingModel extends BaseObservable implements Serializable {

    public e.k.a.a.a_2 preferences;
    public static SettingModel instance;
    public Context context;


    public SettingModel(Context con) {
        this.context = con;
        preferences = Provider.getInstance(context).providePreferences();
    }

    /**
     * Later calls ignore their argument and return the instance built with the first caller's
     * context, so that context stays referenced for the life of the process.
     */
    public static SettingModel getInstance(Context context) {
        if (instance == null) {
            instance = new SettingModel(context);
        }
        return instance;
    }

    public String getUserType() {
        return (String) preferences.a("userType", "", "user");
    }

    public String getRelation() {
        return (String) preferences.a("relation", "", "");
    }

    public String getFirebaseToken() {
        return (String) preferences.a("FireBaseToken", "", "");
    }

    public String getUserEmail() {
        return (String) preferences.a("userEmail", "", "");
    }

    public String getUserId() {
        return (String) preferences.a("userId", "", "");
    }

    public String getParentEmail() {
        return (String) preferences.a("parentEMAIL", "", "");
    }

    public String getChildId() {
        return (String) preferences.a("childId", "", "");
    }

    public String getParentAvatar() {
        return (String) preferences.a("parentAvatar", "", "");
    }

    public String getUserAvatar() {
        return (String) preferences.a("userAvatar", "", "");
    }

    public int getParentId() {
        return preferences.a("parentId", 0);
    }

    public String getParentName() {
        return (String) preferences.a("parentName", "", "");
    }

    public String getUserName() {
        return (String) preferences.a("userName", "", "");
    }

    public String getUserFamily() {
        return (String) preferences.a("userFamily", "", "");
    }

    public int getUpdateVersion() {
        return preferences.a("updateVersion", 1);
    }

    public int getUpdateForce() {
        return preferences.a("updateForce", 0);
    }

    /**
     * Hard-coded and compared against the server-supplied updateVersion, so it has to match what
     * the server reports for this build.
     */
    public int getAppVersion() {
        return 4;
    }


    public String getAppVersionName() {
        return "1.03";
    }

    public String getAppPackageName() {
        return "io.ralbevio";
    }

    public String getUpdateInfo() {
        return (String) preferences.a("updateInfo", "", "");
    }

    public String getUpdateLink() {
        return (String) preferences.a("updateLink", "", "");
    }

    public String getMarket() {
        return (String) preferences.a("market", "", "android");
    }

    /**
     * Returns true when the "don't update again" choice was saved for a different update version.
     * For example, with 5 saved and an updateVersion of 6 this returns true, so a newer release
     * prompts again. Otherwise the saved flag decides.
     */
    public boolean getUpdateAgain() {
        if (preferences.a("DONT_UPDATE_AGAIN_VERSION", 1) != getUpdateVersion()) {
            return true;
        } else {
            return !preferences.a("DONT_UPDATE_AGAIN", false);
        }
    }

    /**
     * Uses inequality, not greater-than, so any stored version that differs from getAppVersion
     * counts. With 4 this returns false; with 3 or 5 it returns true.
     */
    public boolean isUpdateAvailable() {
        return getUpdateVersion() != getAppVersion();
    }


    /**
     * Any nonzero status counts as verified, not only 1.
     */
    public boolean isVerify() {

        return preferences.a("verifyStatus", 0) != 0;
    }

    public boolean getLoginEmailPassword() {
        return preferences.a("loginEmailPassword", false);
    }


    /**
     * Checked in order: a saved Google account, then the email/password flag, then the other
     * provider's session. The last check only decides when both earlier ones fail.
     */
    public boolean isLoggedIn() {
        e.g.a_2 account = e.g.a_2.d();
        boolean signInSync = account == null || account.b();

        // a saved Google account counts as logged in
        if (o.a(context).b() != null)
            return true;

        if (getLoginEmailPassword())
            return true;

        return !signInSync;
    }

    /**
     * Only clears the email/password flag. Stored profile fields and any saved Google account
     * remain, so isLoggedIn can still return true afterwards.
     */
    public void logout() {
        setLoginWithEmailPassword(false);
    }

    public void setChildId(String childId) {
        e.k.a.a.a_2.c_2 editor = preferences.c;
        editor.a("childId", childId);
        editor.a();
    }

    public void setParentEmail(String parentEmail) {
        e.k.a.a.a_2.c_2 editor = preferences.c;
        editor.a("parentEMAIL", parentEmail);
        editor.a();
    }

    public void setParentId(int parentId) {
        e.k.a.a.a_2.c_2 editor = preferences.c;
        editor.a("parentId", parentId);
        editor.a();
    }

    /**
     * A null relation is stored as an empty string, so getRelation never yields null from this
     * setter.
     */
    public void setRelation(String relation) {
        if (relation == null) {
            e.k.a.a.a_2.c_2 editor = preferences.c;
            editor.a("relation", "");
            editor.a();
        } else {
            e.k.a.a.a_2.c_2 editor = preferences.c;
            editor.a("relation", relation);
            editor.a();
        }

    }

    public void setUserAvatar(String userAvatar) {
        e.k.a.a.a_2.c_2 editor = preferences.c;
        editor.a("userAvatar", userAvatar);
        editor.a();
    }


    public void setParentAvatar(String parentAvatar) {
        e.k.a.a.a_2.c_2 editor = preferences.c;
        editor.a("parentAvatar", parentAvatar);
        editor.a();
    }

    public void setUserEmail(String userEmail) {
        e.k.a.a.a_2.c_2 editor = preferences.c;
        editor.a("userEmail", userEmail);
        editor.a();
    }


    public void setUserId(String userId) {
        e.k.a.a.a_2.c_2 editor = preferences.c;
        editor.a("userId", userId);
        editor.a();
    }


    public void setParentName(String parentname) {
        e.k.a.a.a_2.c_2 editor = preferences.c;
        editor.a("parentName", parentname);
        editor.a();
    }

    public void setUserName(String userName) {
        e.k.a.a.a_2.c_2 editor = preferences.c;
        editor.a("userName", userName);
        editor.a();
    }

    public void setUserType(String usertype) {
        e.k.a.a.a_2.c_2 editor = preferences.c;
        editor.a("userType", usertype);
        editor.a();
    }

    public void setVerifyStatus(int verifyStatus) {
        e.k.a.a.a_2.c_2 editor = preferences.c;
        editor.a("verifyStatus", verifyStatus);
        editor.a();
    }


    public void setUserFamily(String userfamily) {
        e.k.a.a.a_2.c_2 editor = preferences.c;
        editor.a("userFamily", userfamily);
        editor.a();
    }

    public void setUpdateVersion(int updateVersion) {
        e.k.a.a.a_2.c_2 editor = preferences.c;
        editor.a("updateVersion", updateVersion);
        editor.a();
    }

    public void setUpdateForce(int forceUpdate) {
        e.k.a.a.a_2.c_2 editor = preferences.c;
        editor.a("updateForce", forceUpdate);
        editor.a();
    }


    public void setUpdateInfo(String updateInfo) {
        e.k.a.a.a_2.c_2 editor = preferences.c;
        editor.a("updateInfo", updateInfo);
        editor.a();
    }

    public void setUpdateLink(String updateLink) {
        e.k.a.a.a_2.c_2 editor = preferences.c;
        editor.a("updateLink", updateLink);
        editor.a();
    }

    public void setMarket(String market) {
        e.k.a.a.a_2.c_2 editor = preferences.c;
        editor.a("market", "");
        editor.a();
    }

    /**
     * Saves the current update version together with the flag, so getUpdateAgain ties the choice
     * to this version only.
     */
    public void setDontUpdateAgain(boolean isUpdate) {
        e.k.a.a.a_2.c_2 editor = preferences.c;
        editor.a("DONT_UPDATE_AGAIN", isUpdate);
        editor.a("DONT_UPDATE_AGAIN_VERSION", getUpdateVersion());
        editor.a();
    }


    public void setLoginWithEmailPassword(boolean isLoginWithEmailPassword) {
        e.k.a.a.a_2.c_2 editor = preferences.c;
        editor.a("loginEmailPassword", isLoginWithEmailPassword);
        editor.a();
    }


    public void setFireBaseToken(String token) {
        e.k.a.a.a_2.c_2 editor = preferences.c;
        editor.a("FireBaseToken", token);
        editor.a();
    }


    /**
     * Local tables and the email/password flag are cleared at once. The profile fields are cleared
     * and the LiveData set to true only in the completion callback, so callers must observe the
     * returned value rather than read the preferences straight away.
     */
    public p<Boolean> signOut() {
        final p liveData = new p<>();
        DataBase db = Provider.getInstance(context).provideSettingDAO();
        db.DeleteAllRank();
        db.DeleteAllPets();
        db.DeleteAllChallenges();
        db.DeleteAllGits();
        db.DeleteAllChildes();
        db.DeleteAllFav();
        setLoginWithEmailPassword(false);

        // Google sign out
        GoogleSignInOptions gso = GoogleSignInOptions.p;
        GoogleSignInOptions.a_2 builder = new GoogleSignInOptions.a_2(gso);
        builder.a.add(GoogleSignInOptions.l);
        GoogleSignInOptions options = builder.a();
        y.a(options);
        b_2 googleSignInClient = new b_2(context, options);
        c_2 apiClient = googleSignInClient.g;
        Context clientContext = googleSignInClient.a;
        boolean skipRemoteSignOut = googleSignInClient.c() == 3;
        i_2.a.a("Signing out");
        i_2.a(clientContext);
        BasePendingResult result;
        if (skipRemoteSignOut) {
            // finish at once with a successful status
            Status status = Status.f;
            y.a((Object) status, (Object) "Result must not be null");
            result = new e.i.a.a.d.j.h.o(apiClient);
            result.a((f_2) status);
        } else {
            result = apiClient.a(new j_2(apiClient));
        }
        // turn the pending result into a task and clear the user once it completes
        e0 resultConverter = new e0();
        q.b_2 statusConverter = q.a;
        g_2 taskSource = new g_2<>();
        result.a(new d0(result, taskSource, resultConverter, statusConverter));
        // The listener ignores the task's outcome, so a failed sign-out still clears the profile
        // and posts true.
        taskSource.a.a((e.i.a.a.m.c_2<Object>) task -> {
            setUserEmail("");
            setUserId("");
            setUserName("");
            setUserType("");
            setVerifyStatus(0);
            liveData.b(true);
        });
        // log out of the other login provider's session
        e.g.d0.q.b().a();

        return liveData;
    }

    /**
     * The single "avatar" value is stored as both the parent and the user avatar. The method ends
     * by setting the email/password flag, which makes isLoggedIn return true.
     */
    public void set(s userModelJsonObject) {
        setUserEmail(userModelJsonObject.a.get("email").f());
        setUserId(userModelJsonObject.a.get("id").f());
        setUserName(userModelJsonObject.a.get("name").f());
        setUserType(userModelJsonObject.a.get("userType").f());
        setVerifyStatus(userModelJsonObject.a.get("verifyStatus").b());
        setRelation(userModelJsonObject.a.get("relation").f());
        setParentAvatar(userModelJsonObject.a.get("avatar").f());
        setUserAvatar(userModelJsonObject.a.get("avatar").f());
        setLoginWithEmailPassword(true);
    }


    /**
     * Sets no userId and does not touch the email/password flag. The login state then rests on the
     * saved Google account.
     */
    public void setLoggedInGoogle(GoogleSignInAccount acct) {
        setUserEmail(acct.e_4);
        setUserName(acct.l);
        setUserFamily(acct.m);
        setUserAvatar(String.valueOf(acct.g));
    }

}
