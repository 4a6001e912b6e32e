package com.borax12.materialdaterangepicker.time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Locale;

/**
 * Working replacement for MaterialDateRangePicker's range TimePickerDialog: start hour and minute,
 * then end hour and minute, on four 24-hour number pickers; OK reports them as set, with no check
 * of their order. It is unstyled and silent, so setAccentColor and vibrate change nothing.
 */
public class TimePickerDialog extends DialogFragment {
    private OnTimeSetListener callback;
    private int hourOfDay;
    private int minute;
    private int hourOfDayEnd;
    private int minuteEnd;

    /**
     * is24HourMode is ignored here: the pickers always run from 0 to 23, where the library shows a
     * 12-hour face with AM/PM when it is false.
     */
    public static TimePickerDialog newInstance(OnTimeSetListener callback, int hourOfDay, int minute,
                                               boolean is24HourMode, int hourOfDayEnd, int minuteEnd) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.callback = callback;
        dialog.hourOfDay = hourOfDay;
        dialog.minute = minute;
        dialog.hourOfDayEnd = hourOfDayEnd;
        dialog.minuteEnd = minuteEnd;
        return dialog;
    }

    public void vibrate(boolean vibrate) {
    }

    public void setAccentColor(int color) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        NumberPicker startHour = addPicker(row, 23, hourOfDay);
        addText(row, ":");
        NumberPicker startMinute = addPicker(row, 59, minute);
        addText(row, " – ");
        NumberPicker endHour = addPicker(row, 23, hourOfDayEnd);
        addText(row, ":");
        NumberPicker endMinute = addPicker(row, 59, minuteEnd);
        // Only an OK button is added, unlike the library's dialog, which also has Cancel. Back or
        // a tap outside closes this one without calling the listener.
        return new AlertDialog.Builder(context)
                .setView(row)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onTimeSet(null,
                        startHour.getValue(), startMinute.getValue(), endHour.getValue(), endMinute.getValue()))
                .create();
    }

    private static NumberPicker addPicker(LinearLayout row, int max, int value) {
        NumberPicker picker = new NumberPicker(row.getContext());
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setFormatter(v -> String.format(Locale.US, "%02d", v));
        row.addView(picker);
        return picker;
    }

    private static void addText(LinearLayout row, String text) {
        TextView view = new TextView(row.getContext());
        view.setText(text);
        row.addView(view);
    }

    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int hourOfDayEnd, int minuteEnd);
    }
}
