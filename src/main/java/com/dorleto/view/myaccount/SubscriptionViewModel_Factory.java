/*
 * Creates SubscriptionViewModel objects for Dagger using two stored providers, one for the
 * repository and one for the network helper. The static create method builds the factory, get
 * fetches a value from each provider on every call, and newInstance forwards both values to the
 * constructor.
 */
package com.dorleto.view.myaccount;

import com.dorleto.data.repository.MainAppRepository;
import com.dorleto.utils.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<MainAppRepository> mainAppRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public SubscriptionViewModel_Factory(Provider<MainAppRepository> mainAppRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.mainAppRepositoryProvider = mainAppRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // No instance is remembered between calls, so every get returns a new view model, while reuse
    // of its two dependencies rests on the providers.
    return newInstance(mainAppRepositoryProvider.get(), networkHelperProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<MainAppRepository> mainAppRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new SubscriptionViewModel_Factory(mainAppRepositoryProvider, networkHelperProvider);
  }

  /**
   * Builds the view model straight from dependencies the caller already has, with no providers
   * involved.
   */
  public static SubscriptionViewModel newInstance(MainAppRepository mainAppRepository,
      NetworkHelper networkHelper) {
    return new SubscriptionViewModel(mainAppRepository, networkHelper);
  }
}
