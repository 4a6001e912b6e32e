// Stand-in for Google's Directions web service (GET /maps/api/directions/json, as the
// google-maps-services client asks for it from repository/MapRepo.java): a walking route along the
// straight line between origin and destination, in the JSON the client parses.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Answers a Directions request with one walking route that runs in a straight line from origin to
 * destination, where Google's service follows roads and paths. Length comes from the haversine
 * formula, duration from that length at a fixed 1.4 m/s, and the path is an encoded polyline of
 * evenly spaced points.
 */
final class Directions {
    static final double EARTH_RADIUS_M = 6371008.8, WALKING_M_PER_S = 1.4;

    /** origin and destination as "lat,lng"; anything else (an address) is NOT_FOUND. */
    static JsonObject route(String origin, String destination) {
        double[] a = latLng(origin), b = latLng(destination);
        JsonObject result = new JsonObject();
        JsonArray routes = new JsonArray();
        result.add("routes", routes);
        result.add("geocoded_waypoints", new JsonArray());
        // Only "lat,lng" input is accepted; an address gives NOT_FOUND here, whereas Google's
        // service geocodes it.
        if (a == null || b == null) {
            result.addProperty("status", "NOT_FOUND");
            return result;
        }
        result.addProperty("status", "OK");
        double meters = distance(a, b);
        long seconds = Math.round(meters / WALKING_M_PER_S);
        // a point about every 20 m, so the app can drop the part already walked
        int segments = (int) Math.max(1, Math.min(100, Math.ceil(meters / 20)));
        StringBuilder points = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (int i = 0; i <= segments; i++) {
            long lat = Math.round((a[0] + (b[0] - a[0]) * i / segments) * 1e5);
            long lng = Math.round((a[1] + (b[1] - a[1]) * i / segments) * 1e5);
            encode(points, lat - lastLat);
            encode(points, lng - lastLng);
            lastLat = lat;
            lastLng = lng;
        }

        // The route's single step has no html_instructions, which Google's steps carry.
        JsonObject step = leg(a, b, meters, seconds);
        step.add("polyline", points(points));
        step.addProperty("travel_mode", "WALKING");
        JsonArray steps = new JsonArray();
        steps.add(step);
        JsonObject leg = leg(a, b, meters, seconds);
        leg.add("steps", steps);
        JsonArray legs = new JsonArray();
        legs.add(leg);

        JsonObject bounds = new JsonObject();
        bounds.add("northeast", point(Math.max(a[0], b[0]), Math.max(a[1], b[1])));
        bounds.add("southwest", point(Math.min(a[0], b[0]), Math.min(a[1], b[1])));
        JsonObject route = new JsonObject();
        route.addProperty("summary", "");
        route.add("legs", legs);
        route.add("overview_polyline", points(points));
        route.add("bounds", bounds);
        route.add("warnings", new JsonArray());
        route.add("waypoint_order", new JsonArray());
        routes.add(route);
        return result;
    }

    /** The fields a leg and a step share: distance, duration, start and end location. */
    static JsonObject leg(double[] a, double[] b, double meters, long seconds) {
        JsonObject o = new JsonObject();
        o.add("distance", value(Math.round(meters),
                meters < 1000 ? Math.round(meters) + " m" : String.format(Locale.ROOT, "%.1f km", meters / 1000)));
        o.add("duration", value(seconds, Math.max(1, Math.round(seconds / 60.0)) + " mins"));
        o.add("start_location", point(a[0], a[1]));
        o.add("end_location", point(b[0], b[1]));
        return o;
    }

    static JsonObject value(long value, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("text", text);
        return o;
    }

    static JsonObject point(double lat, double lng) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", lat);
        o.addProperty("lng", lng);
        return o;
    }

    static JsonObject points(CharSequence encoded) {
        JsonObject o = new JsonObject();
        o.addProperty("points", encoded.toString());
        return o;
    }

    static double[] latLng(String s) {
        String[] p = s.split(",");
        try {
            return p.length == 2 ? new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())} : null;
        } catch (NumberFormatException address) {
            return null;
        }
    }

    static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(h));
    }

    /** One value of Google's encoded polyline format (already in 1e-5 degrees). */
    static void encode(StringBuilder out, long v) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }
}
