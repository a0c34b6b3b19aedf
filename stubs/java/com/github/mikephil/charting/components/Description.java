// Stand-in for MPAndroidChart's Description (a chart's caption; library not served by any registry).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
