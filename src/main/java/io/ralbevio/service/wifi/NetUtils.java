/*
 * Reads the active network from ConnectivityManager: isNetworkAvailable says whether it is
 * connected, and getNetType maps its type to WIFI, MOBILE or OTHER.
 */
package io.ralbevio.service.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {

    public enum NetType {
        WIFI, MOBILE, OTHER
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * The type of the active network; only meaningful while one is connected.
     */
    public static NetType getNetType(Context context) {
        // With no active network getActiveNetworkInfo returns null and this line throws, so
        // callers check isNetworkAvailable first, as NetStateReceiver does.
        switch (activeNetwork(context).getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetType.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetType.MOBILE;
            // Any other connection type ends up here.
            default:
                return NetType.OTHER;
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }
}
