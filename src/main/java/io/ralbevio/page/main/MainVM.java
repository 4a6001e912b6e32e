/*
 * An empty, application-aware view model that MainActivity obtains in onCreate.
 */
package io.ralbevio.page.main;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class MainVM extends AndroidViewModel {

    public MainVM(Application application) {
        super(application);
    }
}
