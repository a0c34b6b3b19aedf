/*
 * Declares one void method that accepts a CommissionUpdateActivity instance.
 */
package com.example.xylogistics.ui.mine.ui;

public interface CommissionUpdateActivity_GeneratedInjector {
  void injectCommissionUpdateActivity(CommissionUpdateActivity commissionUpdateActivity);
}
