/*
 * Callback interface that receives the index of a selected item.
 */
package com.example.xylogistics.timepicker;

public interface LoopListener {

	void onItemSelect(int item);

}
