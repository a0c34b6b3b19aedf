/*
 * Declares one method that receives a HomeSaleFragment so an implementer can inject into it.
 */
package com.example.xylogistics.ui.home;

public interface HomeSaleFragment_GeneratedInjector {
  void injectHomeSaleFragment(HomeSaleFragment homeSaleFragment);
}
