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

import androidx.lifecycle.AndroidViewModel;

import b.l.j_2;
import b.r.p;

import com.app.adprogressbarlib.AdCircleProgress;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.PolyUtil;
import com.google.maps.model.DirectionsResult;

import e.a.a.g_2;
import e.g.c0.z;
import e.g.i_2;
import e.i.a.a.j.b_2;
import e.i.c.s;
import e.j.a.e_2;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import k.d_2;
import k.n;

public class RunChallengeVM extends AndroidViewModel {
    public final static String TEXT_NUM_STEPS = "Number of Steps: ";
    /**
     * Shared threshold for the start check and the off-route check. The start error reports it as
     * 50 meters, so calciteDistance results are read in kilometres: 0.05 means 50 m.
     */
    public final Float distance = 0.05f;
    public RunChallengeActivity context;
    public Challenge challenge;
    public p<Boolean> started = new p<>();
    public j_2<String> status = new j_2<>();
    public p<String> state = new p<>();
    public DirectionsResult myRoute = null;
    // Display map by route
    public b_2 mMap;
    public MapRepo mapRepo;
    /**
     * Used as the index for both the route and its leg, so with 0 every lookup reads the first
     * route's first leg.
     */
    public int overview = 0;
    public String TAG = "TAG";
    public PowerManager pm;
    public PowerManager.WakeLock wl;
    public SettingRepo settingRepo;
    public f.b.l.a_2 compositeDisposable;
    public g_2 dialog, materialDialog;
    public List<LatLng> remainingLatLng;
    public p<Float> nextMilestonDistance;

    public RunChallengeVM(Application application) {
        super(application);
        if ("wait..." != this.status.b) {
            this.status.b = "wait...";
            this.status.notifyChange();
        }
        mapRepo = Provider.getInstance(application).provideMapRepo();
        settingRepo = Provider.getInstance(application).provideSettingREPO();
        compositeDisposable = new f.b.l.a_2();
        remainingLatLng = new ArrayList<>();
        this.started.b(false);
        nextMilestonDistance = new p<>();
        nextMilestonDistance.b(0F);
    }

    /**
     * step 2 : check Distance between user and challenge start point
     * step 3 : check connection network
     * step 4 : check if location is ok
     */
    private void check(Location sLocation, Location eLocation, BooleanCallback callback) {
        // The shared run state is reset before any check, so a failed attempt still leaves
        // milestone 1 as the next target and no child-route points.
        Const.receiveToDestination = false;
        Const.childRouteLatLng.clear();
        Const.nextMilestone = 1;
        Float f = mapRepo.calciteDistance(sLocation, eLocation);
        e_2.a.a(f);
        //step 2
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Checks run in order: distance, then network, then GPS, then the server. The first
        // failure answers the callback and stops, so the user sees only one reason.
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
            materialDialog.show();
            // The callback answers again later from the server reply. A "code" value that does not
            // name a CODE constant makes valueOf throw inside onResponse.
            settingRepo.checkChallengeStart(challenge.getId(), "iran").a(new d_2<s>() {
                @Override
                public void onResponse(k.b_2<s> call, n<s> response) {
                    if (response.b.a.get("status").a()) {
                        callback.result(true, "ok");
                    } else {
                        callback.result(false, CODE.valueOf(
                                response.b.a.get("code").f()).message);
                    }
                }

                @Override
                public void onFailure(k.b_2<s> call, Throwable t) {
                    e_2.a.a(t);
                    callback.result(false, CODE.E_500.message);
                }
            });
            this.materialDialog.dismiss();
        }
    }

    public void getAndSetNewRoute(final LatLng origin, final LatLng Destination) {
        if (ScreenUtils.isScreenLock()) {
            return;
        }
        f.b.l.b_2 dd = mapRepo.getDirectionsDetails(origin, Destination)
                .a(f.b.k.a.a_2.a())
                .b(f.b.p.b_2.a())
                .a(result -> {
                    myRoute = result;
                    if (myRoute != null) {
                        // The path is drawn with resetState true, so the old polyline and markers
                        // are cleared and remainingLatLng becomes the new route's points.
                        List<LatLng> decodedPath = PolyUtil.decode(myRoute.routes[overview].overviewPolyline.getEncodedPath());
                        updateMap(decodedPath, true);
                        mapRepo.positionCamera(mMap, new LatLng(
                                myRoute.routes[overview].legs[overview].startLocation.lat,
                                myRoute.routes[overview].legs[overview].startLocation.lng));
                    }
                    // Distance to the next milestone is measured from the end of the first leg,
                    // not from the next milestone's entry in the challenge.
                    Location location = new Location("");
                    location.setLatitude(myRoute.routes[0].legs[0].endLocation.lat);
                    location.setLongitude(myRoute.routes[0].legs[0].endLocation.lng);
                    nextMilestonDistance.b(mapRepo.calciteDistance(Const.userLocation, location));
                }, Throwable::printStackTrace);
        compositeDisposable.c(dd);
    }

    /**
     * Keeps only the points that are closer to the leg's end than the user is, meaning the points
     * still ahead. Example: if the user is 0.3 from the end, a point 0.2 away is kept and one 0.4
     * away is dropped. An empty remainingLatLng gives an empty list.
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
            // This measures point to milestone, not user to point.
            Float distance_BetweenUserPositionAndPoint = mapRepo.calciteDistance(pointLocation, nextMilestone);
            if (distance_BetweenUserPositionAndPoint < distance_BetweenUserPositionAndNextMilestone) {
                newRemainingLatLng.add(new LatLng(pointLocation.getLatitude(), pointLocation.getLongitude()));
            }
        }
        // A new list replaces the field, so a list returned earlier is not changed by later trims.
        remainingLatLng = new ArrayList<>(newRemainingLatLng);
        return remainingLatLng;
    }

    @SuppressLint("MissingPermission")
    public void getUserLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = manager.getProviders(true);
        Location bestLocation = null;
        // Only enabled providers are asked. The fix with the smallest accuracy radius wins, and
        // providers with no last fix are skipped.
        for (String provider : providers) {
            Location l = manager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        // Set even when no provider had a fix, so callers must treat a null Const.userLocation as
        // "location unavailable".
        Const.userLocation = bestLocation;
    }

    public void goToResultPage() {
        MNotification.create(context, context.getString(R.string.end_challenge), context.getString(R.string.end_challenge_message));
        MUtils.alert(context, context.getString(R.string.end_challenge), context.getString(R.string.end_challenge_message), R.color.green, true);
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("id", challenge.getId());
        ActivityUtils.startActivity(intent);
        settingRepo.AddChallenge(challenge);
        // This screen finishes 500 ms after the result screen is started, not in the same call.
        new Handler().postDelayed(() -> {
            context.finish();
        }, 500);

    }

    public void init(RunChallengeActivity context, b_2 mMap, Challenge challenge) {
        this.context = context;
        this.challenge = challenge;
        dialog = MUtils.getDialog(context, R.color.red);
        // Child route lists start empty on every init, so nothing from an earlier run carries
        // over.
        this.challenge.setChildRouteReturn(new ArrayList<>());
        this.challenge.setChildRoute(new ArrayList<>());
        if ("start" != this.status.b) {
            this.status.b = "start";
            this.status.notifyChange();
        }
        materialDialog = MUtils.getDialog(context, R.color.red);
        this.mMap = mMap;
        Context appContext = i_2.b();
        z.c();
        // A partial wake lock keeps the CPU running while the screen is off. It is acquired with
        // no timeout and released only in stop().
        wl = ((PowerManager) appContext
                .getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
        wl.acquire();
        this.mMap.a(() -> {
            LatLngBounds.Builder b = new LatLngBounds.Builder();
            // LatLngBounds.Builder.build throws if no point was included, so the challenge needs
            // at least one milestone here.
            for (LatLng point : this.challenge.getMilestone())
                b.include(point);
            LatLngBounds bounds = b.build();
            // resetState false keeps the current map contents and draws every milestone marker
            // with the same value.
            updateMap(this.challenge.getMilestone(), false);
            mMap.a(e.i.a.a.d.n.e_2.a(bounds, 150));
        });

    }

    public void myLocationListener(View view) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        int mode = 0;
        try {
            // If the setting cannot be read, mode stays 0 and the GPS alert is shown.
            mode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // 3 is Settings.Secure.LOCATION_MODE_HIGH_ACCURACY, so battery-saving or device-only modes
        // fall through to the alert.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && mode == 3) {
            try{
                LatLng dd = new LatLng(mMap.c().getLatitude(), mMap.c().getLongitude());
                mMap.a(e.i.a.a.d.n.e_2.a(dd, 16f));
            }
            catch (Exception e){

            }

        } else {

            MapUtil.buildAlertMessageNoGps(context);
        }

    }

    public void newRoute(View view) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            MapUtil.buildAlertMessageNoGps(context);
        } else {
            // Const.nextMilestone must be a valid index into the milestones. It starts at 1, so a
            // challenge needs at least two milestones.
            getAndSetNewRoute(new LatLng(mMap.c().getLatitude(), mMap.c().getLongitude()),
                    new LatLng(challenge.getMilestone().get(Const.nextMilestone).latitude, challenge.getMilestone().get(Const.nextMilestone).longitude));
        }

    }

    public void reloadMap() {
        // Needs a route from an earlier start or reroute. It redraws the full overview path, not
        // the trimmed remaining points.
        List<LatLng> decodedPath = PolyUtil.decode(myRoute.routes[overview].overviewPolyline.getEncodedPath());
        updateMap(decodedPath, true);
    }

    public void start() {

        // The first route goes from the user to milestone Const.nextMilestone, which check() set
        // to 1. Milestone 0 is the start point the user had to be near.
        f.b.l.b_2 det = mapRepo.getDirectionsDetails(
                new LatLng(Const.userLocation.getLatitude(), Const.userLocation.getLongitude()),
                new LatLng(
                        challenge.getMilestone().get(Const.nextMilestone).latitude,
                        challenge.getMilestone().get(Const.nextMilestone).longitude))
                .b(f.b.p.b_2.a())
                .a(f.b.k.a.a_2.a())
                .a(result -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("Context", "RunChallengeActivity");
                    Provider.getInstance(context).provideFirebaseAnalytics().a("RUN_CHALLENGE", bundle);
                    dialog.dismiss();
                    MNotification.create(context, context.getString(R.string.the_new_challenge_began), context.getString(R.string.the_new_challenge_began_message));
                    MUtils.alert(context, context.getString(R.string.the_new_challenge_began), context.getString(R.string.the_new_challenge_began_message), R.color.green, true);
                    MUtils.sendBroadcast(Const.RUN_CHALLENGE_BRODCAST_ACTION, "startLocationListener");
                    // Step count and NOT_COMPLETED status are saved before the route is stored, so
                    // the saved challenge shows a run in progress.
                    challenge.setStep_count(0);
                    this.started.b(true);
                    started.a(true);
                    challenge.setStatus(STATUS.NOT_COMPLETED.getCode());
                    settingRepo.AddChallenge(challenge);
                    if ("stop" != this.status.b) {
                        this.status.b = "stop";
                        this.status.notifyChange();
                    }
                    this.myRoute = result;
                    List<LatLng> decodedPath = PolyUtil.decode(myRoute.routes[overview].overviewPolyline.getEncodedPath());
                    updateMap(decodedPath, true);
                    mapRepo.positionCamera(mMap, challenge.getMilestone().get(0));
                    Location location = new Location("");
                    location.setLatitude(myRoute.routes[0].legs[0].endLocation.lat);
                    location.setLongitude(myRoute.routes[0].legs[0].endLocation.lng);
                    nextMilestonDistance.b(mapRepo.calciteDistance(Const.userLocation, location));

                }, Throwable::printStackTrace);
        compositeDisposable.c(det);
    }

    /***
     * start challenge by user
     */
    public void start_stop(View view) {

        // Location is refreshed first because check() reads Const.userLocation for the
        // start-distance test.
        getUserLocation();
        if (Const.userLocation == null) {
            MUtils.alert(context, context.getString(R.string.oops), context.getString(R.string.location_is_desable_please_enable_this), R.color.red);

        } else {
            // Pressing again after the run has started does nothing. Stopping goes through stop().
            if (started.a() == false) {
                Location location = new Location("");
                location.setLatitude(challenge.getMilestone().get(0).latitude);
                location.setLongitude(challenge.getMilestone().get(0).longitude);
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

    public void stop() {
        try {
            // WakeLock.release throws if the lock is not held. In that case the status change and
            // disposal below are skipped and the exception is only printed.
            wl.release();
            if ("canceled" != this.status.b) {
                this.status.b = "canceled";
                this.status.notifyChange();
            }
            // Disposing here also drops route requests still in flight, so their callbacks no
            // longer touch the map.
            compositeDisposable.h();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateMap(List<LatLng> steps, boolean resetState) {
        // Only a reset clears the map and replaces remainingLatLng with the points of the newly
        // drawn polyline.
        if (resetState) {
            mMap.a();
            remainingLatLng = mapRepo.addPolyline(mMap, steps);
        }
        // Index 0 gets the start icon and the last index gets the finish icon. Indices 1 to 3 get
        // checkpoint icons only when there are more than two milestones. Any other index gets no
        // marker.
        for (int i = 0; i < this.challenge.getMilestone().size(); i++) {
            if (i == 0) {
                e.i.a.a.j.i.j_2 marker = new e.i.a.a.j.i.j_2();
                marker.a(this.challenge.getMilestone().get(i));
                marker.e_4 = e.i.a.a.d.n.e_2.a(MUtils.resizeBitmap(context, R.drawable.startmap));
                // With resetState true, only the marker at Const.nextMilestone gets 1F and the
                // others 0.5F.
                marker.n = resetState == false ? 1F : Const.nextMilestone == i ? 1F : .5F;
                mMap.a(marker);
            } else if (i == this.challenge.getMilestone().size() - 1) {
                e.i.a.a.j.i.j_2 marker = new e.i.a.a.j.i.j_2();
                marker.a(this.challenge.getMilestone().get(i));
                marker.e_4 = e.i.a.a.d.n.e_2.a(MUtils.resizeBitmap(context, R.drawable.finishmap));
                marker.n = resetState == false ? 1F : Const.nextMilestone == i ? 1F : .5F;
                mMap.a(marker);
            } else if (this.challenge.getMilestone().size() > 2) {
                if (i == 1) {
                    e.i.a.a.j.i.j_2 marker = new e.i.a.a.j.i.j_2();
                    marker.a(this.challenge.getMilestone().get(i));
                    marker.e_4 = e.i.a.a.d.n.e_2.a(MUtils.resizeBitmap(context, R.drawable.checkpoint1));
                    marker.n = resetState == false ? 1F : Const.nextMilestone == i ? 1F : .5F;
                    mMap.a(marker);
                } else if (i == 2) {
                    e.i.a.a.j.i.j_2 marker = new e.i.a.a.j.i.j_2();
                    marker.a(this.challenge.getMilestone().get(i));
                    marker.e_4 = e.i.a.a.d.n.e_2.a(MUtils.resizeBitmap(context, R.drawable.checkpoint2));
                    marker.n = resetState == false ? 1F : Const.nextMilestone == i ? 1F : .5F;
                    mMap.a(marker);
                } else if (i == 3) {
                    e.i.a.a.j.i.j_2 marker = new e.i.a.a.j.i.j_2();
                    marker.a(this.challenge.getMilestone().get(i));
                    marker.e_4 = e.i.a.a.d.n.e_2.a(MUtils.resizeBitmap(context, R.drawable.checkpoint3));
                    marker.n = resetState == false ? 1F : Const.nextMilestone == i ? 1F : .5F;
                    mMap.a(marker);
                }
            }
        }
        // Child route points are drawn red until Const.receiveToDestination turns true, then
        // green.
        for (LatLng point : Const.childRouteLatLng) {
            e.i.a.a.j.i.j_2 marker = new e.i.a.a.j.i.j_2();
            marker.a(point);
            marker.e_4 = MUtils.getBitmapFromVector(
                    context,
                    R.drawable.ic_rotate_shoe,
                    b.i.f.a_2.a(context,
                            Const.receiveToDestination == false ?
                                    R.color.red : R.color.green));
            mMap.a(marker);
        }
    }

    /**
     * call the remaining route getter
     * then check if current route is Outdated
     */
    public void updateOldRoute(Location userLocation) {
        // Trimming runs through a Callable, so getNewRoute executes when the subscription starts,
        // not when this line runs.
        Callable<List<LatLng>> callable = () -> getNewRoute(userLocation);
        f.b.n.b.b_2.a(callable, "callable is null");
        f.b.l.b_2 det = e.i.a.a.d.n.e_2.a(
                new f.b.n.e.c.a_2(callable))
                .b(f.b.p.b_2.a())
                .a(f.b.k.a.a_2.a())
                .a(list -> {
                    Location location = new Location("");
                    location.setLatitude(list.get(0).latitude);
                    location.setLongitude(list.get(0).longitude);
                    // If the nearest remaining point is more than the 0.05 threshold from the
                    // user, a fresh route is requested to the current leg's end. Otherwise the
                    // trimmed path is redrawn and the camera follows the user.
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
                });
        compositeDisposable.c(det);

    }


}
