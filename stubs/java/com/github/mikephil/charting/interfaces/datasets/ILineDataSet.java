// Stand-in for MPAndroidChart's ILineDataSet (chart library not served by any registry); LineDataSet
// is its only kind here.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
