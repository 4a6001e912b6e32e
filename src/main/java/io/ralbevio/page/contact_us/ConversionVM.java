package io.ralbevio.page.contact_us;

import android.app.Activity;
import android.app.Application;

import b.r.p;

import e.a.a.g_2;
import e.i.c.b0.a_2;
import e.i.c.k_2;
import e.j.a.e_2;

import f.b.p.b_2;

import io.ralbevio.R;
import io.ralbevio.api.API;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.Message;
import io.ralbevio.repository.Provider;
import io.ralbevio.util.MUtils;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Runs the admin chat requests. Results are posted to messages (history) or message (one sent
 * item), and failures become alerts on activity.
 */
public class ConversionVM extends b.r.a_2 {
    public g_2 dialog;
    public API api;
    public Activity activity;
    public p<List<Message>> messages = new p<>();
    public p<Message> message = new p<>();

    public ConversionVM(Application application) {
        super(application);
        api = Provider.getInstance(application).provideApi();
    }

    /**
     * activity and dialog stay null until init is called, and both request methods use them.
     */
    public void init(Activity activity) {
        this.activity = activity;
        dialog = MUtils.getDialog(activity, R.color.red);
    }

    public void getAdminMessages() {
        dialog.show();
        api.getAdminMessages().b(b_2.a()).a(f.b.k.a.a_2.a()).a(response -> {
            if (response.getStatus()) {
                k_2 gson = new k_2();
                Type listType = new a_2<List<Message>>() {
                }.getType();
                messages.b(gson.a(response.getData().a.get("messages").c(), listType));
            } else
                MUtils.alert(activity, activity.getString(R.string.oops), CODE.valueOf(response.getCode()).message, R.color.red);
            // Dismissal follows both branches of the status check.
            dialog.dismiss();
        }, e -> {
            // On a request error, e_2.a.a receives the exception and the user sees the generic
            // E_500 message.
            dialog.dismiss();
            e_2.a.a(e);
            MUtils.alert(activity, activity.getString(R.string.oops), CODE.E_500.message, R.color.red);
        });
    }

    public void toAdminSendMessage(Message message) {
        dialog.show();
        api.toAdminSendMessage(message).b(b_2.a()).a(f.b.k.a.a_2.a()).a(response -> {
            if (response.getStatus()) {
                k_2 gson = new k_2();
                // Here the whole response data is parsed as a single Message, unlike the list read
                // in getAdminMessages.
                Message mess = gson.a(response.getData(), Message.class);
                // ConversionActivity appends whatever arrives on message and clears its input.
                this.message.b(mess);
            } else
                MUtils.alert(activity, activity.getString(R.string.oops), CODE.valueOf(response.getCode()).message, R.color.red);
            dialog.dismiss();
        }, e -> {
            dialog.dismiss();
            e_2.a.a(e);
            MUtils.alert(activity, activity.getString(R.string.oops), CODE.E_500.message, R.color.red);
        });
    }
}
