package io.ralbevio.page.statistics;

import android.app.Application;

import b.r.a_2;
import b.r.p;

import e.a.a.g_2;
import e.i.c.k_2;

import e.j.a.e_2;

import f.b.p.b_2;

import io.ralbevio.model.Challenge;
import io.ralbevio.model.Child;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;

import java.lang.reflect.Type;
import java.util.List;

public class StatisticsVM extends a_2 {

    public Child child;

    public SettingRepo settingRepo;
    public p<List<Challenge>> challenges;

    public StatisticsVM(Application application) {
        super(application);

        settingRepo = Provider.getInstance(application).provideSettingREPO();

        challenges = new p<>();
    }

    /**
     * challenges gets a value only when the response status is true; on a false status or an error
     * only the dialog closes.
     */
    public void getChallenge(int childId, g_2 dialog) {
        dialog.show();
        settingRepo.getChildChallenge(childId)
                .a(f.b.k.a.a_2.a())
                .b(b_2.a())
                .a(response -> {
                    if (response.getStatus()) {
                        k_2 mapper = new k_2();

                        Type listType = new e.i.c.b0.a_2<List<Challenge>>() {
                        }.getType();

                        // The response data must hold a "challenge" entry parsed as a list of
                        // Challenge.
                        List<Challenge> cs = mapper.a(response.getData().a.get("challenge").c(), listType);

                        challenges.b(cs);
                    }
                    dialog.dismiss();
                }, e -> {
                    e_2.a.a(e);
                    dialog.dismiss();
                });
    }


    /**
     * Caches the child on this view model as well as returning it.
     */
    public Child selectChild(int id) {
        child = settingRepo.GetChildById(id);
        return child;
    }
}
