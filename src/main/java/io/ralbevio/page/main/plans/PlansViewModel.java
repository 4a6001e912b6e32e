/*
 * Carries no data or logic beyond the application reference; PlansFragment binds it to its layout.
 */
package io.ralbevio.page.main.plans;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class PlansViewModel extends AndroidViewModel {

    public PlansViewModel(Application application) {
        super(application);
    }

}
