/*
 * Declares one void method that accepts a CommissionCostActivity instance.
 */
package com.example.xylogistics.ui.mine.ui;

public interface CommissionCostActivity_GeneratedInjector {
  void injectCommissionCostActivity(CommissionCostActivity commissionCostActivity);
}
