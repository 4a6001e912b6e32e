package io.ralbevio.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.blankj.utilcode.util.GsonUtils;

import e.i.c.k_2;
import e.i.c.l;
import e.i.c.s;
import e.j.a.e_2;

import f.a.f.b_2;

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

/**
 * Bound service that pulls challenge, pet, gift and child data from the API into the local
 * database. Callers reach this instance through MyBinder and must call init before getData.
 */
public class AppService extends Service {

    public Context context;

    public final IBinder mBinder = new MyBinder();

    /**
     * getData resolves the API, DAO and settings through this context, not through the service's
     * own Context, so it must be set first.
     */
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
        e_2.a.a("onCreate()");

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        e_2.a.a("onStartCommand()");
        // The intent is never read, so a sticky restart that delivers a null intent reaches no
        // code here.
        return START_STICKY;
    }

    @SuppressLint("CheckResult")
    public void getData() {

        API api = Provider.getInstance(context).provideApi();
        DataBase settingDAO = Provider.getInstance(context).provideSettingDAO();
        SettingModel settingModel = Provider.getInstance(context).provideSettingModel();

        List<Challenge> challengeHashMap = settingDAO.GetOfflineChallenges();

        List<Integer> challengeIds = new ArrayList<>();

        for (int i = 0; i < challengeHashMap.size(); i++) {
            challengeIds.add(challengeHashMap.get(i).getId());
        }
        // 83 is always appended after the offline ids, so the request list is never empty, even
        // with no offline challenges.
        challengeIds.add(83);

        String json = new l().a().a(challengeIds);

        api.getChallengeInfo(json)
                .b(f.b.p.b_2.a())
                .a(f.b.p.b_2.a())
                .a(
                        response -> {

                            e_2.a.a(GsonUtils.toJson(response));

                            // With a false status nothing is stored and stopSelf is not reached,
                            // so the service keeps running.
                            if (!response.getStatus())
                                return;

                            s jsonObject = response.getData();
                            k_2 g = new k_2();

                            List<Child> childs = new ArrayList<>();
                            List<Pet> pets = new ArrayList<>();
                            List<Gift> gifts = new ArrayList<>();
                            List<Challenge> challenges = new ArrayList<>();

                            e_2.a.a(GsonUtils.toJson(response));

                            //Fetch version data
                            s version = jsonObject.a.get("version").d();

                            e_2.a.a(GsonUtils.toJson(version));

                            settingModel.setUpdateVersion(version.a.get("version").b());
                            settingModel.setUpdateForce(version.a.get("isForce").b());
                            settingModel.setUpdateInfo(version.a.get("about").f());
                            settingModel.setUpdateLink(version.a.get("urlUpdate").f());

                            // Only "parent" and "user" receive pets, gifts and children. Every
                            // other user type takes the childInfo path and needs that key in the
                            // response.
                            if (settingModel.getUserType().equals("parent") || settingModel.getUserType().equals("user")) {
                                //Fetch pets and childs
                                //Fetch pets into database
                                for (int i = 0; i < jsonObject.a.get("pets").c().size(); i++) {
                                    pets.add(g.a(jsonObject.a.get("pets").c().get(i).d(), Pet.class));
                                }

                                // Each list is written only after its whole array is parsed. A
                                // missing or malformed later array stops the callback, but the
                                // earlier writes stay saved.
                                settingDAO.AddPets(pets);

                                //Fetch gifts into database
                                for (int i = 0; i < jsonObject.a.get("gifts").c().size(); i++) {
                                    gifts.add(g.a(jsonObject.a.get("gifts").c().get(i).d(), Gift.class));
                                }

                                settingDAO.AddGifts(gifts);

                                //Fetch childs into database
                                for (int i = 0; i < jsonObject.a.get("childs").c().size(); i++) {
                                    childs.add(g.a(jsonObject.a.get("childs").c().get(i).d(), Child.class));
                                }

                                settingDAO.AddChildes(childs);
                            } else {
                                //Fetch child info for any other user type
                                settingDAO.AddChild(g.a(jsonObject.a.get("childInfo"), Child.class));

                                //Update user avatar
                                settingModel.setUserAvatar(jsonObject.a.get("childInfo").d().a.get("avatar").f());
                            }

                            //Fetch challenges no matter what the user mode is
                            //Fetch challenges into database
                            for (int i = 0; i < jsonObject.a.get("challenge").c().size(); i++) {

                                challenges.add(g.a(jsonObject.a.get("challenge").c().get(i).d(), Challenge.class));
                            }

                            // Challenges are stored for every user type and are read after the
                            // branch, so the response must always carry a "challenge" array.
                            settingDAO.AddChallenges(challenges);

                            //Flush arrays
                            childs.clear();
                            pets.clear();
                            gifts.clear();
                            challenges.clear();

                            //Stop service
                            this.stopSelf();

                        },
                        b_2.a
                );

    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        e_2.a.a("onTaskRemoved()");
    }

    /**
     * Returns the running service instance itself, so a bound client can call init and getData
     * directly.
     */
    public class MyBinder extends Binder {
        public AppService getService() {
            return AppService.this;
        }
    }
}
