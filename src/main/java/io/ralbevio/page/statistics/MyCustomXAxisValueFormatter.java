/*
 * Formats X-axis labels for an MPAndroidChart chart. Past set horizontal zoom scales it returns a
 * fixed digit string, and otherwise it prints the value with grouping and one decimal place.
 */
package io.ralbevio.page.statistics;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

@Deprecated
public class MyCustomXAxisValueFormatter extends ValueFormatter {

    public final ViewPortHandler mViewPortHandler;
    public final DecimalFormat mFormat;

    public MyCustomXAxisValueFormatter( ViewPortHandler viewPortHandler)
    {
        this.mViewPortHandler = viewPortHandler;
        this.mFormat = new DecimalFormat("###,###,###,##0.0");
    }

    @Override
    public String getFormattedValue(float value) {

        float scaleX = mViewPortHandler.getScaleX();

        // The checks run from the largest scale down, so scaleX 4.2 fails the first test and
        // returns "3". At a scale of 1 or below, 1234.56 prints as 1,234.6.
        if (scaleX > 5f) {
            return "4";
        }

        if (scaleX > 3f) {
            return "3";
        }

        if (scaleX > 1f) {
            return "2";
        }

        return mFormat.format(value);

    }
}
