/*
 * Foreground service that tracks a running challenge, writing its results into the shared
 * Const.challenge, Const.childRouteLatLng and Const.childRouteLatLngTime. onCreate registers a
 * broadcast receiver, builds the repositories and the checking helper, seeds Const.userLocation
 * from the best last-known fix, and prepares the step detector. Tracking begins only when a
 * RUN_CHALLENGE_BRODCAST_ACTION broadcast carries EVENT "startLocationListener". That broadcast
 * starts GPS updates, a one-second duration timer and the accelerometer feed. Each GPS fix extends
 * the route and is passed to utils.check, and onDestroy unregisters the receiver, removes location
 * updates, stops the sensor listener and disposes the timer. getUserLocation must run before
 * startLocationListener, because it assigns the static lm and locationListener.
 */
package io.ralbevio.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.maps.model.LatLng;

import com.orhanobut.logger.Logger;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import io.ralbevio.R;
import io.ralbevio.callback.StepListener;
import io.ralbevio.core.Const;
import io.ralbevio.model.Challenge;
import io.ralbevio.repository.MapRepo;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;
import io.ralbevio.util.RunChallengeServiceUtils;
import io.ralbevio.util.StepDetector;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RunChallengeService extends Service implements StepListener, SensorEventListener {
    public IntentFilter intentFilter;
    public BroadcastReceiver broadcastReceiver;
    public EncryptedPreferences preferences;
    /**
     * Static and assigned in getUserLocation; used by startLocationListener and onDestroy.
     */
    public static LocationManager lm;
    public SettingRepo settingRepo;
    public MapRepo mapRepo;
    /**
     * The same instance must reach requestLocationUpdates and removeUpdates, or onDestroy would
     * not stop the updates.
     */
    public static LocationListener locationListener;
    /**
     * Set by runTimer and disposed in onDestroy.
     */
    public static Disposable disposable_timer;
    public RunChallengeServiceUtils utils;
    /**
     * Minimum time in milliseconds between GPS updates, passed to requestLocationUpdates.
     */
    public static final long minUpdateTime = 15000L; // 15s
    /**
     * Minimum movement in metres between GPS updates, passed with the time limit above.
     */
    public static final float minUpdateDistance = 50.0F; // meter

    public StepDetector simpleStepDetector;
    public SensorManager sensorManager;
    public Sensor accel;

    @Override
    public IBinder onBind(Intent intent) {

        Logger.d("SERVICE_APP:   onBind()");
        // Returning null means the service cannot be bound; it is driven only through start
        // requests and broadcasts.
        return null;
    }

    @Override
    public void onCreate() {

        Logger.d("SERVICE_APP:   onCreate()");
        super.onCreate();

        // Register Broadcast Receiver
        intentFilter = new IntentFilter();
        intentFilter.addAction(Const.RUN_CHALLENGE_BRODCAST_ACTION);

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The EVENT extra must be a String; any value other than "startLocationListener"
                // is logged and otherwise ignored.
                String broadcastReceiverEvent = (String) intent.getExtras().get("EVENT");
                Logger.d(broadcastReceiverEvent);

                switch (broadcastReceiverEvent) {
                    case "startLocationListener":
                        startLocationListener(minUpdateTime, minUpdateDistance);
                        break;
                }
            }
        };

        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the service.
        registerReceiver(broadcastReceiver, intentFilter);
        // The route list starts empty each time the service is created.
        Const.childRouteLatLng = new ArrayList<>();
        preferences = Provider.getInstance(getApplicationContext()).providePreferences();
        settingRepo = Provider.getInstance(getApplicationContext()).provideSettingREPO();
        mapRepo = Provider.getInstance(getApplicationContext()).provideMapRepo();
        // An empty-provider Location keeps Const.userLocation non-null before any fix arrives;
        // later fixes are copied into this same object with set.
        Const.userLocation = new Location("");
        // The helper receives Const.challenge as it stands at creation time.
        utils = new RunChallengeServiceUtils(RunChallengeService.this,
                                             Const.challenge,
                                             mapRepo,
                                             settingRepo);
        // Besides returning a fix, this call assigns lm and locationListener; a null result keeps
        // the placeholder location.
        Location lastKnownLocation = getUserLocation();
        if (lastKnownLocation != null) {
            Const.userLocation = lastKnownLocation;
        }

        // Step logics
        this.simpleStepDetector = new StepDetector();
        this.simpleStepDetector.registerListener(this);

        this.sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is only looked up here; its listener is registered later, in
        // startLocationListener.
        this.accel = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Build notification
        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                                                   R.mipmap.ic_launcher);

        // On API 26 and above, the channel "1001" must exist before a notification that names it
        // is shown.
        createNotificationChannel();
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText("Suggestions\n - Keep your Internet connection on, for better performance\n- Run or tap on the app when achieve checkpoints or destination, to save more accurate your challenge points");

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "1001");
        builder.setContentTitle("Challenge is running");
        builder.setTicker("Suggestions\n - Keep your Internet connection on, for better performance\n- Run or tap on the app when achieve checkpoints or destination, to save more accurate your challenge points");
        builder.setStyle(bigTextStyle);
        builder.setContentText("Suggestions\n - Keep your Internet connection on, for better performance\n- Run or tap on the app when achieve checkpoints or destination, to save more accurate your challenge points");
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLargeIcon(icon);
        // Ongoing notification flag
        builder.setOngoing(true);

        Notification notification = builder.build();
        // Notification id 1001 keeps the service in the foreground with an ongoing notification
        // the user cannot swipe away.
        startForeground(1001, notification);

        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    private void createNotificationChannel() {
        // Notification channels exist only from Android O; older versions show the notification
        // without one.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "1001";
            CharSequence channel_name = "channel_name";
            String description = "channel_description";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel mChannel = new NotificationChannel(id, channel_name, importance);
            mChannel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        //Unregister Broadcastreceiver
        unregisterReceiver(broadcastReceiver);

        //Stop LocationListener
        if (lm != null) {
            // Removes updates for the listener instance that startLocationListener registered.
            lm.removeUpdates(locationListener);
        }

        //Stop stepDetector
        this.sensorManager.unregisterListener(RunChallengeService.this);

        // Cancel timer
        try {
            // disposable_timer is only assigned once runTimer has run; any exception from this
            // call is swallowed.
            disposable_timer.dispose();
        } catch (Exception e) {
            // Do nothing
        }

        stopSelf();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Do nothing
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only accelerometer events are used; the nanosecond timestamp and the x, y, z values are
        // fed to the step detector.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            simpleStepDetector.updateAccel(
                    event.timestamp, event.values[0], event.values[1], event.values[2]);
        }
    }

    private void runTimer() {

        TimeUnit unit = TimeUnit.SECONDS;

        // create timer observable ticking every second
        Observable<Long> timerData = Observable.interval(1, unit, Schedulers.io());

        // attach object to Data
        disposable_timer = timerData
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((timeElapsed) -> {
                    // Adding one turns the zero-based tick count into seconds elapsed; the first
                    // tick sets duration 1, and the sixtieth sets 60.
                    Const.challenge.setDuration(timeElapsed + 1);
                });
        // dispose later
    }

    @Override
    public void step(long timeNs) {
        // Each step the detector reports adds one to the challenge's step count; the timestamp is
        // not used.
        Const.challenge.setStep_count(Const.challenge.getStep_count() + 1); // add one more step
    }

    //Location Listener
    public class LocationListener implements android.location.LocationListener {
        /**
         * The private constructor means only this service creates the listener, in
         * getUserLocation.
         */
        private LocationListener() {}

        /**
         * Each fix appends a timestamp and then a coordinate, so entry i of the two route lists
         * describes the same fix, and then copies the fix into Const.userLocation and hands it to
         * utils.check.
         */
        @Override
        public void onLocationChanged(Location location) {

            // Add track
            Const.childRouteLatLngTime.add(Calendar.getInstance().getTime());
            Const.challenge.setChildRouteLatLngTime(Const.childRouteLatLngTime);

            // Add track
            Const.childRouteLatLng.add(new LatLng(location.getLatitude(), location.getLongitude()));

            // Update values for user location in global scope
            Const.userLocation.set(location);

            // Update utils location
            utils.check(location);
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
            // Do nothing
        }

        @Override
        public void onProviderEnabled(String s) {
            // Do nothing
        }

        @Override
        public void onProviderDisabled(String s) {
            // Do nothing
        }
    }

    @SuppressLint("MissingPermission")
    public Location getUserLocation() {
        // Assigns the static lm that startLocationListener and onDestroy use.
        lm = (LocationManager) getSystemService(LOCATION_SERVICE);

        Location currentBestLocation = null;

        locationListener = new LocationListener();

        // Only enabled providers are checked, and the fix with the smallest accuracy radius wins;
        // for example, a gps fix at 12 m beats a network fix at 40 m. With no fixes, null is
        // returned.
        List<String> matchingProviders = lm.getProviders(true);
        for (String provider : matchingProviders) {
            Location currentProviderLocation = lm.getLastKnownLocation(provider);

            if (currentProviderLocation != null) {
                if (currentBestLocation == null) {
                    currentBestLocation = currentProviderLocation;
                } else if (currentProviderLocation.getAccuracy() < currentBestLocation.getAccuracy()) {
                    currentBestLocation = currentProviderLocation;
                }
            }
        }

        return currentBestLocation;
    }

    @SuppressLint("MissingPermission")
    public void startLocationListener(Long minUpdateTime, Float minUpdateDistance) {

        // Updates come from the GPS provider only, and lm and locationListener must already be set
        // by getUserLocation.
        lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, minUpdateTime, minUpdateDistance, locationListener);

        // Run timer
        runTimer();

        // Step logics
        this.sensorManager.registerListener(this, this.accel, SensorManager.SENSOR_DELAY_FASTEST);
    }

}
