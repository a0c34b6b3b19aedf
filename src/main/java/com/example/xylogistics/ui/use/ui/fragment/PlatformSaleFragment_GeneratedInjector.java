/*
 * Declares one method that takes a PlatformSaleFragment to be injected.
 */
package com.example.xylogistics.ui.use.ui.fragment;

public interface PlatformSaleFragment_GeneratedInjector {
  void injectPlatformSaleFragment(PlatformSaleFragment platformSaleFragment);
}
