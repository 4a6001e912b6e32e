/*
 * Sends edits of the parent's profile to the server and, on success, copies the returned avatar,
 * relation, name and email into the stored settings. The owning activity must call init before
 * send, because the progress dialog and the activity used for alerts are only set there. send
 * builds a request from an optional uploaded image, the model as JSON and an optional preset
 * avatar address, and reports the outcome through a BooleanCallback. Each subscription is kept in
 * a CompositeDisposable that is disposed when the ViewModel is cleared.
 */
package io.ralbevio.page.account;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.AndroidViewModel;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.GsonBuilder;

import com.orhanobut.logger.Logger;

import io.ralbevio.R;
import io.ralbevio.api.API;
import io.ralbevio.callback.BooleanCallback;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.SettingModel;
import io.ralbevio.model.custom.LoginModel;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;
import io.ralbevio.util.MUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ParentAccontVM extends AndroidViewModel {
    public SettingModel settingModel;
    public SettingRepo settingRepo;
    public API api;
    /**
     * Set by init and used for alert dialogs and string lookups inside the response handlers.
     */
    public Activity activity;
    public MaterialDialog dialog;
    public CompositeDisposable compositeDisposable;

    public ParentAccontVM(Application application) {
        super(application);
        settingModel = Provider.getInstance(application).provideSettingModel();
        settingRepo = Provider.getInstance(application).provideSettingREPO();
        api = Provider.getInstance(application).provideApi();
        compositeDisposable = new CompositeDisposable();
    }

    public void init(Activity activity) {
        this.activity = activity;
        dialog = MUtils.getDialog(activity, R.color.red);
    }

    public void send(LoginModel loginModel, boolean newImage, BooleanCallback callback) {
        dialog.show();
        // requestBody carries uploaded image bytes and requestBody2 a preset avatar address; at
        // most one is set, and both stay null when the image is neither new nor a preset address.
        RequestBody requestBody = null, requestBody2 = null;
        if (newImage) {
            Bitmap bitmap = BitmapFactory.decodeFile(new File(loginModel.getImage()).getPath());
            // The decoded file is recompressed at quality 70 and decoded again, then encoded as
            // JPEG at quality 100 for the request body.
            bitmap = ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(bitmap, 70));
            requestBody = RequestBody.create(MediaType.parse("image/*"), ConvertUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 100));
        } else {
            // a preset avatar is sent by its address
            if (loginModel.getImage() != null && loginModel.getImage().startsWith("http://dl.assets.example/ralbevio"))
                requestBody2 = RequestBody.create(MediaType.parse("text/plain"), loginModel.getImage());
        }
        // The whole model is sent as a JSON text part alongside the optional image parts.
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(loginModel));
        // The call runs on the io scheduler and both handlers run on the main thread, so they can
        // dismiss the dialog and show alerts directly.
        Disposable disposable = api.updateParentProfile(requestBody, requestBody1, requestBody2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    String json = GsonUtils.toJson(response);
                    Logger.d(json);
                    if (response.getStatus()) {
                        LoginModel loginModel1 = new GsonBuilder().create().fromJson(response.getData(), LoginModel.class);
                        // The server's avatar value goes into both the user and the parent avatar,
                        // and the returned name likewise fills both name fields.
                        settingModel.setUserAvatar(response.getData().get("avatar").getAsString());
                        settingModel.setParentAvatar(response.getData().get("avatar").getAsString());
                        settingModel.setRelation(loginModel1.getRelation());
                        settingModel.setParentName(loginModel1.getName());
                        settingModel.setUserName(loginModel1.getName());
                        settingModel.setUserEmail(loginModel1.getEmail());
                        dialog.dismiss();
                        callback.result(true, "");
                    } else {
                        dialog.dismiss();
                        MUtils.alert(activity, activity.getString(R.string.alert), response.getCodeMessage(), R.color.red);
                        callback.result(false, response.getCodeMessage());
                    }
                }, throwable -> {
                    // Any error, including an exception thrown inside the success handler, ends
                    // here; it shows the generic E_500 message and passes an empty message to the
                    // callback.
                    Logger.d(throwable);
                    dialog.dismiss();
                    callback.result(false, "");
                    MUtils.alert(activity, activity.getString(R.string.oops), CODE.E_500.message, R.color.red);
                });
        compositeDisposable.add(disposable);
    }

    public void stop() {
        // Disposing cancels any request still in flight, and the composite then disposes anything
        // added to it later at once.
        compositeDisposable.dispose();
    }

    @Override
    protected void onCleared() {
        stop();
        super.onCleared();
    }
}
