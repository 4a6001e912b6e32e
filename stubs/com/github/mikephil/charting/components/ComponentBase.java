package com.github.mikephil.charting.components;

import android.graphics.Typeface;

/** Working replacement for MPAndroidChart's ComponentBase: whether a chart part is shown, and its typeface. */
public abstract class ComponentBase {
    private boolean enabled = true;
    private Typeface typeface;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
