package io.ralbevio.page.main.plans;

import android.app.Application;

import b.r.a_2;

/**
 * Carries no state of its own, only the Application handed to the superclass.
 */
public class PlansViewModel extends a_2 {

    public PlansViewModel(Application application) {
        super(application);
    }

}
