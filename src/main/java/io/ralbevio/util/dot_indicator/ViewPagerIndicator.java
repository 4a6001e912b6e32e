package io.ralbevio.util.dot_indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import io.ralbevio.R;

/**
 * One dot per page of the ViewPager in the same window, the current page's dot in the selected
 * colour (red until set) and the others grey.
 */
public class ViewPagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedDotColor;
    private ViewPager pager;
    private final ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            invalidate();
        }
    };

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedDotColor = ContextCompat.getColor(context, R.color.red);
    }

    public void setSelectedDotColor(int color) {
        selectedDotColor = color;
        invalidate();
    }

    /**
     * The screen never hands over its pager, so the indicator looks it up once it is in the window.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        pager = findPager(getRootView());
        pager.addOnPageChangeListener(listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        pager.removeOnPageChangeListener(listener);
        super.onDetachedFromWindow();
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager pager = findPager(group.getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }

    /**
     * Dots are one diameter apart, centred in the view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int count = pager.getAdapter().getCount();
        float radius = Math.min(getHeight() / 2f, getWidth() / (4f * count - 2));
        float x = (getWidth() - (4 * count - 2) * radius) / 2 + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == pager.getCurrentItem()
                    ? selectedDotColor : ContextCompat.getColor(getContext(), R.color.disable));
            canvas.drawCircle(x + 4 * radius * i, getHeight() / 2f, radius, paint);
        }
    }
}
