/*
 * Declares one method that receives a HomeCustomerFragment so an implementer can inject into it.
 */
package com.example.xylogistics.ui.home;

public interface HomeCustomerFragment_GeneratedInjector {
  void injectHomeCustomerFragment(HomeCustomerFragment homeCustomerFragment);
}
