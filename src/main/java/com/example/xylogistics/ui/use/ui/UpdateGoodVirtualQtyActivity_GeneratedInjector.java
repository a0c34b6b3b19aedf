/*
 * Declares one method that takes an UpdateGoodVirtualQtyActivity to inject.
 */
package com.example.xylogistics.ui.use.ui;

public interface UpdateGoodVirtualQtyActivity_GeneratedInjector {
  void injectUpdateGoodVirtualQtyActivity(UpdateGoodVirtualQtyActivity updateGoodVirtualQtyActivity);
}
