/*
 * Registers UseViewModel with Dagger through two modules. KeyModule adds the class name to a set
 * of strings, and BindsModule puts the view model into a map of ViewModel keyed by the same
 * string. Both keys are the same literal, so a change to one must be matched in the other.
 */
package com.example.xylogistics.ui.use.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UseViewModel_HiltModules {
  private UseViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds below.
      return "com.example.xylogistics.ui.use.viewmodel.UseViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected UseViewModel as a ViewModel entry under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.xylogistics.ui.use.viewmodel.UseViewModel")
    public abstract ViewModel binds(UseViewModel vm);
  }
}
