package io.ralbevio.page.main.ranking;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import b.r.a_2;
import b.r.p;

import e.i.c.a0.t;
import e.i.c.k_2;
import e.i.c.q;
import e.i.c.s;
import e.j.a.e_2;

import f.b.p.b_2;

import io.ralbevio.R;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.Child;
import io.ralbevio.model.Rank;
import io.ralbevio.model.SettingModel;
import io.ralbevio.repository.SettingRepo;
import io.ralbevio.util.MUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one rank list per tab. The same list objects are cleared and refilled on every successful
 * load.
 */
public class RankingViewModel extends a_2 {
    public SettingRepo settingRepo;
    public SettingModel settingModel;
    public p<List<Rank>> all;
    public List<Rank> allRanks;
    public List<Rank> monthRanks;
    public List<Rank> weekRanks;
    public List<Rank> freinds;
    public Activity activity;

    public RankingViewModel(@NonNull Application application) {
        super(application);
        settingRepo = SettingRepo.getInstance(application);
        settingModel =  SettingModel.getInstance(application);
        all = new p<>();
        allRanks = new ArrayList<>();
        monthRanks = new ArrayList<>();
        weekRanks = new ArrayList<>();
        freinds = new ArrayList<>();
    }

    @SuppressLint("CheckResult")
    public void getRanks(Activity activity,int id) {
        this.activity = activity;
        settingRepo.getRanks(id)
                .a(f.b.k.a.a_2.a())
                .b(b_2.a())
                .a(response -> {
                            if(response.getStatus()) {

                                s src = response.getData();
                                e_2.a.a(src);
                                k_2 gson = new k_2();
                                // Clearing first makes a reload replace the entries instead of
                                // appending to them.
                                allRanks.clear();
                                monthRanks.clear();
                                weekRanks.clear();
                                freinds.clear();

                                for (int i = 0; i < src.a.get("all").c().size(); i++) {
                                    Object ao = gson.a((q) src.a.get("all").c().get(i).d(), (Type) Rank.class);
                                    Rank obj =t.a(Rank.class).cast(ao);
                                    obj.setType("all");
                                    // Rank is the 1-based position in the server's order as a
                                    // string, so index 0 becomes "1".
                                    obj.setRank((i + 1) + "");
                                    allRanks.add(obj);
                                }
                                // Only the all list is handed to `all`. The month, week and friend
                                // lists are read straight from the fields when the fragment
                                // switches tabs.
                                all.b(allRanks);


                                for (int i = 0; i < src.a.get("month").c().size(); i++) {
                                    Object ao = gson.a((q) src.a.get("month").c().get(i).d(), (Type) Rank.class);
                                    Rank obj =t.a(Rank.class).cast(ao);
                                    obj.setType("month");
                                    obj.setRank((i + 1) + "");
                                    monthRanks.add(obj);
                                }

                                for (int i = 0; i < src.a.get("week").c().size(); i++) {
                                    Object ao = gson.a((q) src.a.get("week").c().get(i).d(), (Type) Rank.class);
                                    Rank obj =t.a(Rank.class).cast(ao);
                                    obj.setType("week");
                                    obj.setRank((i + 1) + "");
                                    weekRanks.add(obj);
                                }

                                for (int i = 0; i < src.a.get("friend").c().size(); i++) {
                                    Object ao = gson.a((q) src.a.get("friend").c().get(i).d(), (Type) Rank.class);
                                    Rank obj =t.a(Rank.class).cast(ao);
                                    obj.setType("friend");
                                    obj.setRank((i + 1) + "");
                                    obj.setFriend(true);
                                    freinds.add(obj);
                                }
                                // Any failure in this block, such as a missing "info" key or
                                // field, is printed and skipped, so the lists above stay loaded.
                                try {
                                    // set info
                                    s ddd = src.a.get("info").d();
                                    Child child = settingRepo.GetChildById(ddd.a.get("id").b());
                                    child.setRank(ddd.a.get("rank").b());
                                    child.setDistance(ddd.a.get("distance").b());
                                    child.setStepCounts(ddd.a.get("step").b());
                                    RankingFragment.updateChild(child);

                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }else{
                                // When the status is false, the message is shown and the lists
                                // keep their previous contents.
                                MUtils.alert(activity,activity.getResources().getString(R.string.oops),response.getCodeMessage(),R.color.red);

                            }
                        },
                        error -> {
                            MUtils.alert(activity,activity.getResources().getString(R.string.oops), CODE.E_500.message,R.color.red);
                            e_2.a.a(error);
                        });
    }







}
