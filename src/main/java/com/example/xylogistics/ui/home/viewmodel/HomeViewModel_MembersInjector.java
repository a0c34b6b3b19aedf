/*
 * Sets the UserManager that HomeViewModel inherits from its base class, on an object that already
 * exists, by delegating to BaseViewModel_MembersInjector. The Api is not handled here because it
 * is a constructor argument; HomeViewModel_Factory performs both steps in order.
 */
package com.example.xylogistics.ui.home.viewmodel;

import com.example.xylogistics.base.BaseViewModel_MembersInjector;
import com.example.xylogistics.di.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<UserManager> userManagerProvider;

  public HomeViewModel_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<HomeViewModel> create(Provider<UserManager> userManagerProvider) {
    return new HomeViewModel_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // A value is pulled from the provider on every call, not cached in this injector.
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
