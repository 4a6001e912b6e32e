/*
 * Tracks a running challenge against its milestone locations on each location update, through
 * static state shared in Const: the next milestone index, whether the destination has been
 * reached, and the recorded route points. check first saves the current route and its length,
 * posts the distance to the next milestone on the EventBus, then either moves the index and posts
 * a route or result event when that milestone is within range, or posts "updateOldRoute". The
 * outbound length is kept in outboundDistance, so the saved total stays outbound plus return after
 * the shared route list is cleared for the return leg. The other check methods test single cases
 * (stopping at the destination or home, or passing one milestone) and persist the challenge
 * through settingRepo.
 */
package io.ralbevio.util;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import io.ralbevio.core.Const;
import io.ralbevio.model.Challenge;
import io.ralbevio.model.Event;
import io.ralbevio.repository.MapRepo;
import io.ralbevio.repository.SettingRepo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RunChallengeServiceUtils {
    public MapRepo mapRepo;
    public Challenge challenge;
    public Context context;
    public SettingRepo settingRepo;
    /**
     * Radius within which a milestone counts as reached; it is compared with
     * mapRepo.calciteDistance results, so it is in whatever unit that method returns.
     */
    public final Float distance = 0.05f;
    /**
     * Length of the outbound route, kept so it is still counted after the shared route list is
     * cleared for the return leg.
     */
    private Float outboundDistance = 0.0f;

    public RunChallengeServiceUtils(Context context, Challenge challenge, MapRepo mapRepo, SettingRepo settingRepo) {
        this.context = context;
        this.challenge = challenge;
        this.mapRepo = mapRepo;
        this.settingRepo = settingRepo;
    }

    /**
     * Measures from the given location to the milestone at Const.nextMilestone; that index must be
     * inside the milestone list, or get throws.
     */
    private Float nextMilestonDistance(Location currentLocation) {
        Location next = new Location("");
        next.setLatitude(challenge.getMilestone().get(Const.nextMilestone).latitude);
        next.setLongitude(challenge.getMilestone().get(Const.nextMilestone).longitude);
        return mapRepo.calciteDistance(currentLocation, next);
    }

    /**
     * Sums the distance between each consecutive pair of recorded points, so points A, B, C give
     * d(A,B) + d(B,C); with zero or one point the loop never runs and the result is 0.
     */
    public Float calciteDistance() {
        Float distanceInMeters = 0.0f;
        for (int i = 0; i < Const.childRouteLatLng.size() - 1; i++) {
            Location nextlocation = new Location("");
            nextlocation.setLatitude(Const.childRouteLatLng.get(i).latitude);
            nextlocation.setLongitude(Const.childRouteLatLng.get(i).longitude);

            Location location = new Location("");
            location.setLatitude(Const.childRouteLatLng.get(i + 1).latitude);
            location.setLongitude(Const.childRouteLatLng.get(i + 1).longitude);

            distanceInMeters += mapRepo.calciteDistance(nextlocation, location);
        }
        return distanceInMeters;
    }

    public void check(Location currentLocation) {


        // Runs before the milestone test, so the outbound length is saved into outboundDistance
        // before the route list may be cleared below.
        updateDistanceAndRoute();
        EventBus.getDefault().post(new Event("nextMilestonDistance", "" + nextMilestonDistance(currentLocation)));
        Location next = new Location("");
        next.setLatitude(challenge.getMilestone().get(Const.nextMilestone).latitude);
        next.setLongitude(challenge.getMilestone().get(Const.nextMilestone).longitude);
        // Same distance as the one just posted, recomputed for the reach test.
        if (mapRepo.calciteDistance(currentLocation, next) < distance) {
            //Milestone received
            if (Const.receiveToDestination) {
                // Return leg: index 0 is the start, so reaching it ends the run; otherwise the
                // index steps back one milestone toward the start.
                if (Const.challenge.isReturnToStart()) {
                    if (Const.nextMilestone == 0) {
                        EventBus.getDefault().post(new Event("goToResultPage", ""));
                    } else {
                        Const.nextMilestone--;
                        EventBus.getDefault().post(new Event("getAndSetNewRoute", "HomeMilestone"));
                    }
                } else {
                    EventBus.getDefault().post(new Event("goToResultPage", ""));
                }
            } else {
                // Last milestone reached on the way out, e.g. index 3 of four milestones. The
                // route list restarts at the current point with a timestamp so the return leg is
                // measured on its own.
                if (Const.nextMilestone == challenge.getMilestone().size() - 1) {
                    Const.receiveToDestination = true;
                    Const.childRouteLatLng.clear();
                    Const.childRouteLatLng.add(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
                    Const.childRouteLatLngTime.add(Calendar.getInstance().getTime());
                    Const.challenge.setChildRouteLatLngTime(Const.childRouteLatLngTime);
                    if (Const.challenge.isReturnToStart()) {
                        // With four milestones, index 3 becomes 2, the first milestone on the way
                        // back.
                        Const.nextMilestone--;
                        EventBus.getDefault().post(new Event("getAndSetNewRoute", "ReturnToStart"));
                    } else {
                        EventBus.getDefault().post(new Event("goToResultPage", ""));
                    }
                } else {
                    Const.nextMilestone++;
                    EventBus.getDefault().post(new Event("getAndSetNewRoute", "Milestone"));
                }
            }

        } else {
            // Milestone not yet within range, so the existing route is kept.
            EventBus.getDefault().post(new Event("updateOldRoute", ""));
        }
    }

    /**
     * Measures and stores only the leg that receiveToDestination selects; the other leg counts as
     * 0, so, unlike updateDistanceAndRoute, the saved distance covers one leg.
     */
    public void checkForStop(Location currentLocation, boolean receiveToDestination) {
        Float distanceToDestination = 0.0f;
        Float distanceToReturnToStart = 0.0f;
        if (receiveToDestination) {
            distanceToReturnToStart = calciteDistance();
            List<LatLng> childRouteLatLngReturn = new ArrayList<>();
            childRouteLatLngReturn.addAll(Const.childRouteLatLng);
            challenge.setChildRouteReturn(childRouteLatLngReturn);
        } else {
            distanceToDestination = calciteDistance();
            List<LatLng> childRouteLatLng = new ArrayList<>();
            childRouteLatLng.addAll(Const.childRouteLatLng);
            challenge.setChildRoute(childRouteLatLng);
        }
        challenge.setChileRouteDistance(distanceToDestination + distanceToReturnToStart);
        Location next = new Location("");
        next.setLatitude(challenge.getMilestone().get(challenge.getMilestone().size() - 1).latitude);
        next.setLongitude(challenge.getMilestone().get(challenge.getMilestone().size() - 1).longitude);
        // Only while still outbound: reaching the last milestone switches to the return leg and
        // saves the outbound route before the shared list is cleared.
        if (mapRepo.calciteDistance(currentLocation, next) < distance && !receiveToDestination) {
            Const.receiveToDestination = true;
            Const.nextMilestone--;
            List<LatLng> childRouteLatLng = new ArrayList<>();
            childRouteLatLng.addAll(Const.childRouteLatLng);
            challenge.setChildRoute(childRouteLatLng);
            Const.childRouteLatLng.clear();
            if (challenge.isReturnToStart()) {
                // The return route starts from the last milestone's coordinates, not from the
                // current location.
                Const.childRouteLatLng.add(new LatLng(next.getLatitude(), next.getLongitude()));
                EventBus.getDefault().post(new Event("getAndSetNewRoute", "ReturnToStart"));
            }
        }
        // Persisted on every call, whether or not the destination was reached.
        settingRepo.AddChallenge(challenge);
    }

    /**
     * Milestone 0 is the start; within range, its exact coordinates close the return route before
     * the result page is requested.
     */
    public void checkForStopHome(Location currentLocation) {
        Location home = new Location("");
        home.setLatitude(challenge.getMilestone().get(0).latitude);
        home.setLongitude(challenge.getMilestone().get(0).longitude);
        if (mapRepo.calciteDistance(currentLocation, home) < distance) {
            Const.childRouteLatLng.add(new LatLng(home.getLatitude(), home.getLongitude()));
            List<LatLng> childRouteLatLngReturn = new ArrayList<>();
            childRouteLatLngReturn.addAll(Const.childRouteLatLng);
            challenge.setChildRouteReturn(childRouteLatLngReturn);
            EventBus.getDefault().post(new Event("goToResultPage", ""));
        }
        settingRepo.AddChallenge(challenge);
    }

    /**
     * Moves the index forward on a reach and reports it; unlike check, it posts no route event and
     * does no bounds check, so the caller must stop at the last milestone.
     */
    public boolean checkMilestone(Location currentLocation) {

        // check tiap  milestone
        Location next = new Location("");
        next.setLatitude(challenge.getMilestone().get(Const.nextMilestone).latitude);
        next.setLongitude(challenge.getMilestone().get(Const.nextMilestone).longitude);
        Float dis = mapRepo.calciteDistance(currentLocation, next);
        EventBus.getDefault().post(new Event("nextMilestonDistance", "" + dis));
        if (dis < distance) {
            Const.nextMilestone++;
            return true;
        }
        return false;
    }

    /**
     * Mirror of checkMilestone for the way back: the index moves toward 0 on each reach.
     */
    public boolean checkToHomeMilestone(Location currentLocation) {
        // check tiap  milestone
        Location next = new Location("");
        next.setLatitude(challenge.getMilestone().get(Const.nextMilestone).latitude);
        next.setLongitude(challenge.getMilestone().get(Const.nextMilestone).longitude);
        Float dis = mapRepo.calciteDistance(currentLocation, next);
        EventBus.getDefault().post(new Event("nextMilestonDistance", "" + dis));
        if (dis < distance) {
            Const.nextMilestone--;
            return true;
        }
        return false;
    }

    /**
     * Outbound: measures the live list and keeps the result in outboundDistance. Return: adds the
     * kept outbound length to the return list's length, since the outbound points are no longer in
     * the list.
     */
    public void updateDistanceAndRoute() {
        Float distanceToDestination = 0.0f;
        Float distanceToReturnToStart = 0.0f;
        if (Const.receiveToDestination) {
            distanceToDestination = outboundDistance;
            distanceToReturnToStart = calciteDistance();
            List<LatLng> childRouteLatLngReturn = new ArrayList<>();
            childRouteLatLngReturn.addAll(Const.childRouteLatLng);
            challenge.setChildRouteReturn(childRouteLatLngReturn);
        } else {
            distanceToDestination = calciteDistance();
            outboundDistance = distanceToDestination;
            List<LatLng> childRouteLatLng = new ArrayList<>();
            childRouteLatLng.addAll(Const.childRouteLatLng);
            challenge.setChildRoute(childRouteLatLng);
        }
        challenge.setChileRouteDistance(distanceToDestination + distanceToReturnToStart);
        settingRepo.AddChallenge(challenge);
    }
}
