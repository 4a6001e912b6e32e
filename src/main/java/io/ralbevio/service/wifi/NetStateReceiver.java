package io.ralbevio.service.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered once for the whole app by APP. On each connectivity change it tells every registered
 * observer whether a network is now connected, and of which type.
 */
public class NetStateReceiver extends BroadcastReceiver {

    private static final List<NetChangeObserver> observers = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = NetUtils.isNetworkAvailable(context);
        for (NetChangeObserver observer : observers) {
            if (connected) {
                observer.onNetConnected(NetUtils.getNetType(context));
            } else {
                observer.onNetDisConnect();
            }
        }
    }

    public static void registerNetworkStateReceiver(Context context) {
        context.registerReceiver(new NetStateReceiver(),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void registerObserver(NetChangeObserver observer) {
        observers.add(observer);
    }

    public static void removeRegisterObserver(NetChangeObserver observer) {
        observers.remove(observer);
    }
}
