// Stand-in for MPAndroidChart's ComponentBase (chart library not served by any registry): switch and
// text colour shared by a chart's parts.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean b) {
        enabled = b;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int c) {
        textColor = c;
    }
}
