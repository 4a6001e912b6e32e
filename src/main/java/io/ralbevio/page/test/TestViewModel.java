package io.ralbevio.page.test;

import android.app.Application;

import b.r.a_2;

/**
 * Adds nothing to its superclass; the constructor only forwards the Application.
 */
public class TestViewModel extends a_2 {

    public TestViewModel(Application application) {
        super(application);
    }

}
