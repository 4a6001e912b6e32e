package io.ralbevio.page.main.challenge.child;

import android.app.Application;

import b.r.a_2;

/**
 * Carries no state of its own, only the Application handed to the superclass.
 */
public class ChallengeChildViewModel extends a_2 {

    public ChallengeChildViewModel(Application application) {
        super(application);
    }
}
