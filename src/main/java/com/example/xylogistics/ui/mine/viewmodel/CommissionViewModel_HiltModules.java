/*
 * Registers CommissionViewModel with Dagger through two modules: BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same string to a
 * string set, so both keys must stay identical.
 */
package com.example.xylogistics.ui.mine.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommissionViewModel_HiltModules {
  private CommissionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.xylogistics.ui.mine.viewmodel.CommissionViewModel")
    public abstract ViewModel binds(CommissionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.xylogistics.ui.mine.viewmodel.CommissionViewModel";
    }
  }
}
