/*
 * Holds the app-wide shared objects and hands them to the repositories: the application Context,
 * the encrypted preferences, the Room database and Firebase Analytics. The singleton is built on
 * the first getInstance call. SettingRepo's constructor calls back into getInstance, so the
 * Provider must be fully constructed before any SettingRepo is requested. MapRepo, SettingRepo,
 * SettingModel and the API come from their own static accessors, and the Provider passes its
 * stored context to each of them.
 */
package io.ralbevio.repository;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import io.ralbevio.api.API;
import io.ralbevio.api.ServiceGenerator;
import io.ralbevio.db.AppDatabase;
import io.ralbevio.db.dao.DataBase;
import io.ralbevio.model.SettingModel;

public class Provider {

    public static Provider ourInstance;

    /**
     * Static but assigned in the constructor, so it stays null until the first Provider is
     * created.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;


    public Context application;
    public EncryptedPreferences preferences;
    public AppDatabase database;

    public static Provider getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new Provider(context);
        }
        return ourInstance;
    }


    public Provider(Context context) {
        application = context;
        // Key as a password string
        String password = "123456";
        // Set preferences using encryption
        EncryptedPreferences.Builder prefsBuilder = new EncryptedPreferences.Builder(application);
        prefsBuilder.withEncryptionPassword(password);
        // Every read and write through providePreferences uses this one builder's password. Values
        // stored under a different password would not decrypt.
        preferences = prefsBuilder.build();
        database = AppDatabase.getInstance(application);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(application);
    }


    public SettingRepo provideSettingREPO() {
        return SettingRepo.getInstance(application);
    }


    public SettingModel provideSettingModel() {
        return SettingModel.getInstance(application);
    }


    public EncryptedPreferences providePreferences() {
        return preferences;
    }

    public DataBase provideSettingDAO() {
        // Returns the DAO from the shared database, and SettingRepo keeps it for all its local
        // reads and writes.
        return database.dataBase();
    }


    public MapRepo provideMapRepo() {
        return MapRepo.getInstance(application);
    }

    public void destroyApi() {
        ServiceGenerator.destroyApi();
    }


    public API provideApi() {
        return ServiceGenerator.getApi(application);
    }


    public FirebaseAnalytics provideFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }
}
