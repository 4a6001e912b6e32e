package io.ralbevio.page.main.setting;

import android.app.Application;
import android.content.Context;
import android.text.Editable;
import android.view.View;

import b.l.j_2;
import b.r.a_2;

import com.theartofdev.edmodo.cropper.CropImageView;

import e.j.a.e_2;

import io.ralbevio.R;
import io.ralbevio.api.API;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.SettingModel;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;
import io.ralbevio.util.MUtils;

/**
 * Backs SettingFragment. init must be called with the fragment before checkUserName or
 * chooseImage, because both dereference it.
 */
public class SettingViewModel extends a_2 {

    public SettingRepo repo;
    public SettingModel settingModel;
    public API api;
    public boolean isChild ;
    public j_2<String> avatar = new j_2<>();
    public j_2<String> userNameError = new j_2<>();
    public f.b.l.a_2 compositeDisposable = new f.b.l.a_2();
    public SettingFragment fragment;

    public SettingViewModel(Application application) {
        super(application);
        repo = Provider.getInstance(application).provideSettingREPO();
        api = Provider.getInstance(application).provideApi();
        settingModel = SettingModel.getInstance(application);
        // Read once at construction. isChild keeps this value for the view model's lifetime even
        // if the stored type changes later.
        isChild = settingModel.getUserType().equals("child");

    }

    public void checkUserName(Editable q) {

        f.b.l.b_2 disposable =
                api.checkUniqueUserName(q.toString(), "edit")
                        .b(f.b.p.b_2.a())
                        .a(f.b.k.a.a_2.a())
                        .a(response -> {

                            // Status true clears the error (null). False sets the duplicate
                            // message shown to the user.
                            if (response.getStatus()) {

                                userNameError.a(null);

                            } else {
                                userNameError.a("Username is duplicate");

                            }

                        }, e -> {

                            e_2.a.a(e);
                            // On failure it shows a generic alert through the fragment, so
                            // fragment must still be attached.
                            MUtils.alert(fragment.getActivity(), fragment.getString(R.string.oops), CODE.E_500.message, R.color.red);

                        });

        // The subscription is held in compositeDisposable.
        compositeDisposable.c(disposable);
    }


    public void chooseImage(View v) {

        // crop screen with guidelines on; the result comes back to the fragment with request code 203
        e.o.a.a.e_2 cropBuilder = e.i.a.a.d.n.e_2.a();
        CropImageView.d_2 guidelines = CropImageView.d_2.ON;
        cropBuilder.b.e = guidelines;
        Context context = fragment.getContext();
        // The request is started from the fragment, so the result goes to
        // SettingFragment.onActivityResult. The code 203 must match the one checked there.
        fragment.startActivityForResult(cropBuilder.a(context), 203);


    }

    public void init(SettingFragment settingFragment) {
        // Called from the fragment's onActivityCreated.
        fragment = settingFragment;
    }
}
