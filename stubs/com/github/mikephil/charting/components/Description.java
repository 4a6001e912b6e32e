package com.github.mikephil.charting.components;

/** Working replacement for MPAndroidChart's Description: the replacement BarChart draws none. */
public class Description extends ComponentBase {
}
