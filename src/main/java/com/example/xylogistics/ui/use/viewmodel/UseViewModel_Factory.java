/*
 * Builds a UseViewModel by constructing it with an Api taken from one provider, then injecting a
 * UserManager from a second provider through the base view model's member injector.
 */
package com.example.xylogistics.ui.use.viewmodel;

import com.example.xylogistics.base.BaseViewModel_MembersInjector;
import com.example.xylogistics.di.UserManager;
import com.example.xylogistics.net.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseViewModel_Factory implements Factory<UseViewModel> {
  private final Provider<Api> apiProvider;

  private final Provider<UserManager> userManagerProvider;

  public UseViewModel_Factory(Provider<Api> apiProvider,
      Provider<UserManager> userManagerProvider) {
    this.apiProvider = apiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UseViewModel get() {
    // Construction comes before member injection, and both providers are queried on each get call.
    UseViewModel instance = newInstance(apiProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static UseViewModel_Factory create(Provider<Api> apiProvider,
      Provider<UserManager> userManagerProvider) {
    return new UseViewModel_Factory(apiProvider, userManagerProvider);
  }

  /**
   * Only runs the constructor; the UserManager still has to be injected separately.
   */
  public static UseViewModel newInstance(Api api) {
    return new UseViewModel(api);
  }
}
