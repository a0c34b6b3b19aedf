/*
 * Declares one method that takes a BottomCommissionStepDialog instance for injection.
 */
package com.example.xylogistics.dialog;

public interface BottomCommissionStepDialog_GeneratedInjector {
  void injectBottomCommissionStepDialog(BottomCommissionStepDialog bottomCommissionStepDialog);
}
