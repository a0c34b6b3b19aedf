/*
 * Hilt entry point in the activity component; through its inject method Hilt supplies dependencies
 * to PlatformSaleDetailActivity.
 */
package com.example.xylogistics.ui.use.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlatformSaleDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlatformSaleDetailActivity_GeneratedInjector {
  void injectPlatformSaleDetailActivity(PlatformSaleDetailActivity platformSaleDetailActivity);
}
