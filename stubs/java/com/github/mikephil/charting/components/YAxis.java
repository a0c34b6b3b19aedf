// Stand-in for MPAndroidChart's YAxis (library not served by any registry).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
