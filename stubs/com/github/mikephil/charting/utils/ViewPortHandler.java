package com.github.mikephil.charting.utils;

/** Working replacement for MPAndroidChart's ViewPortHandler: the chart's horizontal zoom factor. */
public class ViewPortHandler {
    protected float mScaleX = 1f;

    public float getScaleX() {
        return mScaleX;
    }
}
