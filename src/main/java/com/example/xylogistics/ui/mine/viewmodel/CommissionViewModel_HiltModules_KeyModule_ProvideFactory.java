/*
 * Supplies the KeyModule class-name string as a Dagger factory; create() returns one shared
 * instance held in a lazily loaded holder class, and provide() fails through
 * checkNotNullFromProvides if the module returns null.
 */
package com.example.xylogistics.ui.mine.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommissionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
