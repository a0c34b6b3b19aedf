/*
 * Declares one void method that accepts a CommissionSettingActivity instance.
 */
package com.example.xylogistics.ui.mine.ui;

public interface CommissionSettingActivity_GeneratedInjector {
  void injectCommissionSettingActivity(CommissionSettingActivity commissionSettingActivity);
}
