/*
 * Hilt entry point installed in the activity component; Hilt supplies PlatformSaleShopActivity's
 * dependencies through its inject method.
 */
package com.example.xylogistics.ui.use.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlatformSaleShopActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlatformSaleShopActivity_GeneratedInjector {
  void injectPlatformSaleShopActivity(PlatformSaleShopActivity platformSaleShopActivity);
}
