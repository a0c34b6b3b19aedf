/*
 * Declares one void method that accepts a CommissionActivity instance.
 */
package com.example.xylogistics.ui.mine.ui;

public interface CommissionActivity_GeneratedInjector {
  void injectCommissionActivity(CommissionActivity commissionActivity);
}
