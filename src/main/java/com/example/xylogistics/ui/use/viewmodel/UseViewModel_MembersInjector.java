/*
 * Injects a UserManager into a UseViewModel that already exists by delegating to the base view
 * model's member injector, and it never constructs the view model itself.
 */
package com.example.xylogistics.ui.use.viewmodel;

import com.example.xylogistics.base.BaseViewModel_MembersInjector;
import com.example.xylogistics.di.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UseViewModel_MembersInjector implements MembersInjector<UseViewModel> {
  private final Provider<UserManager> userManagerProvider;

  public UseViewModel_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<UseViewModel> create(
      Provider<UserManager> userManagerProvider) {
    return new UseViewModel_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(UseViewModel instance) {
    // The provider is queried again on each call.
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
