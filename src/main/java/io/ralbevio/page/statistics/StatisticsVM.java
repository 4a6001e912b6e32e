/*
 * Supplies child data to the statistics screen. selectChild reads the child synchronously from the
 * settings repository, and getChallenge fetches that child's challenges asynchronously, parses
 * them from the response JSON and publishes the list through the challenges LiveData. The fetch
 * runs on an IO thread and its result is handled on the main thread, where setValue must be
 * called. Subscriptions are held in a CompositeDisposable that is cleared in onCleared, so a
 * pending fetch stops delivering once the view model is gone.
 */
package io.ralbevio.page.statistics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import io.ralbevio.model.Challenge;
import io.ralbevio.model.Child;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

public class StatisticsVM extends AndroidViewModel {

    public Child child;

    public SettingRepo settingRepo;
    public MutableLiveData<List<Challenge>> challenges;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public StatisticsVM(Application application) {
        super(application);

        settingRepo = Provider.getInstance(application).provideSettingREPO();

        challenges = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }

    /**
     * The dialog is shown before subscribing and dismissed on both success and error. A response
     * whose status is false leaves challenges unchanged, so observers receive nothing. The
     * "challenge" element of the data must be a JSON array.
     */
    public void getChallenge(int childId, MaterialDialog dialog) {
        dialog.show();
        disposables.add(settingRepo.getChildChallenge(childId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.getStatus()) {
                        Gson mapper = new Gson();

                        // The anonymous TypeToken subclass keeps the generic List<Challenge> type,
                        // so Gson builds Challenge elements rather than generic maps.
                        Type listType = new TypeToken<List<Challenge>>() {
                        }.getType();

                        List<Challenge> cs = mapper.fromJson(response.getData().get("challenge").getAsJsonArray(), listType);

                        challenges.setValue(cs);
                    }
                    dialog.dismiss();
                }, e -> {
                    Logger.d(e);
                    dialog.dismiss();
                }));
    }


    public Child selectChild(int id) {
        child = settingRepo.GetChildById(id);
        return child;
    }
}
