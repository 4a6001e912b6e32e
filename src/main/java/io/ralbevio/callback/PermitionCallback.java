package io.ralbevio.callback;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;

/**
 * Callback for the result of a permission request.
 */
public interface PermitionCallback {

    /**
     * Called when the permission is granted
     * @param response response for permission granted
     */
    void onPermissionGranted(PermissionGrantedResponse response);

    /**
     * Called when the permission is denied
     *
     * @param response response for permission denied
     */
    void onPermissionDenied(PermissionDeniedResponse response);

    /**
     * Called when the permission is permanently denied
     *
     * @param response response for permission denied
     */
    void onPermanentlyDenied(PermissionDeniedResponse response);

    /**
     * Called when a rationale for the permission should be shown to the user
     *
     * @param permission requested permission
     * @param token permission request token
     */
    void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token);

}
