// Stand-in for MPAndroidChart's Legend (library not served by any registry): its settings are kept;
// the stand-in chart draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    private boolean wordWrap;

    public void setWordWrapEnabled(boolean b) {
        wordWrap = b;
    }
}
