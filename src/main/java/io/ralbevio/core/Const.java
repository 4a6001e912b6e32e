/*
 * Holds process-wide static state that screens read and write directly, alongside string keys and
 * notification ids. The state covers the current Challenge, a user Location, the next milestone
 * number, an arrival flag and two route lists. None of these fields is synchronized or volatile,
 * so cross-thread access has no ordering guarantee.
 */
package io.ralbevio.core;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import io.ralbevio.model.Challenge;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Const {

    public static Challenge challenge;

    /**
     * The Location is created at class load, so userLocation is non-null until something assigns
     * it, and its latitude and longitude start at 0.0.
     */
    public static Location userLocation = new Location("");

    /**
     * Milestone counting starts at 1 rather than 0.
     */
    public static int nextMilestone = 1;

    public static boolean receiveToDestination = false;

    /**
     * Both route lists are created eagerly as mutable ArrayLists, so callers can add to them
     * without a null check.
     */
    public static List<LatLng> childRouteLatLng = new ArrayList<>();
    public static List<Date> childRouteLatLngTime = new ArrayList<>();

    public static String DATA = "Data";

    //Broadcast Action
    public static String RUN_CHALLENGE_BRODCAST_ACTION = "com.example.walkingchalleng.Broadcast";

    /**
     * ResponseStatus, ResponseCode and ResponseText each hold their own name as their value.
     */
    public static String ResponseStatus = "ResponseStatus";
    public static String ResponseCode = "ResponseCode";
    public static String ResponseText = "ResponseText";

    //message shown when a permission is missing
    public static String NO_PERMISSION = "We need permission to run app correctly, " +
            "Please enable permission from your setting";

    //for push notification
    public static final String TAG = "MY_APP_";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String TOPIC_GLOBAL = "global";

    // notification ids
    public static final int NOTIFICATION_ID = 100;
    /**
     * The ids differ because Android replaces a shown notification that has the same id, so these
     * two can appear side by side.
     */
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;


    /**
     * EMAIL, USERNAME and AVATAR are non-final statics whose values equal their names.
     */
    public static String EMAIL = "EMAIL";
    public static String USERNAME = "USERNAME";
    public static String AVATAR = "AVATAR";

}
