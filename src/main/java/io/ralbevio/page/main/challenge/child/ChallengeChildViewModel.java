/*
 * Carries no data or logic beyond the application reference; the child fragment binds it to its
 * layout.
 */
package io.ralbevio.page.main.challenge.child;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class ChallengeChildViewModel extends AndroidViewModel {

    public ChallengeChildViewModel(Application application) {
        super(application);
    }
}
