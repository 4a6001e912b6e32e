/*
 * Backs the screen that runs a route challenge: it checks whether the runner may start, fetches a
 * route to the next milestone, draws it with milestone markers and reroutes as the runner moves.
 * init must run before anything else, because it stores the activity, map, challenge and dialogs
 * that every other method reads, and it takes a partial wake lock. start_stop refreshes the user
 * location, runs check, which resets shared progress in Const and answers through a callback, and
 * on success start fetches directions and marks the challenge started. updateOldRoute trims
 * remainingLatLng through getNewRoute and then either redraws the map or asks getAndSetNewRoute
 * for a fresh route. stop releases the wake lock and disposes every request held in
 * compositeDisposable.
 */
package io.ralbevio.page.run_challenge;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.adprogressbarlib.AdCircleProgress;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.facebook.FacebookSdk;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonObject;
import com.google.maps.android.PolyUtil;
import com.google.maps.model.DirectionsResult;
import com.orhanobut.logger.Logger;

import io.ralbevio.R;
import io.ralbevio.callback.BooleanCallback;
import io.ralbevio.core.Const;
import io.ralbevio.enums.CODE;
import io.ralbevio.enums.STATUS;
import io.ralbevio.model.Challenge;
import io.ralbevio.page.run_challenge.result.ResultActivity;
import io.ralbevio.repository.MapRepo;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;
import io.ralbevio.util.MNotification;
import io.ralbevio.util.MUtils;
import io.ralbevio.util.MapUtil;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RunChallengeVM extends AndroidViewModel {
    public final static String TEXT_NUM_STEPS = "Number of Steps: ";
    /**
     * Threshold compared against mapRepo.calciteDistance results, both for the start-point check
     * and for deciding when the runner has left the drawn route.
     */
    public final Float distance = 0.05f;
    public RunChallengeActivity context;
    public Challenge challenge;
    /**
     * False from construction until a start succeeds, so start_stop can unbox it without a null
     * check.
     */
    public MutableLiveData<Boolean> started = new MutableLiveData<>();
    /**
     * Button text: "wait..." after construction, "start" after init, "stop" once started and
     * "canceled" after stop.
     */
    public ObservableField<String> status = new ObservableField<>();
    public MutableLiveData<String> state = new MutableLiveData<>();
    public DirectionsResult myRoute = null;
    // Display map by route
    public GoogleMap mMap;
    public MapRepo mapRepo;
    /**
     * Used as the index into both routes and legs, so every lookup reads the first route's first
     * leg.
     */
    public int overview = 0;
    public String TAG = "TAG";
    public PowerManager pm;
    public PowerManager.WakeLock wl;
    public SettingRepo settingRepo;
    public CompositeDisposable compositeDisposable;
    public MaterialDialog dialog, materialDialog;
    /**
     * Points of the currently drawn polyline still ahead of the runner; replaced by updateMap when
     * it redraws and by getNewRoute when it filters.
     */
    public List<LatLng> remainingLatLng;
    /**
     * Distance from Const.userLocation to the end of the first leg of the latest route, starting
     * at 0.
     */
    public MutableLiveData<Float> nextMilestonDistance;

    public RunChallengeVM(Application application) {
        super(application);
        this.status.set("wait...");
        mapRepo = Provider.getInstance(application).provideMapRepo();
        settingRepo = Provider.getInstance(application).provideSettingREPO();
        compositeDisposable = new CompositeDisposable();
        remainingLatLng = new ArrayList<>();
        this.started.setValue(false);
        nextMilestonDistance = new MutableLiveData<>();
        nextMilestonDistance.setValue(0F);
    }

    /**
     * step 2 : check Distance between user and challenge start point
     * step 3 : check connection network
     * step 4 : check if location is ok
     */
    private void check(Location sLocation, Location eLocation, BooleanCallback callback) {
        // The shared Const progress is reset before any test, so it is reset even when the check
        // then fails. nextMilestone starts at 1 because index 0 is the start point the runner must
        // already be near.
        Const.receiveToDestination = false;
        Const.childRouteLatLng.clear();
        Const.childRouteLatLngTime.clear();
        Const.nextMilestone = 1;
        Float f = mapRepo.calciteDistance(sLocation, eLocation);
        Logger.d(f);
        //step 2
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The tests run in order and the callback gets only the first failure; the server request
        // runs only when distance, network and GPS all pass.
        if (mapRepo.calciteDistance(sLocation, eLocation) > distance) {
            callback.result(false, "Distance is bigger than 50 meter, Get closer to start point");
            return;
        }
        //step 3
        else if (!NetworkUtils.isConnected()) {
            callback.result(false, CODE.E_500.message);
            return;
        }
        //step 4
        else if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            callback.result(false, "Location is disable, please enable it");
            return;
        } else {
            // materialDialog is created in init, so check must not run before init.
            materialDialog.show();
            // The callback answers again later from the server reply. A "code" value that does not
            // name a CODE constant is answered with the network error message.
            settingRepo.checkChallengeStart(challenge.getId(), "iran").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    materialDialog.dismiss();
                    // An unsuccessful HTTP status or an empty body counts as a network error, as
                    // does onFailure below.
                    if (!response.isSuccessful() || response.body() == null) {
                        callback.result(false, CODE.E_500.message);
                    } else if (response.body().get("status").getAsBoolean()) {
                        callback.result(true, "ok");
                    } else {
                        String message = CODE.E_500.message;
                        try {
                            message = CODE.valueOf(response.body().get("code").getAsString()).message;
                        } catch (IllegalArgumentException e) {
                            Logger.d(e);
                        }
                        callback.result(false, message);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    materialDialog.dismiss();
                    Logger.d(t);
                    callback.result(false, CODE.E_500.message);
                }
            });
        }
    }

    /**
     * Requests a route between the two points and redraws the map with it; nothing happens while
     * the screen is locked, which avoids drawing on a map the user cannot see.
     */
    public void getAndSetNewRoute(final LatLng origin, final LatLng Destination) {
        if (ScreenUtils.isScreenLock()) {
            return;
        }
        // The result is handled on the main thread because it touches the map and LiveData; the
        // disposable is kept so stop can cancel it.
        Disposable dd = mapRepo.getDirectionsDetails(origin, Destination)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    myRoute = result;
                    if (myRoute != null) {
                        List<LatLng> decodedPath = PolyUtil.decode(myRoute.routes[overview].overviewPolyline.getEncodedPath());
                        updateMap(decodedPath, true);
                        mapRepo.positionCamera(mMap, new LatLng(
                                myRoute.routes[overview].legs[overview].startLocation.lat,
                                myRoute.routes[overview].legs[overview].startLocation.lng));
                    }
                    // The distance is measured to the end of the first leg, which is the
                    // Destination passed in.
                    Location location = new Location("");
                    location.setLatitude(myRoute.routes[0].legs[0].endLocation.lat);
                    location.setLongitude(myRoute.routes[0].legs[0].endLocation.lng);
                    nextMilestonDistance.setValue(mapRepo.calciteDistance(Const.userLocation, location));
                }, Throwable::printStackTrace);
        compositeDisposable.add(dd);
    }

    /**
     * Keeps only the points of remainingLatLng that lie closer to the next milestone (the end of
     * the current route's first leg) than the user does. For example, with the user 0.3 from the
     * milestone, a point 0.2 away is kept and a point 0.4 away is dropped. Point order is
     * preserved. The filtered list replaces remainingLatLng and is returned. It reads myRoute, so
     * a route must already be set.
     */
    public List<LatLng> getNewRoute(Location userLocation) {
        List<LatLng> newRemainingLatLng = new ArrayList<>();
        Location nextMilestone = new Location("");
        nextMilestone.setLatitude(myRoute.routes[overview].legs[overview].endLocation.lat);
        nextMilestone.setLongitude(myRoute.routes[overview].legs[overview].endLocation.lng);
        Float distance_BetweenUserPositionAndNextMilestone = mapRepo.calciteDistance(userLocation, nextMilestone);
        for (LatLng point : remainingLatLng) {
            Location pointLocation = new Location("");
            pointLocation.setLatitude(point.latitude);
            pointLocation.setLongitude(point.longitude);
            Float distance_BetweenUserPositionAndPoint = mapRepo.calciteDistance(pointLocation, nextMilestone);
            if (distance_BetweenUserPositionAndPoint < distance_BetweenUserPositionAndNextMilestone) {
                newRemainingLatLng.add(new LatLng(pointLocation.getLatitude(), pointLocation.getLongitude()));
            }
        }
        remainingLatLng = new ArrayList<>(newRemainingLatLng);
        return remainingLatLng;
    }

    @SuppressLint("MissingPermission")
    public void getUserLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = manager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            Location l = manager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            // A smaller getAccuracy value means a tighter radius, so with fixes of 20 and 8 the 8
            // wins.
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        Const.userLocation = bestLocation;
    }

    /**
     * Announces the end with a notification and an alert, opens ResultActivity with the challenge
     * id, saves the challenge, and finishes this activity half a second later.
     */
    public void goToResultPage() {
        MNotification.create(context, context.getString(R.string.end_challenge), context.getString(R.string.end_challenge_message));
        MUtils.alert(context, context.getString(R.string.end_challenge), context.getString(R.string.end_challenge_message), R.color.green, true);
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("id", challenge.getId());
        ActivityUtils.startActivity(intent);
        settingRepo.AddChallenge(challenge);
        new Handler().postDelayed(() -> {
            context.finish();
        }, 500);

    }

    /**
     * Must be called before any other method. It stores the activity, map and challenge, clears
     * the challenge's child routes, builds both dialogs and acquires a partial wake lock that only
     * stop releases.
     */
    public void init(RunChallengeActivity context, GoogleMap mMap, Challenge challenge) {
        this.context = context;
        this.challenge = challenge;
        dialog = MUtils.getDialog(context, R.color.red);
        this.challenge.setChildRouteReturn(new ArrayList<>());
        this.challenge.setChildRoute(new ArrayList<>());
        this.status.set("start");
        materialDialog = MUtils.getDialog(context, R.color.red);
        this.mMap = mMap;
        Context appContext = FacebookSdk.getApplicationContext();
        wl = ((PowerManager) appContext
                .getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
        wl.acquire();
        // Once the map has loaded, all milestones are drawn without clearing the map or a polyline
        // (resetState false, so every marker is fully opaque), and the camera is fitted to their
        // bounds with 150 px padding.
        this.mMap.setOnMapLoadedCallback(() -> {
            LatLngBounds.Builder b = new LatLngBounds.Builder();
            for (LatLng point : this.challenge.getMilestone())
                b.include(point);
            LatLngBounds bounds = b.build();
            updateMap(this.challenge.getMilestone(), false);
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
        });

    }

    /**
     * Centres the map on the current location at zoom 16, but only when GPS is enabled and the
     * secure LOCATION_MODE setting reads exactly 3. If the setting is missing, mode stays 0 and
     * the no-GPS alert is shown.
     */
    public void myLocationListener(View view) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        int mode = 0;
        try {
            mode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && mode == 3) {
            // Any exception from getMyLocation, such as no fix yet, is swallowed, so the tap then
            // does nothing.
            try{
                LatLng dd = new LatLng(mMap.getMyLocation().getLatitude(), mMap.getMyLocation().getLongitude());
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(dd, 16f));
            }
            catch (Exception e){

            }

        } else {

            MapUtil.buildAlertMessageNoGps(context);
        }

    }

    /**
     * Requests a new route from the map's own location to the milestone at Const.nextMilestone,
     * alerting instead when GPS is off or the map has no fix.
     */
    public void newRoute(View view) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            MapUtil.buildAlertMessageNoGps(context);
        } else {
            Location myLocation = mMap.getMyLocation();
            if (myLocation == null) {
                MUtils.alert(context, context.getString(R.string.oops), context.getString(R.string.location_is_desable_please_enable_this), R.color.red);
                return;
            }
            getAndSetNewRoute(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()),
                    new LatLng(challenge.getMilestone().get(Const.nextMilestone).latitude, challenge.getMilestone().get(Const.nextMilestone).longitude));
        }

    }

    /**
     * Redraws the last fetched route; myRoute must already be set by start or getAndSetNewRoute.
     */
    public void reloadMap() {
        List<LatLng> decodedPath = PolyUtil.decode(myRoute.routes[overview].overviewPolyline.getEncodedPath());
        updateMap(decodedPath, true);
    }

    /**
     * Fetches directions from Const.userLocation to the milestone at Const.nextMilestone. Only on
     * success is the challenge marked started, so on failure the dialog closes and started stays
     * false.
     */
    public void start() {

        Disposable det = mapRepo.getDirectionsDetails(
                new LatLng(Const.userLocation.getLatitude(), Const.userLocation.getLongitude()),
                new LatLng(
                        challenge.getMilestone().get(Const.nextMilestone).latitude,
                        challenge.getMilestone().get(Const.nextMilestone).longitude))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("Context", "RunChallengeActivity");
                    Provider.getInstance(context).provideFirebaseAnalytics().logEvent("RUN_CHALLENGE", bundle);
                    dialog.dismiss();
                    MNotification.create(context, context.getString(R.string.the_new_challenge_began), context.getString(R.string.the_new_challenge_began_message));
                    MUtils.alert(context, context.getString(R.string.the_new_challenge_began), context.getString(R.string.the_new_challenge_began_message), R.color.green, true);
                    // The broadcast tells the receiver listening on RUN_CHALLENGE_BRODCAST_ACTION
                    // to begin location updates.
                    MUtils.sendBroadcast(Const.RUN_CHALLENGE_BRODCAST_ACTION, "startLocationListener");
                    challenge.setStep_count(0);
                    this.started.setValue(true);
                    started.postValue(true);
                    // The challenge is saved with NOT_COMPLETED status, so a run that has begun is
                    // stored before it is finished.
                    challenge.setStatus(STATUS.NOT_COMPLETED.getCode());
                    settingRepo.AddChallenge(challenge);
                    this.status.set("stop");
                    this.myRoute = result;
                    List<LatLng> decodedPath = PolyUtil.decode(myRoute.routes[overview].overviewPolyline.getEncodedPath());
                    updateMap(decodedPath, true);
                    // The camera goes to the start milestone, not to the user.
                    mapRepo.positionCamera(mMap, challenge.getMilestone().get(0));
                    Location location = new Location("");
                    location.setLatitude(myRoute.routes[0].legs[0].endLocation.lat);
                    location.setLongitude(myRoute.routes[0].legs[0].endLocation.lng);
                    nextMilestonDistance.setValue(mapRepo.calciteDistance(Const.userLocation, location));

                }, throwable -> {
                    throwable.printStackTrace();
                    dialog.dismiss();
                });
        compositeDisposable.add(det);
    }

    /***
     * start challenge by user
     */
    public void start_stop(View view) {

        getUserLocation();
        if (Const.userLocation == null) {
            MUtils.alert(context, context.getString(R.string.oops), context.getString(R.string.location_is_desable_please_enable_this), R.color.red);

        } else {
            if (started.getValue() == false) {
                Location location = new Location("");
                location.setLatitude(challenge.getMilestone().get(0).latitude);
                location.setLongitude(challenge.getMilestone().get(0).longitude);
                // The check is made against the first milestone, the challenge's start point.
                check(Const.userLocation, location, (result, message) -> {
                    if (result == true) {
                        dialog.show();
                        start();
                        ((AdCircleProgress) view).setAttributeResourceId(R.drawable.ic_stop);
                        ((AdCircleProgress) view).invalidate();
                    } else {
                        MUtils.alert(context, context.getString(R.string.oops), message, R.color.red);
                    }
                });
            }else {
                return;
            }
        }
    }

    /**
     * Releases the wake lock, sets the status to "canceled" and disposes pending requests. A
     * disposed CompositeDisposable disposes anything added later at once, so route requests made
     * after stop are cancelled immediately.
     */
    public void stop() {
        try {
            wl.release();
            this.status.set("canceled");
            compositeDisposable.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With resetState true, the map is cleared, the steps are drawn as a polyline and
     * remainingLatLng becomes the points addPolyline returns; with false, markers are added over
     * whatever is already drawn.
     */
    public void updateMap(List<LatLng> steps, boolean resetState) {
        if (resetState) {
            mMap.clear();
            remainingLatLng = mapRepo.addPolyline(mMap, steps);
        }
        // Index 0 gets the start icon and the last index the finish icon. Indices 1 to 3 get
        // checkpoint icons only when there are more than two milestones, so other middle indices
        // get no marker.
        for (int i = 0; i < this.challenge.getMilestone().size(); i++) {
            if (i == 0) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(this.challenge.getMilestone().get(i));
                marker.icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(context, R.drawable.startmap)));
                // When resetState is true, only the marker at Const.nextMilestone is opaque: with
                // four milestones and nextMilestone 1, index 1 is drawn at 1 and indices 0, 2 and
                // 3 at 0.5.
                marker.alpha(resetState == false ? 1F : Const.nextMilestone == i ? 1F : .5F);
                mMap.addMarker(marker);
            } else if (i == this.challenge.getMilestone().size() - 1) {
                MarkerOptions marker = new MarkerOptions();
                marker.position(this.challenge.getMilestone().get(i));
                marker.icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(context, R.drawable.finishmap)));
                marker.alpha(resetState == false ? 1F : Const.nextMilestone == i ? 1F : .5F);
                mMap.addMarker(marker);
            } else if (this.challenge.getMilestone().size() > 2) {
                if (i == 1) {
                    MarkerOptions marker = new MarkerOptions();
                    marker.position(this.challenge.getMilestone().get(i));
                    marker.icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(context, R.drawable.checkpoint1)));
                    marker.alpha(resetState == false ? 1F : Const.nextMilestone == i ? 1F : .5F);
                    mMap.addMarker(marker);
                } else if (i == 2) {
                    MarkerOptions marker = new MarkerOptions();
                    marker.position(this.challenge.getMilestone().get(i));
                    marker.icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(context, R.drawable.checkpoint2)));
                    marker.alpha(resetState == false ? 1F : Const.nextMilestone == i ? 1F : .5F);
                    mMap.addMarker(marker);
                } else if (i == 3) {
                    MarkerOptions marker = new MarkerOptions();
                    marker.position(this.challenge.getMilestone().get(i));
                    marker.icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(context, R.drawable.checkpoint3)));
                    marker.alpha(resetState == false ? 1F : Const.nextMilestone == i ? 1F : .5F);
                    mMap.addMarker(marker);
                }
            }
        }
        // Shoe markers for each point in Const.childRouteLatLng are red until
        // Const.receiveToDestination turns true, then green.
        for (LatLng point : Const.childRouteLatLng) {
            MarkerOptions marker = new MarkerOptions();
            marker.position(point);
            marker.icon(MUtils.getBitmapFromVector(
                    context,
                    R.drawable.ic_rotate_shoe,
                    ContextCompat.getColor(context,
                            Const.receiveToDestination == false ?
                                    R.color.red : R.color.green)));
            mMap.addMarker(marker);
        }
    }

    /**
     * call the remaining route getter
     * then check if current route is Outdated
     */
    public void updateOldRoute(Location userLocation) {
        // getNewRoute runs on an io thread and replaces remainingLatLng there; its result is
        // handled back on the main thread.
        Callable<List<LatLng>> callable = () -> getNewRoute(userLocation);
        Disposable det = Single.fromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // An empty list means no drawn point lies ahead of the runner, so the map is
                    // left as it is.
                    if (list.isEmpty()) {
                        return;
                    }
                    Location location = new Location("");
                    location.setLatitude(list.get(0).latitude);
                    location.setLongitude(list.get(0).longitude);
                    // The first remaining point is compared with the user: if it lies beyond the
                    // `distance` threshold, the runner counts as off route and a fresh route is
                    // requested from the user to the current route's first-leg end. Otherwise, the
                    // shortened path is redrawn and the camera follows the user.
                    if (mapRepo.calciteDistance(location, Const.userLocation) > distance) {
                        // กะสร้างเสนทางใหม่
                        getAndSetNewRoute(new LatLng(Const.userLocation.getLatitude(), Const.userLocation.getLongitude()),
                                new LatLng(
                                        myRoute.routes[overview].legs[overview].endLocation.lat,
                                        myRoute.routes[overview].legs[overview].endLocation.lng
                                )
                        );
                    } else {
                        updateMap(list, true);
                        mapRepo.positionCamera(mMap, new LatLng(Const.userLocation.getLatitude(), Const.userLocation.getLongitude()));
                    }
                }, Throwable::printStackTrace);
        compositeDisposable.add(det);

    }


}
