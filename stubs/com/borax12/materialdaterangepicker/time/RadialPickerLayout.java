package com.borax12.materialdaterangepicker.time;

/** Stand-in for MaterialDateRangePicker's RadialPickerLayout, as a type only: the replacement TimePickerDialog has none and passes null. */
public class RadialPickerLayout {
    private RadialPickerLayout() {
    }
}
