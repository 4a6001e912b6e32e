/*
 * Application subclass that enables multidex before the base context is used. In onCreate it sets
 * up process-wide libraries in a fixed order: the Provider singleton, a pretty-format Logger
 * adapter, the Calligraphy default font, two Utils classes, the Buses registration, the Facebook
 * SDK with app-event activation, and finally the network state receiver.
 */
package io.ralbevio.core;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.Utils;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import io.ralbevio.R;
import io.ralbevio.repository.Provider;
import io.ralbevio.service.wifi.NetStateReceiver;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class APP extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs in attachBaseContext so that secondary dex files are loaded before
        // onCreate touches any class outside the main dex.
        MultiDex.install(this);
    }

    /**
     * on create method which initial libraries and
     * set base config for the application
     */
    @Override
    public void onCreate() {
        super.onCreate();

        //initial provider object
        Provider.getInstance(this);

        //initial logger library
        PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
        builder.showThreadInfo(false);
        // With methodCount(0), no call-site lines are printed in any entry, and thread info is
        // already off.
        builder.methodCount(0);
        builder.methodOffset(7);
        // Every entry written through this adapter carries the tag "aaa".
        builder.tag("aaa");
        PrettyFormatStrategy conf = builder.build();
        Logger.addLogAdapter(new AndroidLogAdapter(conf));

        //initial font library
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/reqular_open_sans.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );

        //initial utilcode library
        Utils.init(this);
        // Two different Utils classes are initialised, the library one above and the app's own in
        // io.ralbevio.util.utilcode, and both receive the Application.
        io.ralbevio.util.utilcode.Utils.init(this);
        Buses.register();

        //initial facebook sdk
        FacebookSdk.sdkInitialize(getApplicationContext());

        // activateApp runs after sdkInitialize, which has to configure the SDK before app events
        // can be logged.
        AppEventsLogger.activateApp(this);

        //initial network state broadcast receiver
        NetStateReceiver.registerNetworkStateReceiver(this);
    }

    /**
     * onTerminate only delegates to the superclass, and Android does not call it on real devices,
     * so cleanup placed here would not run.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
