/*
 * Registers HomeViewModel for Hilt's ViewModel lookup. BindsModule puts the instance into a map of
 * ViewModel keyed by the class's fully qualified name, and KeyModule adds that same name to a set
 * of strings. The two strings must stay identical, or the key set and the map disagree.
 */
package com.example.xylogistics.ui.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.xylogistics.ui.home.viewmodel.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.xylogistics.ui.home.viewmodel.HomeViewModel";
    }
  }
}
