package io.ralbevio.repository;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.maps.DirectionsApi;
import com.google.maps.GeoApiContext;
import com.google.maps.model.DirectionsResult;
import com.google.maps.model.TravelMode;

import e.i.a.a.h.i.a_2;
import e.i.a.a.j.b_2;
import e.i.a.a.j.g_2;
import e.i.a.a.j.h.t;
import e.i.a.a.j.h.y;
import e.i.a.a.j.i.d_2;
import e.i.a.a.j.i.e_2;
import e.i.a.a.j.i.f_2;
import e.i.a.a.j.i.k_2;
import e.i.a.a.j.i.o;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Singleton for map helpers. The context passed on the first getInstance call is the one kept for
 * every later Geocoder lookup.
 */
public class MapRepo {
    public Context context;
    public static MapRepo ourInstance;

    public int overview = 0;

    /**
     * Dash and gap lengths are both 20, so the DASH and GAP pattern items they build are equal in
     * length.
     */
    public int PATTERN_DASH_LENGTH_PX = 20;
    public int PATTERN_GAP_LENGTH_PX = 20;

    public k_2 DOT = new e_2();
    public k_2 DASH = new d_2(PATTERN_DASH_LENGTH_PX);
    public k_2 GAP = new f_2(PATTERN_GAP_LENGTH_PX);

    /**
     * Every polyline drawn here repeats DOT then GAP. DASH is built but not part of this list.
     */
    public List<k_2> PATTERN_POLYGON_ALPHA = Arrays.asList(DOT, GAP);

    public MapRepo(Context context) {
        this.context = context;
    }

    /**
     * The context argument only matters when no instance exists yet. Later calls return the
     * existing object and ignore it.
     */
    public static MapRepo getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new MapRepo(context);
        }
        return ourInstance;
    }

    public void positionCamera(b_2 mMap, LatLng target) {
        // The target is passed with the fixed value 18.0F. Each call uses the same value, whatever
        // the current camera state.
        mMap.a(
                e.i.a.a.d.n.e_2.a(target,
                        18.0F));
    }

    // Turns on map features and UI settings through the binder delegates
    @SuppressLint("MissingPermission")
    public void setupGoogleMapScreenSettings(b_2 map) {
        map.a(true);
        try {
            a_2 delegate = (y) map.a;
            // Each transaction gets a fresh Parcel from delegate.e() and writes true into it. Code
            // 20 expects a reply; code 22 does not.
            Parcel data = delegate.e();
            e.i.a.a.h.i.e_2.a(data, true);
            Parcel reply = delegate.a(20, data);
            e.i.a.a.h.i.e_2.a(reply);
            // The reply is read before recycle(). The Parcel must not be touched after it goes
            // back to the pool.
            reply.recycle();
        } catch (RemoteException e) {
            // RemoteException is rethrown unchecked, so the first failing step ends the method.
            // Settings already sent stay applied.
            throw new RuntimeRemoteException(e);
        }
        try {
            a_2 delegate = (y) map.a;
            Parcel data = delegate.e();
            e.i.a.a.h.i.e_2.a(data, true);
            delegate.b(22, data);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        map.b(true);
        g_2 uiSettings;
        try {
            // map.b_4 caches the g_2 wrapper. The binder lookup under code 25 runs only on the
            // first call for a given map.
            if (map.b_4 == null) {
                a_2 delegate = (y) map.a;
                Parcel reply = delegate.a(25, delegate.e());
                IBinder binder = reply.readStrongBinder();
                e.i.a.a.j.h.f_2 uiDelegate;
                if (binder == null) {
                    uiDelegate = null;
                } else {
                    // A delegate in the same process is used directly. Otherwise the binder is
                    // wrapped in t, so calls go through transactions.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    uiDelegate = localInterface instanceof e.i.a.a.j.h.f_2 ? (e.i.a.a.j.h.f_2) localInterface : new t(binder);
                }
                // The reply is recycled only after the binder has been read out of it.
                reply.recycle();
                map.b_4 = new g_2(uiDelegate);
            }
            uiSettings = map.b_4;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        uiSettings.a(true);
        try {
            // Codes 2 to 7 are sent one after another, each with true. A failure at any code skips
            // the ones after it.
            a_2 delegate = (t) uiSettings.a;
            Parcel data = delegate.e();
            e.i.a.a.h.i.e_2.a(data, true);
            delegate.b(2, data);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            a_2 delegate = (t) uiSettings.a;
            Parcel data = delegate.e();
            e.i.a.a.h.i.e_2.a(data, true);
            delegate.b(3, data);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            a_2 delegate = (t) uiSettings.a;
            Parcel data = delegate.e();
            e.i.a.a.h.i.e_2.a(data, true);
            delegate.b(4, data);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            a_2 delegate = (t) uiSettings.a;
            Parcel data = delegate.e();
            e.i.a.a.h.i.e_2.a(data, true);
            delegate.b(5, data);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            a_2 delegate = (t) uiSettings.a;
            Parcel data = delegate.e();
            e.i.a.a.h.i.e_2.a(data, true);
            delegate.b(6, data);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            a_2 delegate = (t) uiSettings.a;
            Parcel data = delegate.e();
            e.i.a.a.h.i.e_2.a(data, true);
            delegate.b(7, data);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public f.b.e_2<String> getAddress(LatLng latLng) {
        // Asks for at most one result and returns the first address line. An empty result list
        // throws IndexOutOfBoundsException inside the lambda.
        return f.b.e_2.a(() -> new Geocoder(context, Locale.getDefault()).getFromLocation(
                latLng.latitude, latLng.longitude, 1).get(0).getAddressLine(0));
    }

    public f.b.e_2<DirectionsResult> getDirectionsDetails(LatLng origin, LatLng dest) {
        // The departure time is fixed when this method is called, not when the request runs.
        j.b.a.b_2 now = new j.b.a.b_2();
        return
                f.b.e_2.a(() -> DirectionsApi.newRequest(
                        getGeoContext())
                        .mode(TravelMode.WALKING)
                        .origin(new com.google.maps.model.LatLng(
                                origin.latitude, origin.longitude))
                        .destination(
                                new com.google.maps.model.LatLng(
                                        dest.latitude, dest.longitude))
                        .departureTime(now)
                        .awaitIgnoreError());
    }

    /**
     * Same walking request as above. Here origin and dest are free text for the service to
     * resolve.
     */
    public f.b.e_2<DirectionsResult> getDirectionsDetails(String origin, String dest) {
        j.b.a.b_2 now = new j.b.a.b_2();
        return
                f.b.e_2.a(() -> DirectionsApi.newRequest(
                        getGeoContext())
                        .mode(TravelMode.WALKING)
                        .origin(origin)
                        .destination(dest)
                        .departureTime(now)
                        .awaitIgnoreError());
    }

    public GeoApiContext getGeoContext() {
        // A new context is built per call, so the limit of 3 queries per second is never shared
        // between requests. Connect, read and write each time out after 1 second.
        GeoApiContext geoApiContext = new GeoApiContext();
        geoApiContext.setQueryRateLimit(3)
                .setApiKey("YOUR_API_KEY")
                .setConnectTimeout(1, TimeUnit.SECONDS)
                .setReadTimeout(1, TimeUnit.SECONDS)
                .setWriteTimeout(1, TimeUnit.SECONDS);
        return geoApiContext;
    }

    /**
     * Both polylines share the dot-gap pattern. This one uses 25.0F and red; addUserPolyline uses
     * 10.0F and black. The path is returned unchanged.
     */
    public List<LatLng> addPolyline(b_2 map, List<LatLng> path) {
        o options = new o();
        options.a(path);
        options.c = 25.0F;
        options.l = PATTERN_POLYGON_ALPHA;
        options.d = Color.RED;
        map.a(options);
        return path;
    }


    public List<LatLng> addUserPolyline(b_2 map, List<LatLng> path) {
        o options = new o();
        options.a(path);
        options.c = 10.0F;
        options.l = PATTERN_POLYGON_ALPHA;
        options.d = Color.BLACK;
        map.a(options);
        return path;
    }

    public Float calciteDistance(Location location1, Location location2) {
        // distanceTo gives meters; dividing by 1000 gives kilometers, e.g. 1500 m becomes 1.5.
        return location1.distanceTo(location2) / 1000.0f;
    }

    public String getCountry(LatLng latLng) {
        List<Address> address = null;
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());

        try {
            // Only one result is requested. Its JSON form, or the IOException message on failure,
            // goes to e.j.a.e_2.a.a.
            address = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            String addressJson = GsonUtils.toJson(address.get(0));
            e.j.a.e_2.a.a(addressJson);
        } catch (IOException exception) {
            exception.printStackTrace();
            String message = exception.getMessage();
            e.j.a.e_2.a.a(message);
        }
        return address.get(0).getCountryName();
    }
}
