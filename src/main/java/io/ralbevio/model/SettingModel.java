/*
 * Keeps the signed-in user's profile, update-check values and login flags in encrypted preferences
 * obtained from Provider, with one getter and setter per key. Each setter opens an editor, writes
 * its key (setDontUpdateAgain writes two) and applies. getInstance lazily creates one shared
 * instance, though the public constructor can also build separate ones over the same store.
 * isLoggedIn combines a Facebook SDK token, a saved Google account and a stored email/password
 * flag. signOut clears local database tables and those sessions, then reports completion through
 * LiveData.
 */
package io.ralbevio.model;

import android.content.Context;

import androidx.databinding.BaseObservable;

import androidx.lifecycle.MutableLiveData;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.JsonObject;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import io.ralbevio.db.dao.DataBase;
import io.ralbevio.repository.Provider;

import java.io.Serializable;

public class SettingModel extends BaseObservable implements Serializable {

    /**
     * Encrypted store behind every getter and setter, fetched from Provider once in the
     * constructor; all instances see the same keys through it.
     */
    public EncryptedPreferences preferences;
    /**
     * Shared object created on the first getInstance call; it keeps the Context passed on that
     * first call.
     */
    public static SettingModel instance;
    public Context context;


    public SettingModel(Context con) {
        this.context = con;
        preferences = Provider.getInstance(context).providePreferences();
    }

    /**
     * The first call builds the instance with its context; later calls return that same object and
     * ignore their argument.
     */
    public static SettingModel getInstance(Context context) {
        if (instance == null) {
            instance = new SettingModel(context);
        }
        return instance;
    }

    /**
     * An absent key reads as "user", but signOut stores "" here, so after sign-out this returns ""
     * rather than the default.
     */
    public String getUserType() {
        return preferences.getString("userType", "user");
    }

    public String getRelation() {
        return preferences.getString("relation", "");
    }

    public String getFirebaseToken() {
        return preferences.getString("FireBaseToken", "");
    }

    public String getUserEmail() {
        return preferences.getString("userEmail", "");
    }

    public String getUserId() {
        return preferences.getString("userId", "");
    }

    public String getParentEmail() {
        return preferences.getString("parentEMAIL", "");
    }

    public String getChildId() {
        return preferences.getString("childId", "");
    }

    public String getParentAvatar() {
        return preferences.getString("parentAvatar", "");
    }

    public String getUserAvatar() {
        return preferences.getString("userAvatar", "");
    }

    /**
     * Stored as an int; reads 0 until setParentId is called.
     */
    public int getParentId() {
        return preferences.getInt("parentId", 0);
    }

    public String getParentName() {
        return preferences.getString("parentName", "");
    }

    public String getUserName() {
        return preferences.getString("userName", "");
    }

    public String getUserFamily() {
        return preferences.getString("userFamily", "");
    }

    /**
     * Defaults to 1, below getAppVersion's 4, so isUpdateAvailable stays false until a newer
     * version is stored with setUpdateVersion.
     */
    public int getUpdateVersion() {
        return preferences.getInt("updateVersion", 1);
    }

    public int getUpdateForce() {
        return preferences.getInt("updateForce", 0);
    }

    /**
     * Fixed in code rather than read from preferences; isUpdateAvailable compares the stored
     * updateVersion against it.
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
        return preferences.getString("updateInfo", "");
    }

    public String getUpdateLink() {
        return preferences.getString("updateLink", "");
    }

    public String getMarket() {
        return preferences.getString("market", "android");
    }

    public boolean getUpdateAgain() {
        // A dismissal recorded for another version no longer applies: dismissed at 5, then 6
        // stored, gives 5 != 6 and true. With nothing stored both sides default to 1 and the flag
        // to false, so the result is true.
        if (preferences.getInt("DONT_UPDATE_AGAIN_VERSION", 1) != getUpdateVersion()) {
            return true;
        } else {
            // Same version as the dismissal, so the answer is the inverse of the saved flag.
            return !preferences.getBoolean("DONT_UPDATE_AGAIN", false);
        }
    }

    /**
     * Only a stored version newer than getAppVersion counts. With 5 this returns true; with 4, 3
     * or the default 1 it returns false.
     */
    public boolean isUpdateAvailable() {
        return getUpdateVersion() > getAppVersion();
    }


    public boolean isVerify() {

        // Any nonzero status counts as verified, so 1 and 2 both give true and only 0 or an absent
        // key gives false.
        return preferences.getInt("verifyStatus", 0) != 0;
    }

    public boolean getLoginEmailPassword() {
        return preferences.getBoolean("loginEmailPassword", false);
    }


    /**
     * Checks Google first, then the email/password flag, and falls back to the Facebook token
     * last.
     */
    public boolean isLoggedIn() {
        AccessToken account = AccessToken.getCurrentAccessToken();
        // True when there is no Facebook token or it has expired.
        boolean signInSync = account == null || account.isExpired();

        // a saved Google account counts as logged in
        if (GoogleSignIn.getLastSignedInAccount(context) != null)
            return true;

        if (getLoginEmailPassword())
            return true;

        // Reached only without a Google account or email flag; true only for a present, unexpired
        // Facebook token.
        return !signInSync;
    }

    /**
     * Clears only the email/password flag; profile keys and the Google and Facebook sessions stay,
     * which signOut handles.
     */
    public void logout() {
        setLoginWithEmailPassword(false);
    }

    public void setChildId(String childId) {
        EncryptedPreferences.EncryptedEditor editor = preferences.edit();
        editor.putString("childId", childId);
        editor.apply();
    }

    public void setParentEmail(String parentEmail) {
        EncryptedPreferences.EncryptedEditor editor = preferences.edit();
        editor.putString("parentEMAIL", parentEmail);
        editor.apply();
    }

    public void setParentId(int parentId) {
        EncryptedPreferences.EncryptedEditor editor = preferences.edit();
        editor.putInt("parentId", parentId);
        editor.apply();
    }

    public void setRelation(String relation) {
        // A null relation is stored as "", matching getRelation's default, so a cleared value and
        // a never-set one read the same.
        if (relation == null) {
            EncryptedPreferences.EncryptedEditor editor = preferences.edit();
            editor.putString("relation", "");
            editor.apply();
        } else {
            EncryptedPreferences.EncryptedEditor editor = preferences.edit();
            editor.putString("relation", relation);
            editor.apply();
        }

    }

    public void setUserAvatar(String userAvatar) {
        EncryptedPreferences.EncryptedEditor editor = preferences.edit();
        editor.putString("userAvatar", userAvatar);
        editor.apply();
    }


    public void setParentAvatar(String parentAvatar) {
        EncryptedPreferences.EncryptedEditor editor = preferences.edit();
        editor.putString("parentAvatar", parentAvatar);
        editor.apply();
    }

    public void setUserEmail(String userEmail) {
        EncryptedPreferences.EncryptedEditor editor = preferences.edit();
        editor.putString("userEmail", userEmail);
        editor.apply();
    }


    public void setUserId(String userId) {
        EncryptedPreferences.EncryptedEditor editor = preferences.edit();
        editor.putString("userId", userId);
        editor.apply();
    }


    public void setParentName(String parentname) {
        EncryptedPreferences.EncryptedEditor editor = preferences.edit();
        editor.putString("parentName", parentname);
        editor.apply();
    }

    public void setUserName(String userName) {
        EncryptedPreferences.EncryptedEditor editor = preferences.edit();
        editor.putString("userName", userName);
        editor.apply();
    }

    public void setUserType(String usertype) {
        EncryptedPreferences.EncryptedEditor editor = preferences.edit();
        editor.putString("userType", usertype);
        editor.apply();
    }

    public void setVerifyStatus(int verifyStatus) {
        EncryptedPreferences.EncryptedEditor editor = preferences.edit();
        editor.putInt("verifyStatus", verifyStatus);
        editor.apply();
    }


    public void setUserFamily(String userfamily) {
        EncryptedPreferences.EncryptedEditor editor = preferences.edit();
        editor.putString("userFamily", userfamily);
        editor.apply();
    }

    public void setUpdateVersion(int updateVersion) {
        EncryptedPreferences.EncryptedEditor editor = preferences.edit();
        editor.putInt("updateVersion", updateVersion);
        editor.apply();
    }

    public void setUpdateForce(int forceUpdate) {
        EncryptedPreferences.EncryptedEditor editor = preferences.edit();
        editor.putInt("updateForce", forceUpdate);
        editor.apply();
    }


    public void setUpdateInfo(String updateInfo) {
        EncryptedPreferences.EncryptedEditor editor = preferences.edit();
        editor.putString("updateInfo", updateInfo);
        editor.apply();
    }

    public void setUpdateLink(String updateLink) {
        EncryptedPreferences.EncryptedEditor editor = preferences.edit();
        editor.putString("updateLink", updateLink);
        editor.apply();
    }

    public void setMarket(String market) {
        EncryptedPreferences.EncryptedEditor editor = preferences.edit();
        editor.putString("market", market);
        editor.apply();
    }

    /**
     * Saving the current updateVersion with the flag lets getUpdateAgain return true again once a
     * newer version is stored.
     */
    public void setDontUpdateAgain(boolean isUpdate) {
        EncryptedPreferences.EncryptedEditor editor = preferences.edit();
        editor.putBoolean("DONT_UPDATE_AGAIN", isUpdate);
        editor.putInt("DONT_UPDATE_AGAIN_VERSION", getUpdateVersion());
        editor.apply();
    }


    public void setLoginWithEmailPassword(boolean isLoginWithEmailPassword) {
        EncryptedPreferences.EncryptedEditor editor = preferences.edit();
        editor.putBoolean("loginEmailPassword", isLoginWithEmailPassword);
        editor.apply();
    }


    public void setFireBaseToken(String token) {
        EncryptedPreferences.EncryptedEditor editor = preferences.edit();
        editor.putString("FireBaseToken", token);
        editor.apply();
    }


    public MutableLiveData<Boolean> signOut() {
        // Receives true only from the Google completion listener; observers see nothing until that
        // task finishes.
        final MutableLiveData liveData = new MutableLiveData<>();
        // The six table deletions are called directly on the calling thread before any session is
        // ended.
        DataBase db = Provider.getInstance(context).provideSettingDAO();
        db.DeleteAllRank();
        db.DeleteAllPets();
        db.DeleteAllChallenges();
        db.DeleteAllGits();
        db.DeleteAllChildes();
        db.DeleteAllFav();
        // Cleared here so isLoggedIn no longer counts an email login, even before the Google task
        // completes.
        setLoginWithEmailPassword(false);

        // Google sign out
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        // The listener runs on success and on failure alike, so profile keys are cleared and true
        // is posted either way; it runs on the main thread, where setValue must be called.
        GoogleSignIn.getClient(context, gso).signOut().addOnCompleteListener(task -> {
            setUserEmail("");
            setUserId("");
            setUserName("");
            setUserType("");
            setVerifyStatus(0);
            liveData.setValue(true);
        });
        // log out of the other login provider's session
        LoginManager.getInstance().logOut();

        return liveData;
    }

    /**
     * JsonObject.get returns null for a missing key, so a response without one of these fields
     * throws and keeps every key written before it. The login flag is set last, so only a fully
     * read response marks the user as logged in.
     */
    public void set(JsonObject userModelJsonObject) {
        setUserEmail(userModelJsonObject.get("email").getAsString());
        setUserId(userModelJsonObject.get("id").getAsString());
        setUserName(userModelJsonObject.get("name").getAsString());
        setUserType(userModelJsonObject.get("userType").getAsString());
        setVerifyStatus(userModelJsonObject.get("verifyStatus").getAsInt());
        setRelation(userModelJsonObject.get("relation").getAsString());
        // The single "avatar" value fills both the parent and the user avatar keys.
        setParentAvatar(userModelJsonObject.get("avatar").getAsString());
        setUserAvatar(userModelJsonObject.get("avatar").getAsString());
        setLoginWithEmailPassword(true);
    }


    /**
     * Sets no userId or login flag; isLoggedIn counts Google users through GoogleSignIn's saved
     * account instead. A missing photo is stored as "" so getUserAvatar's default and this case
     * match.
     */
    public void setLoggedInGoogle(GoogleSignInAccount acct) {
        setUserEmail(acct.getEmail());
        setUserName(acct.getGivenName());
        setUserFamily(acct.getFamilyName());
        setUserAvatar(acct.getPhotoUrl() == null ? "" : String.valueOf(acct.getPhotoUrl()));
    }

}
