/*
 * Declares one method that receives a HomeFragment so an implementer can inject into it.
 */
package com.example.xylogistics.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
