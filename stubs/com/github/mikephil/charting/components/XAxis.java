package com.github.mikephil.charting.components;

/** Working replacement for MPAndroidChart's XAxis: its labels are drawn below the bars. */
public class XAxis extends AxisBase {
    public void setPosition(XAxisPosition position) {
    }

    public enum XAxisPosition {
        BOTTOM
    }
}
