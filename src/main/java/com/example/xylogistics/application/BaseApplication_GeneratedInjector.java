package com.example.xylogistics.application;

/**
 * Injects the members of {@link BaseApplication}; implemented by the singleton component.
 */
public interface BaseApplication_GeneratedInjector {
  /**
   * Hilt calls this to inject members into the application instance.
   */
  void injectBaseApplication(BaseApplication baseApplication);
}
