/*
 * Builds OTPVerifyViewModel instances from two Dagger providers, for MainAppRepository and
 * NetworkHelper. create() keeps the providers in a factory instance, get() pulls one value from
 * each at call time, and newInstance() calls the constructor, so the repository-then-helper
 * argument order is set in one place.
 */
package com.dorleto.view.otpverify;

import com.dorleto.data.repository.MainAppRepository;
import com.dorleto.utils.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OTPVerifyViewModel_Factory implements Factory<OTPVerifyViewModel> {
  private final Provider<MainAppRepository> mainAppRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public OTPVerifyViewModel_Factory(Provider<MainAppRepository> mainAppRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.mainAppRepositoryProvider = mainAppRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public OTPVerifyViewModel get() {
    // Values are fetched from the providers only here, so each get() produces a new view model and
    // never reuses an earlier one.
    return newInstance(mainAppRepositoryProvider.get(), networkHelperProvider.get());
  }

  public static OTPVerifyViewModel_Factory create(
      Provider<MainAppRepository> mainAppRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new OTPVerifyViewModel_Factory(mainAppRepositoryProvider, networkHelperProvider);
  }

  public static OTPVerifyViewModel newInstance(MainAppRepository mainAppRepository,
      NetworkHelper networkHelper) {
    return new OTPVerifyViewModel(mainAppRepository, networkHelper);
  }
}
