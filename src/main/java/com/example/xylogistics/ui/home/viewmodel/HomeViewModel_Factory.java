/*
 * Builds HomeViewModel objects for Dagger. get() constructs one with an Api taken from its
 * provider, then sets the inherited UserManager through BaseViewModel_MembersInjector. create()
 * only wraps the two providers. newInstance() does the constructor step alone, so an object built
 * with it alone still lacks its UserManager.
 */
package com.example.xylogistics.ui.home.viewmodel;

import com.example.xylogistics.base.BaseViewModel_MembersInjector;
import com.example.xylogistics.di.UserManager;
import com.example.xylogistics.net.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Api> apiProvider;

  private final Provider<UserManager> userManagerProvider;

  public HomeViewModel_Factory(Provider<Api> apiProvider, Provider<UserManager> userManagerProvider) {
    this.apiProvider = apiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Construction has to come first because member injection needs an existing object; each get()
    // asks both providers again, so how long values are reused is up to those providers.
    HomeViewModel instance = newInstance(apiProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static HomeViewModel_Factory create(Provider<Api> apiProvider,
      Provider<UserManager> userManagerProvider) {
    return new HomeViewModel_Factory(apiProvider, userManagerProvider);
  }

  public static HomeViewModel newInstance(Api api) {
    return new HomeViewModel(api);
  }
}
