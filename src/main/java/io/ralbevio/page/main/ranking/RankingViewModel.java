/*
 * Holds the ranking lists for the ranking screen and loads them from the settings repository.
 * getRanks requests ranks for a child id on the io scheduler and handles the reply on the main
 * thread. On success it clears and refills four lists from the same-named arrays in the response,
 * numbering entries from 1 in array order. Only the all list is published through LiveData; the
 * fragment reads the other lists directly when a tab is chosen. The "info" object then updates the
 * matching child's stats and passes that child to RankingFragment.updateChild.
 */
package io.ralbevio.page.main.ranking;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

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

public class RankingViewModel extends AndroidViewModel {
    public SettingRepo settingRepo;
    public SettingModel settingModel;
    public MutableLiveData<List<Rank>> all;
    /**
     * These list objects are created once and then only cleared and refilled, so each new adapter
     * gets the same instances.
     */
    public List<Rank> allRanks;
    public List<Rank> monthRanks;
    public List<Rank> weekRanks;
    public List<Rank> freinds;
    /**
     * Used for alerts; replaced on every getRanks call and set to null in onCleared.
     */
    public Activity activity;
    /**
     * The request in flight; a new call disposes it so only the latest response fills the lists.
     */
    private Disposable disposable;

    public RankingViewModel(@NonNull Application application) {
        super(application);
        settingRepo = SettingRepo.getInstance(application);
        settingModel =  SettingModel.getInstance(application);
        all = new MutableLiveData<>();
        allRanks = new ArrayList<>();
        monthRanks = new ArrayList<>();
        weekRanks = new ArrayList<>();
        freinds = new ArrayList<>();
    }

    @SuppressLint("CheckResult")
    public void getRanks(Activity activity,int id) {
        this.activity = activity;
        if (disposable != null) {
            disposable.dispose();
        }
        // observeOn the main thread lets the lists and the LiveData be updated directly in the
        // callback.
        disposable = settingRepo.getRanks(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                            if(response.getStatus()) {

                                JsonObject src = response.getData();
                                Logger.d(src);
                                Gson gson = new Gson();
                                allRanks.clear();
                                monthRanks.clear();
                                weekRanks.clear();
                                freinds.clear();

                                for (int i = 0; i < src.get("all").getAsJsonArray().size(); i++) {
                                    Rank obj = gson.fromJson(src.get("all").getAsJsonArray().get(i).getAsJsonObject(), Rank.class);
                                    obj.setType("all");
                                    // Rank is the 1-based position as text: the element at index 0
                                    // gets "1", index 4 gets "5".
                                    obj.setRank((i + 1) + "");
                                    allRanks.add(obj);
                                }
                                // Published before the month, week and friend loops run, so an
                                // active observer sees only the all list refreshed at this moment.
                                all.setValue(allRanks);


                                for (int i = 0; i < src.get("month").getAsJsonArray().size(); i++) {
                                    Rank obj = gson.fromJson(src.get("month").getAsJsonArray().get(i).getAsJsonObject(), Rank.class);
                                    obj.setType("month");
                                    obj.setRank((i + 1) + "");
                                    monthRanks.add(obj);
                                }

                                for (int i = 0; i < src.get("week").getAsJsonArray().size(); i++) {
                                    Rank obj = gson.fromJson(src.get("week").getAsJsonArray().get(i).getAsJsonObject(), Rank.class);
                                    obj.setType("week");
                                    obj.setRank((i + 1) + "");
                                    weekRanks.add(obj);
                                }

                                for (int i = 0; i < src.get("friend").getAsJsonArray().size(); i++) {
                                    Rank obj = gson.fromJson(src.get("friend").getAsJsonArray().get(i).getAsJsonObject(), Rank.class);
                                    obj.setType("friend");
                                    obj.setRank((i + 1) + "");
                                    // Only entries from the friend array are flagged as friends.
                                    obj.setFriend(true);
                                    freinds.add(obj);
                                }
                                // Wrapped so a missing "info" block or an unknown child id leaves
                                // the four filled lists in place; the exception is only printed.
                                try {
                                    // set info
                                    JsonObject ddd = src.get("info").getAsJsonObject();
                                    Child child = settingRepo.GetChildById(ddd.get("id").getAsInt());
                                    child.setRank(ddd.get("rank").getAsInt());
                                    child.setDistance(ddd.get("distance").getAsInt());
                                    child.setStepCounts(ddd.get("step").getAsInt());
                                    RankingFragment.updateChild(child);

                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }else{
                                // The alert is shown only while the activity is neither finishing
                                // nor destroyed.
                                if (!activity.isFinishing() && !activity.isDestroyed()) {
                                    MUtils.alert(activity,activity.getResources().getString(R.string.oops),response.getCodeMessage(),R.color.red);
                                }

                            }
                        },
                        error -> {
                            // Errors get the generic E_500 message under the same activity check
                            // and are logged as well.
                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                MUtils.alert(activity,activity.getResources().getString(R.string.oops), CODE.E_500.message,R.color.red);
                            }
                            Logger.d(error);
                        });
    }

    /**
     * Disposes the pending request and drops the activity reference when the view model is
     * cleared.
     */
    @Override
    protected void onCleared() {
        if (disposable != null) {
            disposable.dispose();
        }
        activity = null;
        super.onCleared();
    }







}
