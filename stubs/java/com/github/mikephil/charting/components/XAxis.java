// Stand-in for MPAndroidChart's XAxis (library not served by any registry).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    private XAxisPosition position = XAxisPosition.TOP;
    private boolean avoidFirstLastClipping;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition p) {
        position = p;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return avoidFirstLastClipping;
    }

    public void setAvoidFirstLastClipping(boolean b) {
        avoidFirstLastClipping = b;
    }

    /**
     * Only two of the library's five positions; TOP is its default too.
     */
    public enum XAxisPosition {
        TOP, BOTTOM
    }
}
