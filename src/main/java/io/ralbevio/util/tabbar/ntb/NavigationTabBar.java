/*
 * Keeps the selected tab index in step with an optional ViewPager. setViewPager makes the bar the
 * pager's page listener and applies a starting index. setModelIndex serves both code and taps: it
 * either moves the pager and lets onPageSelected report back, or calls select directly. Only
 * select writes the index; it stores it, reports it to the listener and redraws, and onDraw reads
 * it. Models must be set before any selection, since select looks the model up by index.
 */
package io.ralbevio.util.tabbar.ntb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equal tabs, one per model, each its icon over its title. A tap switches the ViewPager
 * to that tab's page and the bar follows the pager's page changes. The selected tab is drawn in
 * the active colour, the others in their model's colour at half opacity.
 */
public class NavigationTabBar extends View implements ViewPager.OnPageChangeListener {

    /**
     * One paint serves every title. Centre alignment lets onDraw pass each tab's middle as the
     * text x.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Model> models = new ArrayList<>();
    private ViewPager viewPager;
    private OnTabBarSelectedIndexListener listener;
    private int index;
    private int activeColor = Color.WHITE;

    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // The size is 12 scaled pixels, so titles follow the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public static class Model {
        private final Drawable icon;
        private final int color;
        private final String title;

        /**
         * Only Builder.build reaches this constructor. The title stays null unless Builder.title
         * was called.
         */
        private Model(Builder builder) {
            // Mutated so that tinting this tab leaves other uses of the drawable alone.
            icon = builder.icon.mutate();
            color = builder.color;
            title = builder.title;
        }

        public static class Builder {
            private final Drawable icon;
            private final int color;
            private String title;

            public Builder(Drawable icon, int color) {
                this.icon = icon;
                this.color = color;
            }

            public Builder title(String title) {
                this.title = title;
                return this;
            }

            public Model build() {
                return new Model(this);
            }
        }
    }

    /**
     * Both calls come with each selection, start then end, since the bar does not animate.
     */
    public interface OnTabBarSelectedIndexListener {
        void onStartTabSelected(Model model, int index);

        void onEndTabSelected(Model model, int index);
    }

    public void setModels(List<Model> models) {
        this.models = models;
        invalidate();
    }

    /**
     * The listener is added before the index is applied, so a pager move made by setModelIndex
     * comes back through onPageSelected.
     */
    public void setViewPager(ViewPager viewPager, int index) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        setModelIndex(index);
    }

    public int getModelIndex() {
        return index;
    }

    /**
     * When there is no pager, or it already shows this page, select runs at once, so the listener
     * still hears of the choice.
     */
    public void setModelIndex(int index) {
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            // The pager reports the new page back through onPageSelected.
            viewPager.setCurrentItem(index);
        } else {
            select(index);
        }
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setActiveColor(int activeColor) {
        this.activeColor = activeColor;
        invalidate();
    }

    public void setOnTabBarSelectedIndexListener(OnTabBarSelectedIndexListener listener) {
        this.listener = listener;
    }

    /**
     * The index is stored before the listener runs, so getModelIndex already returns the new value
     * inside both callbacks.
     */
    private void select(int index) {
        this.index = index;
        if (listener != null) {
            listener.onStartTabSelected(models.get(index), index);
            listener.onEndTabSelected(models.get(index), index);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lifted inside the view counts. The tab is x times the tab count over the
        // width, truncated: a width of 400 with four tabs and x at 250 gives 2.5, so tab 2.
        // Keeping x below the width keeps the index below the count.
        if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= 0 && event.getX() < getWidth()) {
            setModelIndex((int) (event.getX() * models.size() / getWidth()));
        }
        // Claiming every event, ACTION_DOWN included, is what lets the view receive the later
        // ACTION_UP.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float tab = (float) getWidth() / models.size();
        // The icon takes 2/5 of the height, starting 1/8 down, and titles sit on a baseline at
        // 7/8. A height of 80 gives a 32 px icon from y 10 and text at y 70.
        int iconSize = getHeight() * 2 / 5;
        int top = getHeight() / 8;
        for (int i = 0; i < models.size(); i++) {
            Model model = models.get(i);
            // Unselected tabs keep the model colour's RGB and take alpha 0x80, so 0xFF2196F3
            // becomes 0x802196F3.
            int color = i == index ? activeColor : (model.color & 0xFFFFFF) | 0x80000000;
            // Centres the icon in its tab: a tab width of 100 and an icon of 32 give left = 100 *
            // i + 34.
            int left = (int) (tab * i + (tab - iconSize) / 2);
            model.icon.setBounds(left, top, left + iconSize, top + iconSize);
            // SRC_IN paints the chosen colour wherever the icon is opaque, so the shape comes out
            // in one flat colour.
            model.icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            model.icon.draw(canvas);
            paint.setColor(color);
            canvas.drawText(model.title, tab * i + tab / 2, getHeight() * 7 / 8f, paint);
        }
    }
}
