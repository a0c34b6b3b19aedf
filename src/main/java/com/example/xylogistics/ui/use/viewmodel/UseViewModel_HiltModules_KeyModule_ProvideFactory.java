/*
 * Wraps KeyModule.provide as a stateless Factory of String and shares one instance through a
 * holder class.
 */
package com.example.xylogistics.ui.use.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is only initialised on its first use, so the single instance is created on
    // the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, rather than passing null into the set.
    return Preconditions.checkNotNullFromProvides(UseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
