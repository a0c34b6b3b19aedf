/*
 * Declares one method that takes a BottomCommissionRoundDialog instance for injection.
 */
package com.example.xylogistics.dialog;

public interface BottomCommissionRoundDialog_GeneratedInjector {
  void injectBottomCommissionRoundDialog(BottomCommissionRoundDialog bottomCommissionRoundDialog);
}
