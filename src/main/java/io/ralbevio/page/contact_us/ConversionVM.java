/*
 * Holds the admin chat state for ConversionActivity: it loads the message history and sends a
 * message through API, publishing results on two LiveData fields the activity observes. init must
 * be called before either request, because it sets the activity and the progress dialog both use.
 * Requests run on the io scheduler and report on the main thread; each shows the dialog first and
 * dismisses it after success, a false status or an error, alerting on the last two.
 */
package io.ralbevio.page.contact_us;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import io.ralbevio.R;
import io.ralbevio.api.API;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.Message;
import io.ralbevio.repository.Provider;
import io.ralbevio.util.MUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

public class ConversionVM extends AndroidViewModel {
    public MaterialDialog dialog;
    public API api;
    public Activity activity;
    /**
     * messages carries a whole loaded history, while message carries only the latest sent message.
     */
    public MutableLiveData<List<Message>> messages = new MutableLiveData<>();
    public MutableLiveData<Message> message = new MutableLiveData<>();

    public ConversionVM(Application application) {
        super(application);
        api = Provider.getInstance(application).provideApi();
    }

    /**
     * If the previous activity's dialog was still showing, the new dialog is shown at once, so a
     * request running across a rotation keeps its indicator; the request's callbacks read the
     * dialog field when they run, so their dismiss acts on this new dialog.
     */
    public void init(Activity activity) {
        boolean wasShowing = dialog != null && dialog.isShowing();
        this.activity = activity;
        dialog = MUtils.getDialog(activity, R.color.red);
        if (wasShowing)
            dialog.show();
    }

    public void getAdminMessages() {
        dialog.show();
        api.getAdminMessages().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.getStatus()) {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<Message>>() {
                }.getType();
                messages.setValue(gson.fromJson(response.getData().get("messages").getAsJsonArray(), listType));
            } else
                MUtils.alert(activity, activity.getString(R.string.oops), CODE.valueOf(response.getCode()).message, R.color.red);
            dialog.dismiss();
        }, e -> {
            // On a request error, Logger.d receives the exception and the user sees the generic
            // E_500 message.
            dialog.dismiss();
            Logger.d(e);
            MUtils.alert(activity, activity.getString(R.string.oops), CODE.E_500.message, R.color.red);
        });
    }

    public void toAdminSendMessage(Message message) {
        dialog.show();
        api.toAdminSendMessage(message).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.getStatus()) {
                Gson gson = new Gson();
                // Gson parses the response data object itself as the sent Message, and setting
                // message makes the activity append it and clear the input.
                Message mess = gson.fromJson(response.getData(), Message.class);
                this.message.setValue(mess);
            } else
                MUtils.alert(activity, activity.getString(R.string.oops), CODE.valueOf(response.getCode()).message, R.color.red);
            dialog.dismiss();
        }, e -> {
            dialog.dismiss();
            Logger.d(e);
            MUtils.alert(activity, activity.getString(R.string.oops), CODE.E_500.message, R.color.red);
        });
    }
}
