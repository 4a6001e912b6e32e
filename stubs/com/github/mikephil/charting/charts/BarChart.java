package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Working replacement for MPAndroidChart's BarChart: draws its bars as plain rectangles from a
 * zero baseline, each value above its bar when the set draws values, and the x-axis formatter's
 * label under each bar. Of the x range it shows 1/scaleX, from the x given to moveViewToX. It
 * takes no touches, so the zoom switches change nothing.
 */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private boolean drawValueAboveBar = true;
    private float scaleX = 1f;
    private float viewX = Float.NEGATIVE_INFINITY;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * MPAndroidChart also zooms the y axis by scaleY. This ignores scaleY and keeps only scaleX,
     * floored at 1, so a value below 1 shows the whole x range instead of zooming out.
     */
    public void setScaleMinima(float scaleX, float scaleY) {
        this.scaleX = Math.max(1f, scaleX);
        invalidate();
    }

    public void moveViewToX(float xValue) {
        viewX = xValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data, MPAndroidChart draws its no-data text; this draws nothing at all.
        if (data == null) {
            return;
        }
        float minX = Float.POSITIVE_INFINITY;
        float maxX = Float.NEGATIVE_INFINITY;
        float maxY = 0;
        float valueSpace = 0;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                maxY = Math.max(maxY, entry.getY());
            }
            if (set.isDrawValuesEnabled() && drawValueAboveBar) {
                valueSpace = Math.max(valueSpace, set.getValueTextSize() * 1.5f);
            }
        }
        if (minX > maxX) {
            return;
        }
        float labelSize = 10 * getResources().getDisplayMetrics().density;
        boolean labels = xAxis.isEnabled() && xAxis.getValueFormatter() != null;
        float bottom = getHeight() - (labels ? labelSize * 1.5f : 0);
        float top = valueSpace;
        // Each x owns a slot one unit wide, centred on it.
        float shown = (maxX - minX + 1) / scaleX;
        float left = Math.max(minX - 0.5f, Math.min(viewX, maxX + 0.5f - shown));
        float slot = getWidth() / shown;
        paint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float centre = (entry.getX() - left) * slot;
                float half = data.getBarWidth() * slot / 2;
                float barTop = bottom - (maxY == 0 ? 0 : entry.getY() / maxY * (bottom - top));
                paint.setColor(set.getColor());
                canvas.drawRect(centre - half, barTop, centre + half, bottom, paint);
                paint.setColor(Color.BLACK);
                if (set.isDrawValuesEnabled()) {
                    paint.setTypeface(null);
                    paint.setTextSize(set.getValueTextSize());
                    float y = drawValueAboveBar ? barTop - set.getValueTextSize() / 2 : barTop + set.getValueTextSize() * 1.5f;
                    canvas.drawText(String.valueOf(entry.getY()), centre, y, paint);
                }
                if (labels) {
                    paint.setTextSize(labelSize);
                    paint.setTypeface(xAxis.getTypeface());
                    canvas.drawText(xAxis.getValueFormatter().getFormattedValue(entry.getX()), centre, getHeight() - labelSize / 2, paint);
                }
            }
        }
    }
}
