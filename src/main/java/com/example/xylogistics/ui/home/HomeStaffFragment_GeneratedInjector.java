/*
 * Declares one method that receives a HomeStaffFragment so an implementer can inject into it.
 */
package com.example.xylogistics.ui.home;

public interface HomeStaffFragment_GeneratedInjector {
  void injectHomeStaffFragment(HomeStaffFragment homeStaffFragment);
}
