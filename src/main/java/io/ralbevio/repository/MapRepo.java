/*
 * Wraps Google Maps and Android location services for the app: it moves and configures a
 * GoogleMap, draws dotted route lines, reverse-geocodes coordinates and asks the Directions API
 * for walking routes. One instance is shared through getInstance, and it keeps the first Context
 * it is given for its Geocoder calls. The network and geocoder calls are wrapped in
 * Observable.fromCallable, so no work happens until something subscribes, and a thrown exception
 * reaches the subscriber as an error. All Directions requests go through the single GeoApiContext
 * that getGeoContext builds on first use.
 */
package io.ralbevio.repository;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.DirectionsApi;
import com.google.maps.GeoApiContext;
import com.google.maps.model.DirectionsResult;
import com.google.maps.model.TravelMode;

import org.joda.time.DateTime;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MapRepo {
    public Context context;
    /**
     * Created lazily by getInstance. Whichever Context arrives first is kept, and later contexts
     * are ignored.
     */
    public static MapRepo ourInstance;
    private GeoApiContext sharedGeoContext;

    public int overview = 0;

    public int PATTERN_DASH_LENGTH_PX = 20;
    public int PATTERN_GAP_LENGTH_PX = 20;

    public PatternItem DOT = new Dot();
    /**
     * Field initializers run top to bottom, so PATTERN_DASH_LENGTH_PX and PATTERN_GAP_LENGTH_PX
     * already hold 20 when these pattern items are built.
     */
    public PatternItem DASH = new Dash(PATTERN_DASH_LENGTH_PX);
    public PatternItem GAP = new Gap(PATTERN_GAP_LENGTH_PX);

    /**
     * A dot followed by a 20 px gap, repeated along the line. Both addPolyline and addUserPolyline
     * use this pattern, so they differ only in width and colour.
     */
    public List<PatternItem> PATTERN_POLYGON_ALPHA = Arrays.asList(DOT, GAP);

    public MapRepo(Context context) {
        this.context = context;
    }

    public static MapRepo getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new MapRepo(context);
        }
        return ourInstance;
    }

    public void positionCamera(GoogleMap mMap, LatLng target) {
        // Animates rather than jumps to the target, at fixed zoom level 18.
        mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(target,
                        18.0F));
    }

    // Turns on map features and UI settings
    @SuppressLint("MissingPermission")
    public void setupGoogleMapScreenSettings(GoogleMap map) {
        map.setBuildingsEnabled(true);
        map.setIndoorEnabled(true);
        // This call needs the location permission at runtime. The lint suppression only silences
        // the check, so the caller must already hold the permission or the map throws a
        // SecurityException.
        map.setMyLocationEnabled(true);
        map.setTrafficEnabled(true);
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setCompassEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(true);
    }

    public Observable<String> getAddress(LatLng latLng) {
        // Asks for at most one result and returns its first address line. If the geocoder finds
        // nothing, get(0) throws, and the Observable emits that exception as an error.
        return Observable.fromCallable(() -> new Geocoder(context, Locale.getDefault()).getFromLocation(
                latLng.latitude, latLng.longitude, 1).get(0).getAddressLine(0));
    }

    public Observable<DirectionsResult> getDirectionsDetails(LatLng origin, LatLng dest) {
        // The departure time is taken when this method is called, not when the Observable is
        // subscribed. A delayed subscription therefore still asks for a route starting at that
        // earlier moment.
        DateTime now = new DateTime();
        return
                Observable.fromCallable(() -> DirectionsApi.newRequest(
                        getGeoContext())
                        .mode(TravelMode.WALKING)
                        .origin(new com.google.maps.model.LatLng(
                                origin.latitude, origin.longitude))
                        .destination(
                                new com.google.maps.model.LatLng(
                                        dest.latitude, dest.longitude))
                        .departureTime(now)
                        .await());
    }

    /**
     * Same walking request, but origin and destination are free-text places that the Directions
     * service resolves itself.
     */
    public Observable<DirectionsResult> getDirectionsDetails(String origin, String dest) {
        DateTime now = new DateTime();
        return
                Observable.fromCallable(() -> DirectionsApi.newRequest(
                        getGeoContext())
                        .mode(TravelMode.WALKING)
                        .origin(origin)
                        .destination(dest)
                        .departureTime(now)
                        .await());
    }

    public synchronized GeoApiContext getGeoContext() {
        // One context is built on the first call and reused, so the limit of 3 queries per second
        // is shared between requests. Connect, read and write each time out after 1 second.
        if (sharedGeoContext != null) {
            return sharedGeoContext;
        }
        // Built and configured before it is cached, so no caller can ever receive a half-set-up
        // context.
        GeoApiContext geoApiContext = new GeoApiContext();
        geoApiContext.setQueryRateLimit(3)
                .setApiKey(System.getProperty("ralbevio.directions.key", "YOUR_API_KEY"))
                .setConnectTimeout(1, TimeUnit.SECONDS)
                .setReadTimeout(1, TimeUnit.SECONDS)
                .setWriteTimeout(1, TimeUnit.SECONDS);
        String directionsUrl = System.getProperty("ralbevio.directions.url");
        if (directionsUrl != null) {
            // points the client at another server; the client keeps this setter package-private
            try {
                Method setBaseUrl = GeoApiContext.class.getDeclaredMethod("setBaseUrlForTesting", String.class);
                setBaseUrl.setAccessible(true);
                setBaseUrl.invoke(geoApiContext, directionsUrl);
            } catch (ReflectiveOperationException e) {
                // The context has not been cached yet, so a failed lookup leaves sharedGeoContext
                // null and the next call tries again.
                throw new IllegalStateException(e);
            }
        }
        sharedGeoContext = geoApiContext;
        return geoApiContext;
    }

    public List<LatLng> addPolyline(GoogleMap map, List<LatLng> path) {
        PolylineOptions options = new PolylineOptions();
        // Each call adds a new polyline to the map. Nothing here removes the ones drawn before.
        options.addAll(path);
        options.width(25.0F);
        options.pattern(PATTERN_POLYGON_ALPHA);
        options.color(Color.RED);
        map.addPolyline(options);
        // Returns the same list it was given, so the caller can chain on the path.
        return path;
    }


    public List<LatLng> addUserPolyline(GoogleMap map, List<LatLng> path) {
        PolylineOptions options = new PolylineOptions();
        options.addAll(path);
        // Thinner and black, compared with the 25 px red line that addPolyline draws.
        options.width(10.0F);
        options.pattern(PATTERN_POLYGON_ALPHA);
        options.color(Color.BLACK);
        map.addPolyline(options);
        return path;
    }

    public Float calciteDistance(Location location1, Location location2) {
        // distanceTo gives metres, and dividing by 1000 turns that into kilometres. For example,
        // 1500 m becomes 1.5.
        return location1.distanceTo(location2) / 1000.0f;
    }

    public String getCountry(LatLng latLng) {
        List<Address> address = null;
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());

        try {
            // Only one result is requested. Its JSON form, or the IOException message on failure,
            // goes to Logger.d.
            address = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            String addressJson = GsonUtils.toJson(address.get(0));
            Logger.d(addressJson);
        } catch (IOException exception) {
            exception.printStackTrace();
            String message = exception.getMessage();
            Logger.d(message);
            // A geocoder I/O failure yields null instead of a country name. Only IOException is
            // caught, so an empty result list still throws out of this method at get(0).
            return null;
        }
        return address.get(0).getCountryName();
    }
}
