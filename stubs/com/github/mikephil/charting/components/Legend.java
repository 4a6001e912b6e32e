package com.github.mikephil.charting.components;

/** Working replacement for MPAndroidChart's Legend: the replacement BarChart draws none. */
public class Legend extends ComponentBase {
}
