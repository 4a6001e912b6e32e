package com.github.mikephil.charting.formatter;

/** Working replacement for MPAndroidChart's ValueFormatter: turns a value into a label. */
public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
