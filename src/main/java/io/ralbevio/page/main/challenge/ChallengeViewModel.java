/*
 * Keeps the route being planned on the challenge map: up to five LatLng points taken from the
 * camera centre, one map marker per point, and a (count, finished) pair in latLngsize that
 * ChallengeFragment observes to switch its buttons. next checks spacing and appends a point and
 * marker, back removes the last of each, save passes the points as JSON to AddChallengeActivity,
 * and addFav stores the last point as a favourite through SettingRepo. init must supply the
 * activity and map, and onCameraChange the lat and lng, before these run.
 */
package io.ralbevio.page.main.challenge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.BusUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import io.ralbevio.R;
import io.ralbevio.callback.BooleanCallback;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.FavModel;
import io.ralbevio.page.add_challenge.AddChallengeActivity;
import io.ralbevio.repository.MapRepo;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;
import io.ralbevio.util.MUtils;
import io.ralbevio.util.MapUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChallengeViewModel extends AndroidViewModel {
    public SettingRepo settingRepo;
    public MapRepo mapRepo;
    /**
     * First value is the number of stored points after a change, second is whether the route was
     * just finished.
     */
    public MutableLiveData<Pair<Integer, Boolean>> latLngsize = new MutableLiveData<>();
    /**
     * Static so that the static BusUtils receiver favClicked can move the camera.
     */
    public static GoogleMap map;
    public Activity context;
    /**
     * Kept parallel: each add and back change both lists by one, so markers.get(i) is the marker
     * for latLngs.get(i).
     */
    public List<LatLng> latLngs;
    public List<Marker> markers;
    /**
     * Both stay null until the first onCameraChange, and next unboxes them.
     */
    public Double lat, lng;
    public Gson gson;


    public ChallengeViewModel(Application application) {
        super(application);
        mapRepo = Provider.getInstance(application).provideMapRepo();
        settingRepo = Provider.getInstance(application).provideSettingREPO();
        latLngs = new ArrayList<>();
        markers = new ArrayList<>();
        gson= new Gson();
        // Sets the initial (0,false) pair, so the fragment starts with only the start button.
        latLngsize.setValue(new Pair(0, false));
        // Lets favClicked receive "favClicked" posts; onCleared unregisters.
        BusUtils.register(this);
    }

    @Override
    protected void onCleared() {
        BusUtils.unregister(this);
    }

    public void init(Activity context, GoogleMap map) {
        this.map = map;
        this.context = context;
    }

    public void onCameraChange(Double lat, Double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * When adding, the icon is chosen by the number of markers already placed, tested in this
     * order: none gives the start icon, four gives the finish icon and a finished pair, isFinish
     * gives the finish icon early, and one to three give checkpoint icons 1 to 3. next appends to
     * latLngs first, so the pair carries the new count. Example: with three markers placed, the
     * fourth point gets checkpoint3 and posts (4,false). When removing, the caller has already
     * dropped the last point.
     */
    private void addRemoveMarker(LatLng ll, boolean addOrRemove, boolean isFinish) {

        if (addOrRemove) {
            Marker marker = null;
            if (markers.size() == 0) {
                MarkerOptions options = new MarkerOptions();
                options.position(ll);
                options.icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(context, R.drawable.startmap)));
                marker= map.addMarker(options);
                latLngsize.setValue(new Pair(latLngs.size(), false));
            } else if (markers.size() == 4) {
                MarkerOptions options = new MarkerOptions();
                options.position(ll);
                options.icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(context, R.drawable.finishmap)));
                marker= map.addMarker(options);
                latLngsize.setValue(new Pair(latLngs.size(), true));
            } else if (isFinish) {
                MarkerOptions options = new MarkerOptions();
                options.position(ll);
                options.icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(context, R.drawable.finishmap)));
                marker= map.addMarker(options);
                latLngsize.setValue(new Pair(latLngs.size(), true));
            } else if (markers.size() == 1) {
                MarkerOptions options = new MarkerOptions();
                options.position(ll);
                options.icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(context, R.drawable.checkpoint1)));
                marker= map.addMarker(options);
                latLngsize.setValue(new Pair(latLngs.size(), false));

            } else if (markers.size() == 2) {
                MarkerOptions options = new MarkerOptions();
                options.position(ll);
                options.icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(context, R.drawable.checkpoint2)));
                marker= map.addMarker(options);
                latLngsize.setValue(new Pair(latLngs.size(), false));

            } else if (markers.size() == 3) {
                MarkerOptions options = new MarkerOptions();
                options.position(ll);
                options.icon(BitmapDescriptorFactory.fromBitmap(MUtils.resizeBitmap(context, R.drawable.checkpoint3)));
                marker= map.addMarker(options);
                latLngsize.setValue(new Pair(latLngs.size(), false));

            }
            markers.add(marker);

        } else {
            // Takes off the last marker, re-centres on the new last point if one remains, and
            // posts the new count unfinished; removing the only point posts (0,false).
            markers.get(markers.size() - 1).remove();
            markers.remove(markers.size() - 1);
            if (latLngs.size() > 0) {
                map.moveCamera(CameraUpdateFactory.newLatLng(latLngs.get(latLngs.size() - 1)));
            }
            latLngsize.setValue(new Pair(latLngs.size(), false));

        }


    }

    /**
     * Compares the camera centre with every stored point, not only the last. The first distance
     * from calciteDistance below 0.2 reports an error with the 200 metre message and stops the
     * scan. With no points the loop is skipped and the callback reports success.
     */
    private void checkMinimumDistance(BooleanCallback callback) {
        for (int i = 0; i < latLngs.size(); i++) {
            Location srcLoc = new Location("");
            srcLoc.setLatitude(lat);
            srcLoc.setLongitude(lng);
            Location desLoc = new Location("");
            desLoc.setLongitude(latLngs.get(i).longitude);
            desLoc.setLatitude(latLngs.get(i).latitude);
            Float dis = mapRepo.calciteDistance(srcLoc, desLoc);
            if (dis < 0.2) {

                callback.result(true, "The minimum distance to the next destination should be more than 200 meters");
                return;

            }
        }
        callback.result(false, "");

    }

    /**
     * At most five points are accepted; the fifth is placed when four exist and is always given
     * the finish icon.
     */
    public void next(View v, boolean final_certain) {
        if (latLngs.size() < 5) {

            // The callback runs synchronously within checkMinimumDistance, so the point is added
            // before next returns.
            checkMinimumDistance((error, message) -> {
                if (error) {
                    MUtils.alert(context, context.getString(R.string.alert), message, R.color.red);
                    return;
                }

                // The point is appended before the marker is added, so the posted count includes
                // it.
                latLngs.add(new LatLng(lat, lng));
                addRemoveMarker(new LatLng(lat, lng), true, final_certain);
            });

        } else {

            MUtils.alert(context, context.getString(R.string.oops), context.getString(R.string.latlng_limit), R.color.red);
        }

    }

    /**
     * Centring on the user works only when the GPS provider is enabled and the location mode is
     * high accuracy. If the mode setting cannot be read, the mode stays off, so the no-GPS alert
     * is shown.
     */
    public void myLocationListener(View v) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        int mode = Settings.Secure.LOCATION_MODE_OFF;
        try {
            mode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gps_enabled && mode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY) {
            try {
                Location myLocation = this.map.getMyLocation();
                if (myLocation == null) {
                    MUtils.alert(context, context.getString(R.string.alert), context.getString(R.string.location_is_desable_please_enable_this), R.color.red);
                    return;
                }
                LatLng latLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
                map.animateCamera((CameraUpdateFactory.newLatLngZoom(latLng, 16)));

            } catch (Exception e) {

            }
        } else {
            MapUtil.buildAlertMessageNoGps(context);

        }

    }

    public void save(View v) {
        // The whole point list goes to AddChallengeActivity as a JSON string in the "latLngs"
        // extra.
        context.startActivity(new Intent(context, AddChallengeActivity.class).putExtra("latLngs", gson.toJson(latLngs)));
    }

    public void addFav(View v) {
        // At least one point is needed; the favourite takes the most recently added point.
        if (latLngs.size() > 0) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.title("Location name");
            builder.contentGravity(GravityEnum.CENTER);
            builder.titleGravity(GravityEnum.CENTER);
            Typeface fontTitle = Typeface.createFromAsset(
                    context.getAssets(), "fonts/reqular_open_sans.ttf");
            Typeface fontContant = Typeface.createFromAsset(
                    context.getAssets(), "fonts/reqular_open_sans.ttf");
            builder.typeface(fontTitle, fontContant);
            // Empty input is not allowed. The typed text becomes the favourite's title.
            builder.input("home...", null, false, (dialog, input) -> {
                LatLng latLng = latLngs.get(latLngs.size() - 1);
                FavModel favModel = new FavModel();
                favModel.setLatitude(latLng.latitude);
                favModel.setLongitude(latLng.longitude);
                favModel.setTitle(input.toString());
                // The request runs on the io scheduler and its result is handled on the main
                // thread. On a successful status, the returned data is parsed back into a FavModel
                // and handed to settingRepo.AddFav. Otherwise the alert shows the message for the
                // returned code.
                settingRepo.addFav(favModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe((response, error) -> {
                    if (error != null) {
                        MUtils.alert(context, context.getString(R.string.oops), CODE.E_500.message, R.color.red);
                        return;
                    }
                    if (response.getStatus()) {
                        Gson gson = new Gson();
                        settingRepo.AddFav(gson.fromJson(response.getData(), FavModel.class));

                    } else {
                        MUtils.alert(context, context.getString(R.string.oops), CODE.valueOf(response.getCode()).message, R.color.red);

                    }
                });

                // Runs right after subscribing, so the dialog closes without waiting for the
                // server's answer.
                dialog.dismiss();
            });
            MaterialDialog dialog = builder.build();
            dialog.show();
        } else
            MUtils.alert(context, context.getString(R.string.alert), context.getString(R.string.please_choose_place), R.color.red);


    }



    /**
     * Returns true only when a point was removed, which tells the fragment's key handler to
     * consume the back key.
     */
    public boolean back() {
        if (latLngs.size() > 0) {
            latLngs.remove(latLngs.size() - 1);
            addRemoveMarker(null, false, false);
            return true;
        } else {
            return false;
        }
    }

    @BusUtils.Bus(tag = "favClicked")
    public static boolean favClicked(FavModel favModel) {
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(favModel.getLatitude(), favModel.getLongitude())));
        return true;
    }
}
