package com.github.mikephil.charting.components;

/** Working replacement for MPAndroidChart's YAxis: the replacement BarChart draws no y axis. */
public class YAxis extends AxisBase {
}
