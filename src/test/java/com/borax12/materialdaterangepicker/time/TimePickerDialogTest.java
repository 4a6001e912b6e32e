package com.borax12.materialdaterangepicker.time;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimePickerDialogTest {

    /** The dialog leaves the order to its listener: an end before the start is reported as set. */
    @Test
    public void okReportsAnEndBeforeTheStartAsSet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] reported = new int[4];
        TimePickerDialog dialog = TimePickerDialog.newInstance((view, hourOfDay, minute, hourOfDayEnd, minuteEnd) -> {
            reported[0] = hourOfDay;
            reported[1] = minute;
            reported[2] = hourOfDayEnd;
            reported[3] = minuteEnd;
        }, 22, 15, true, 1, 15);
        dialog.show(activity.getFragmentManager(), "Timepickerdialog");
        shadowOf(Looper.getMainLooper()).idle();

        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(new int[] {22, 15, 1, 15}, reported);
    }
}
