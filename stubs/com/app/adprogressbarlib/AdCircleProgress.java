/*
 * Draws a fixed grey full ring, then a fixed blue arc of progress/100 × 360 degrees from the top,
 * with a 10dp stroke inset by half its width, and centres the icon at half the smaller side.
 */
package com.app.adprogressbarlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Working replacement for AdProgressBar's AdCircleProgress: a ring whose arc, from the top
 * clockwise, shows the progress out of 100, around an icon in its centre. The layout may give the
 * first icon as android:src; it needs no attribute of its own.
 */
public class AdCircleProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private float progress;
    private Drawable icon;

    public AdCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.src});
        int src = a.getResourceId(0, 0);
        a.recycle();
        if (src != 0) {
            setAttributeResourceId(src);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setAttributeResourceId(int attributeResourceId) {
        icon = getContext().getDrawable(attributeResourceId);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        ring.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.rgb(204, 204, 204));
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(Color.rgb(66, 145, 241));
        canvas.drawArc(ring, -90, progress / 100 * 360, false, paint);
        if (icon != null) {
            int size = Math.min(getWidth(), getHeight()) / 2;
            int left = (getWidth() - size) / 2;
            int top = (getHeight() - size) / 2;
            icon.setBounds(left, top, left + size, top + size);
            icon.draw(canvas);
        }
    }
}
