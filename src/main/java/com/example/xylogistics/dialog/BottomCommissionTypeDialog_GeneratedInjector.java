/*
 * Declares one method that takes a BottomCommissionTypeDialog instance for injection.
 */
package com.example.xylogistics.dialog;

public interface BottomCommissionTypeDialog_GeneratedInjector {
  void injectBottomCommissionTypeDialog(BottomCommissionTypeDialog bottomCommissionTypeDialog);
}
