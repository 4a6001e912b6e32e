/*
 * Declares an AndroidViewModel that holds only the Application, with no state or behaviour.
 */
package io.ralbevio.page.test;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class TestViewModel extends AndroidViewModel {

    public TestViewModel(Application application) {
        super(application);
    }

}
