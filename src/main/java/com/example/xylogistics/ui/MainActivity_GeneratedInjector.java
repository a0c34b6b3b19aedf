/*
 * Hilt injector interface with one method that injects a MainActivity.
 */
package com.example.xylogistics.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
