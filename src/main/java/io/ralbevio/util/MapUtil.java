package io.ralbevio.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.model.LatLng;

import io.ralbevio.R;
import io.ralbevio.model.Challenge;

import java.util.List;

public class MapUtil {

    /**
     * A Google Static Maps image of the challenge: a straight path through its milestones, the
     * start marked S in green, checkpoints 1-3 in orange and the finish F in red. The key is the
     * same placeholder MapRepo gives the Directions API. The system property ralbevio.staticmap.url
     * points it at another server.
     */
    public static String getMapUrl(Context context, Challenge challenge) {
        List<LatLng> milestones = challenge.getMilestone();
        StringBuilder url = new StringBuilder(System.getProperty("ralbevio.staticmap.url",
                "https://maps.googleapis.com/maps/api/staticmap") + "?size=600x300&scale=2");
        StringBuilder path = new StringBuilder("&path=weight:4|color:" + color(context, R.color.red));
        for (int i = 0; i < milestones.size(); i++) {
            String point = milestones.get(i).latitude + "," + milestones.get(i).longitude;
            String style;
            if (i == 0) {
                style = color(context, R.color.green) + "|label:S|";
            } else if (i == milestones.size() - 1) {
                style = color(context, R.color.red) + "|label:F|";
            } else {
                style = color(context, R.color.orange) + "|label:" + i + "|";
            }
            url.append("&markers=color:").append(style).append(point);
            path.append('|').append(point);
        }
        return url.append(path).append("&key=YOUR_API_KEY").toString();
    }

    private static String color(Context context, int color) {
        return String.format("0x%06X", ContextCompat.getColor(context, color) & 0xFFFFFF);
    }

    /**
     * Says that location is off and offers the system location settings.
     */
    public static void buildAlertMessageNoGps(Context context) {
        new MaterialDialog.Builder(context)
                .content(R.string.location_is_desable_please_enable_this)
                .positiveText(R.string.yes)
                .onPositive((dialog, which) ->
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .negativeText(R.string.no)
                .show();
    }
}
