/*
 * Declares one void method that accepts a CommissionSalesmanListActivity instance.
 */
package com.example.xylogistics.ui.mine.ui;

public interface CommissionSalesmanListActivity_GeneratedInjector {
  void injectCommissionSalesmanListActivity(CommissionSalesmanListActivity commissionSalesmanListActivity);
}
