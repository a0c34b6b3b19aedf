/*
 * Sets the userManager field of a BaseViewModel: injectMembers asks the stored provider for a
 * UserManager on each call and hands it to the static injectUserManager, which assigns it
 * directly, so a caller that already holds a UserManager can skip the provider. create builds an
 * injector around a provider.
 */
package com.example.xylogistics.base;

import com.example.xylogistics.di.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * BaseViewModel 的字段注入器
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<UserManager> userManagerProvider;

  public BaseViewModel_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<UserManager> userManagerProvider) {
    return new BaseViewModel_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(BaseViewModel instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
