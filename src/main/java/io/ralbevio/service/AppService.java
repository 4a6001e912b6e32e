/*
 * Fetches challenge data from the server and saves it on the device when getData is called. A
 * client binds to get mBinder, reaches this service through MyBinder.getService, and calls init
 * with a context before getData. getData gathers the ids of locally stored offline challenges and
 * sends them as JSON to the API. It then stores the returned version details, pets, gifts,
 * children or single child info, and challenges through the same DAO and setting model. The
 * request and its handler run on the RxJava io scheduler, and the service stops itself when the
 * handler finishes or the request fails.
 */
package io.ralbevio.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.blankj.utilcode.util.GsonUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

import io.reactivex.schedulers.Schedulers;

import io.ralbevio.api.API;
import io.ralbevio.db.dao.DataBase;
import io.ralbevio.model.Challenge;
import io.ralbevio.model.Child;
import io.ralbevio.model.Gift;
import io.ralbevio.model.Pet;
import io.ralbevio.model.SettingModel;
import io.ralbevio.repository.Provider;

import java.util.ArrayList;
import java.util.List;

public class AppService extends Service {

    /**
     * Stays null until init is called; getData hands it to Provider.getInstance, so init must run
     * first.
     */
    public Context context;

    /**
     * One binder instance is returned to every client that binds.
     */
    public final IBinder mBinder = new MyBinder();

    public void init(Context context) {
        this.context = context;
    }

    @Override
    public IBinder onBind(Intent intent) {

        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.d("onCreate()");

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.d("onStartCommand()");
        // START_STICKY asks the system to recreate the service if it is killed; starting it
        // fetches nothing, since only getData does.
        return START_STICKY;
    }

    @SuppressLint("CheckResult")
    public void getData() {

        API api = Provider.getInstance(context).provideApi();
        DataBase settingDAO = Provider.getInstance(context).provideSettingDAO();
        SettingModel settingModel = Provider.getInstance(context).provideSettingModel();

        // Ids of the challenges already stored as offline in the local database, read
        // synchronously on the calling thread.
        List<Challenge> challengeHashMap = settingDAO.GetOfflineChallenges();

        List<Integer> challengeIds = new ArrayList<>();

        for (int i = 0; i < challengeHashMap.size(); i++) {
            challengeIds.add(challengeHashMap.get(i).getId());
        }
        // The id 83 is always appended after the stored ids, so the list is never empty; for
        // example, stored ids 5 and 9 give [5, 9, 83].
        challengeIds.add(83);

        // Serialised as a JSON array string, e.g. "[5,9,83]", which is the form the API call
        // takes.
        String json = new GsonBuilder().create().toJson(challengeIds);

        // Both subscribing and observing use the io scheduler, so the handler below, including
        // every DAO write, runs off the main thread; the returned Disposable is not kept, which
        // the CheckResult suppression allows.
        api.getChallengeInfo(json)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        response -> {

                            Logger.d(GsonUtils.toJson(response));

                            // A false status ends the handler here, so nothing is stored and the
                            // stopSelf call at the end is skipped.
                            if (!response.getStatus())
                                return;

                            JsonObject jsonObject = response.getData();
                            Gson g = new Gson();

                            List<Child> childs = new ArrayList<>();
                            List<Pet> pets = new ArrayList<>();
                            List<Gift> gifts = new ArrayList<>();
                            List<Challenge> challenges = new ArrayList<>();

                            Logger.d(GsonUtils.toJson(response));

                            //Fetch version data
                            JsonObject version = jsonObject.get("version").getAsJsonObject();

                            Logger.d(GsonUtils.toJson(version));

                            // The version object must contain version, isForce, about and
                            // urlUpdate; if one is absent, get returns null and the following
                            // getAs call throws.
                            settingModel.setUpdateVersion(version.get("version").getAsInt());
                            settingModel.setUpdateForce(version.get("isForce").getAsInt());
                            settingModel.setUpdateInfo(version.get("about").getAsString());
                            settingModel.setUpdateLink(version.get("urlUpdate").getAsString());

                            // The user type decides the payload shape: "parent" and "user" receive
                            // pets, gifts and childs arrays, while every other type receives one
                            // childInfo object whose avatar also becomes the stored user avatar.
                            if (settingModel.getUserType().equals("parent") || settingModel.getUserType().equals("user")) {
                                //Fetch pets and childs
                                //Fetch pets into database
                                for (int i = 0; i < jsonObject.get("pets").getAsJsonArray().size(); i++) {
                                    // Gson maps each array element onto the model's fields by
                                    // name; the array is looked up again by key on each iteration.
                                    pets.add(g.fromJson(jsonObject.get("pets").getAsJsonArray().get(i).getAsJsonObject(), Pet.class));
                                }

                                settingDAO.AddPets(pets);

                                //Fetch gifts into database
                                for (int i = 0; i < jsonObject.get("gifts").getAsJsonArray().size(); i++) {
                                    gifts.add(g.fromJson(jsonObject.get("gifts").getAsJsonArray().get(i).getAsJsonObject(), Gift.class));
                                }

                                settingDAO.AddGifts(gifts);

                                //Fetch childs into database
                                for (int i = 0; i < jsonObject.get("childs").getAsJsonArray().size(); i++) {
                                    childs.add(g.fromJson(jsonObject.get("childs").getAsJsonArray().get(i).getAsJsonObject(), Child.class));
                                }

                                settingDAO.AddChildes(childs);
                            } else {
                                //Fetch child info for any other user type
                                settingDAO.AddChild(g.fromJson(jsonObject.get("childInfo"), Child.class));

                                //Update user avatar
                                settingModel.setUserAvatar(jsonObject.get("childInfo").getAsJsonObject().get("avatar").getAsString());
                            }

                            //Fetch challenges no matter what the user mode is
                            //Fetch challenges into database
                            for (int i = 0; i < jsonObject.get("challenge").getAsJsonArray().size(); i++) {

                                // Challenges are stored for every user type, after the
                                // type-specific data above.
                                challenges.add(g.fromJson(jsonObject.get("challenge").getAsJsonArray().get(i).getAsJsonObject(), Challenge.class));
                            }

                            settingDAO.AddChallenges(challenges);

                            //Flush arrays
                            childs.clear();
                            pets.clear();
                            gifts.clear();
                            challenges.clear();

                            //Stop service
                            this.stopSelf();

                        },
                        throwable -> {
                            // Any error from the request is logged, and the service stops just as
                            // it does after a successful save.
                            Logger.e(throwable, "getData()");
                            //Stop service
                            this.stopSelf();
                        }
                );

    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Logger.d("onTaskRemoved()");
    }

    /**
     * Lets a bound client reach the running service instance directly and call init and getData on
     * it.
     */
    public class MyBinder extends Binder {
        public AppService getService() {
            return AppService.this;
        }
    }
}
