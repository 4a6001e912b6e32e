/*
 * Abstract Fragment base type that the challenge screen fragment extends.
 */
package io.ralbevio.page.main.challenge;

import androidx.fragment.app.Fragment;

public abstract class BaseChallenge extends Fragment {
}
