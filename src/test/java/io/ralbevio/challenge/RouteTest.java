package io.ralbevio.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.maps.model.Marker;

import io.ralbevio.R;
import io.ralbevio.page.add_challenge.AddChallengeActivity;
import io.ralbevio.page.main.challenge.ChallengeFragment;

import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 1: plan a route on tab 0 by dragging the map and tapping the buttons. */
public class RouteTest extends Flows {

    String markers() {
        return map.getMarkers().stream().map(Marker::getPosition).map(p -> p.latitude + "").collect(Collectors.joining(" "));
    }

    void back() {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    @Test
    public void planRoute() {
        parentOnMap();
        View milestone = tab.binding.milestone, startFinish = tab.binding.startFinish;
        assertEquals(View.INVISIBLE, milestone.getVisibility());
        point(55.0, 12.0, startFinish);
        // a point 55 m from the start is refused
        point(55.0005, 12.0, milestone);
        assertTrue(lastDialogText().contains("more than 200 meters"));
        point(55.01, 12.0, milestone);
        point(55.02, 12.0, milestone);
        assertEquals("55.0 55.01 55.02", markers());
        back();
        assertEquals("55.0 55.01", markers());
        point(55.03, 12.0, milestone);
        point(55.04, 12.0, milestone);
        assertEquals(View.INVISIBLE, milestone.getVisibility());
        point(55.05, 12.0, startFinish);
        assertEquals(View.VISIBLE, tab.binding.next.getVisibility());
        // undoing the finish of a five-point route lets the finish be set again
        back();
        assertEquals(View.INVISIBLE, tab.binding.next.getVisibility());
        point(55.06, 12.0, startFinish);
        assertEquals("55.0 55.01 55.03 55.04 55.06", markers());
        // a sixth point is refused (the buttons are hidden by now; their handler refuses it too)
        moveTo(55.07, 12.0);
        click(milestone);
        assertTrue(lastDialogText().contains(main.getString(R.string.latlng_limit)));
        tap(tab.binding.next);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddChallengeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("[{\"latitude\":55.0,\"longitude\":12.0},{\"latitude\":55.01,\"longitude\":12.0},{\"latitude\":55.03,\"longitude\":12.0},"
                + "{\"latitude\":55.04,\"longitude\":12.0},{\"latitude\":55.06,\"longitude\":12.0}]", next.getStringExtra("latLngs"));
    }

    /** The system re-creates the tab's fragment (here on rotation); Back still undoes the last point. */
    @Test
    public void backAfterRotation() {
        parentOnMap();
        point(55.0, 12.0, tab.binding.startFinish);
        point(55.01, 12.0, tab.binding.milestone);
        controller.recreate();
        findTab();
        back();
        assertEquals(1, ChallengeFragment.mViewModel.latLngs.size());
        assertTrue(!lastDialogText().contains("Are you sure?"));
    }
}
