/*
 * Checks the plan detail screen opened from the history tab. A completed challenge shows its
 * outgoing route, return route and milestones as markers, along with its result fields and photo.
 * An expired challenge that was never run shows only its milestones and its time range. Flows sets
 * up the parent, child, pet and gift, creates both challenges through the API, and restarts the
 * app so that the history lists them.
 */
package io.ralbevio.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import io.ralbevio.databinding.PlanResBindingImpl;
import io.ralbevio.model.Challenge;
import io.ralbevio.page.main.plans.PlanDetailActivity;
import io.ralbevio.page.main.plans.PlansFragment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;

public class DetailTest extends Flows {

    @Test
    public void detailShowsChallengeRouteAndPhoto() {
        parentWithChild();
        // Yesterday's date, in the same slash form as TOMORROW, makes this challenge expired.
        Challenge expired = plan(LocalDate.now().minusDays(1).toString().replace('-', '/'), "09:00 - 12:00");
        Challenge done = plan(TOMORROW, "09:00 - 12:00");
        List<LatLng> out = Arrays.asList(new LatLng(55.677, 12.551), new LatLng(55.681, 12.561), new LatLng(55.683, 12.564));
        List<LatLng> back = Arrays.asList(new LatLng(55.679, 12.556), new LatLng(55.6765, 12.5505));
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Status 5, a route out, a route back and an 8x8 JPEG make up this challenge's result.
        complete(done, 5, out, back, RequestBody.create(MediaType.parse("image/*"), ConvertUtils.bitmap2Bytes(photo, Bitmap.CompressFormat.JPEG, 100)));
        PlansFragment history = history(restart(), 2);

        click(row(history, done.getId()).itemView);
        PlanDetailActivity detail = (PlanDetailActivity) nextScreen();
        // The expected list is built as three outgoing points, two return points and three
        // milestones, so eight markers appear in that order.
        waitFor(() -> detail.map != null && detail.map.getMarkers().size() == 8);
        List<LatLng> drawn = new ArrayList<>();
        for (Marker m : detail.map.getMarkers())
            drawn.add(m.getPosition());
        List<LatLng> expected = new ArrayList<>(out);
        expected.addAll(back);
        expected.addAll(MILESTONES);
        assertEquals(expected, drawn);
        PlanResBindingImpl b = (PlanResBindingImpl) detail.binding;
        // The fields are joined with bars: the status, the date, the 3725 s duration shown as
        // 01:02:05 (3600 + 120 + 5), the gift, the pet, the step count, the distance and the route
        // type.
        assertEquals("DONE|" + TOMORROW + "|01:02:05|Ice cream|Rex|1234|1.5|one way", b.mboundView1.getText() + "|" + b.mboundView13.getText() + "|" + b.mboundView14.getText() + "|"
                + b.mboundView15.getText() + "|" + b.mboundView16.getText() + "|" + b.mboundView18.getText() + "|" + b.mboundView19.getText() + "|" + b.mboundView17.getText());
        // The photo loads asynchronously, so the test waits for the image view's drawable.
        waitFor(() -> b.mboundView2.getDrawable() != null);
        click(detail.binding.backBTN);
        assertTrue(detail.isFinishing());

        // no route: the milestones alone; an expired one shows its time range instead of a duration
        click(row(history, expired.getId()).itemView);
        PlanDetailActivity notRun = (PlanDetailActivity) nextScreen();
        // With no route, only the three milestones are drawn, and the last marker is the last
        // milestone.
        waitFor(() -> notRun.map != null && notRun.map.getMarkers().size() == 3);
        assertEquals(MILESTONES.get(2), notRun.map.getMarkers().get(2).getPosition());
        assertEquals("EXPIRED|09:00 - 12:00", ((PlanResBindingImpl) notRun.binding).mboundView1.getText() + "|"
                + ((PlanResBindingImpl) notRun.binding).mboundView14.getText());
    }
}
