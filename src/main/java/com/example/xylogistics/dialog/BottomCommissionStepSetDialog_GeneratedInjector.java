/*
 * Declares one method that takes a BottomCommissionStepSetDialog instance for injection.
 */
package com.example.xylogistics.dialog;

public interface BottomCommissionStepSetDialog_GeneratedInjector {
  void injectBottomCommissionStepSetDialog(BottomCommissionStepSetDialog bottomCommissionStepSetDialog);
}
