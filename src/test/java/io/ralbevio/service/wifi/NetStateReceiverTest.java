package io.ralbevio.service.wifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The run screen's no-network banner: NetStateReceiver tells its observers of each change. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetStateReceiverTest {

    @Test
    public void tellsRegisteredObserversOfEachConnectivityChange() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        List<String> calls = new ArrayList<>();
        NetChangeObserver observer = new NetChangeObserver() {
            @Override
            public void onNetConnected(NetUtils.NetType type) {
                calls.add("connected " + type);
            }

            @Override
            public void onNetDisConnect() {
                calls.add("disconnected");
            }
        };
        NetStateReceiver.registerNetworkStateReceiver(app);
        NetStateReceiver.registerObserver(observer);

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        changeConnectivity(app);
        shadowOf(cm).setActiveNetworkInfo(null);
        changeConnectivity(app);
        NetStateReceiver.removeRegisterObserver(observer);
        changeConnectivity(app);

        assertEquals(Arrays.asList("connected WIFI", "disconnected"), calls);
    }

    private static void changeConnectivity(Application app) {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
