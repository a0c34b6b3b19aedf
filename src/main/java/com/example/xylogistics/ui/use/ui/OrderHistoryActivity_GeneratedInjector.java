/*
 * Declares one method that injects dependencies into an OrderHistoryActivity instance.
 */
package com.example.xylogistics.ui.use.ui;

public interface OrderHistoryActivity_GeneratedInjector {
  void injectOrderHistoryActivity(OrderHistoryActivity orderHistoryActivity);
}
