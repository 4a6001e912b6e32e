/*
 * Sends edits of the signed-in child's profile to the server, then hands the returned child to the
 * local repository and refreshes the stored avatar. init must be called before send, because it
 * sets the progress dialog and the activity. The request carries an optional uploaded image, the
 * child as JSON and an optional preset avatar address. Subscriptions are held in a
 * CompositeDisposable that is disposed when the ViewModel is cleared.
 */
package io.ralbevio.page.account.child;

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
import io.ralbevio.model.Child;
import io.ralbevio.model.SettingModel;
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

public class ChildAccontVM extends AndroidViewModel {
    public SettingModel settingModel;
    public SettingRepo settingRepo;
    public API api;
    /**
     * Typed as the child screen rather than a plain Activity, because a successful send writes the
     * new user name back into it.
     */
    public ChildAccountActivity activity;
    public MaterialDialog dialog;
    public CompositeDisposable compositeDisposable;

    public ChildAccontVM(Application application) {
        super(application);
        settingModel = Provider.getInstance(application).provideSettingModel();
        settingRepo = Provider.getInstance(application).provideSettingREPO();
        api = Provider.getInstance(application).provideApi();
        compositeDisposable = new CompositeDisposable();
    }

    public void init(ChildAccountActivity activity) {
        this.activity = activity;
        dialog = MUtils.getDialog(activity, R.color.red);
    }

    public void send(Child child, boolean newImage, BooleanCallback callback) {
        dialog.show();
        // At most one of the file part and the address part is set: a newImage of true fills
        // requestBody, otherwise a preset address fills requestBody2.
        RequestBody requestBody = null, requestBody2 = null;
        if (newImage) {
            Bitmap bitmap = BitmapFactory.decodeFile(new File(child.getImage()).getPath());
            // Recompressed at quality 70, decoded again, then encoded as JPEG at quality 100.
            bitmap = ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(bitmap, 70));
            requestBody = RequestBody.create(MediaType.parse("image/*"), ConvertUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 100));
        } else {
            // a preset avatar is sent by its address
            if (child.getImage().startsWith("http://dl.assets.example/ralbevio"))
                requestBody2 = RequestBody.create(MediaType.parse("text/plain"), child.getImage());
        }
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(child));
        // Runs on the io scheduler and delivers both outcomes on the main thread.
        Disposable disposable = api.updateChildProfile(requestBody, requestBody1, requestBody2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    String json = GsonUtils.toJson(response);
                    Logger.d(json);
                    if (response.getStatus()) {
                        Child updatedChild = new GsonBuilder().create().fromJson(response.getData(), Child.class);
                        // Updating childUserName makes the activity's name check treat the saved
                        // name as the child's own and skip it.
                        activity.childUserName = updatedChild.getUserName();
                        settingModel.setUserAvatar(updatedChild.getImage());
                        // The server's version of the child is handed to the repository, and its
                        // image becomes the stored user avatar.
                        settingRepo.AddChild(updatedChild);
                        dialog.dismiss();
                        callback.result(true, "");
                    } else {
                        dialog.dismiss();
                        MUtils.alert(activity, activity.getString(R.string.alert), response.getCodeMessage(), R.color.red);
                        callback.result(false, response.getCodeMessage());
                    }
                }, throwable -> {
                    // Errors, including one thrown inside the success handler, show the generic
                    // E_500 message.
                    Logger.d(throwable);
                    dialog.dismiss();
                    callback.result(false, "");
                    MUtils.alert(activity, activity.getString(R.string.oops), CODE.E_500.message, R.color.red);
                });
        compositeDisposable.add(disposable);
    }

    public void stop() {
        // Cancels any update still pending.
        compositeDisposable.dispose();
    }

    @Override
    protected void onCleared() {
        stop();
        super.onCleared();
    }
}
