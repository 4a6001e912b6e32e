/*
 * Holds the settings screen's state and background work. The constructor gets the repository, API
 * client and settings singleton and fixes isChild from the stored user type. The fragment must
 * then call init so error alerts and the image picker can reach it. checkUserName asks the server
 * whether a typed username is free and reports through userNameError, and chooseImage opens the
 * crop screen for the fragment. Pending server calls are collected and disposed when the view
 * model is cleared.
 */
package io.ralbevio.page.main.setting;

import android.app.Application;
import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.orhanobut.logger.Logger;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.ralbevio.R;
import io.ralbevio.api.API;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.SettingModel;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;
import io.ralbevio.util.MUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SettingViewModel extends AndroidViewModel {

    public SettingRepo repo;
    public SettingModel settingModel;
    public API api;
    public boolean isChild ;
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> userNameError = new ObservableField<>();
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    public SettingFragment fragment;

    public SettingViewModel(Application application) {
        super(application);
        repo = Provider.getInstance(application).provideSettingREPO();
        api = Provider.getInstance(application).provideApi();
        settingModel = SettingModel.getInstance(application);
        // Computed once, so a later change of user type is not seen by this instance.
        isChild = settingModel.getUserType().equals("child");

    }

    /**
     * Each edit starts a new request in edit mode; responses can arrive out of order, and the last
     * one to arrive sets the error. A true status clears the error with null.
     */
    public void checkUserName(Editable q) {

        Disposable disposable =
                api.checkUniqueUserName(q.toString(), "edit")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {

                            if (response.getStatus()) {

                                userNameError.set(null);

                            } else {
                                userNameError.set("Username is duplicate");

                            }

                        }, e -> {

                            Logger.d(e);
                            MUtils.alert(fragment.getActivity(), fragment.getString(R.string.oops), CODE.E_500.message, R.color.red);

                        });

        compositeDisposable.add(disposable);
    }


    public void chooseImage(View v) {

        // crop screen with guidelines on; the result comes back to the fragment with request code 203
        CropImage.ActivityBuilder cropBuilder = CropImage.activity();
        CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
        cropBuilder.setGuidelines(guidelines);
        Context context = fragment.getContext();
        fragment.startActivityForResult(cropBuilder.getIntent(context), 203);


    }

    public void init(SettingFragment settingFragment) {
        fragment = settingFragment;
    }

    @Override
    protected void onCleared() {
        // clear disposes pending username checks so their callbacks no longer run after the view
        // model is cleared.
        compositeDisposable.clear();
        super.onCleared();
    }
}
