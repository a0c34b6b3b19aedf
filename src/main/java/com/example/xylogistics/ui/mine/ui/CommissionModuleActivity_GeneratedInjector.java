/*
 * Declares one void method that accepts a CommissionModuleActivity instance.
 */
package com.example.xylogistics.ui.mine.ui;

public interface CommissionModuleActivity_GeneratedInjector {
  void injectCommissionModuleActivity(CommissionModuleActivity commissionModuleActivity);
}
