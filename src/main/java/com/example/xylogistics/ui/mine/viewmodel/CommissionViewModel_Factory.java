/*
 * Builds CommissionViewModel instances for dependency injection, taking an Api from the held
 * provider on every get() call, so each call yields a new view model; newInstance lets a caller
 * pass the Api directly.
 */
package com.example.xylogistics.ui.mine.viewmodel;

import com.example.xylogistics.net.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommissionViewModel_Factory implements Factory<CommissionViewModel> {
  private final Provider<Api> apiProvider;

  public CommissionViewModel_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CommissionViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static CommissionViewModel_Factory create(Provider<Api> apiProvider) {
    return new CommissionViewModel_Factory(apiProvider);
  }

  public static CommissionViewModel newInstance(Api api) {
    return new CommissionViewModel(api);
  }
}
