/*
 * Single-method contract that hands an Android Location to the implementer.
 */
package io.ralbevio.callback;

import android.location.Location;

public interface LocationCallback {

    void location(Location location);

}
