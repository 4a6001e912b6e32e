package io.ralbevio.challenge;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The device's Geocoder fed with known places, for every Geocoder the app makes: a name search finds
 * the places whose address holds the name, a reverse lookup the place at that point.
 */
@Implements(Geocoder.class)
public class FedGeocoder {
    static final List<Address> PLACES = new ArrayList<>();

    static void place(String line, double lat, double lng) {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, line);
        address.setLatitude(lat);
        address.setLongitude(lng);
        PLACES.add(address);
    }

    @Resetter
    public static void reset() {
        PLACES.clear();
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double lat, double lng, int max) {
        return PLACES.stream().filter(a -> a.getLatitude() == lat && a.getLongitude() == lng).limit(max).collect(Collectors.toList());
    }

    @Implementation
    protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
        listener.onGeocode(PLACES.stream().filter(a -> a.getAddressLine(0).contains(name)).limit(max).collect(Collectors.toList()));
    }
}
