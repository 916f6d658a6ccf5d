/*
 * Builds DeviceScanViewModel instances from two Dagger providers, for MainAppRepository and
 * NetworkHelper. create() stores the providers in a factory, get() reads one value from each
 * provider when called, and newInstance() passes them to the constructor in the required order, so
 * both paths share a single construction step.
 */
package com.dorleto.view.mylist;

import com.dorleto.data.repository.MainAppRepository;
import com.dorleto.utils.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceScanViewModel_Factory implements Factory<DeviceScanViewModel> {
  private final Provider<MainAppRepository> mainAppRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public DeviceScanViewModel_Factory(Provider<MainAppRepository> mainAppRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.mainAppRepositoryProvider = mainAppRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public DeviceScanViewModel get() {
    // Each call reads both providers again and constructs a separate view model, so no instance is
    // cached here.
    return newInstance(mainAppRepositoryProvider.get(), networkHelperProvider.get());
  }

  public static DeviceScanViewModel_Factory create(
      Provider<MainAppRepository> mainAppRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new DeviceScanViewModel_Factory(mainAppRepositoryProvider, networkHelperProvider);
  }

  public static DeviceScanViewModel newInstance(MainAppRepository mainAppRepository,
      NetworkHelper networkHelper) {
    return new DeviceScanViewModel(mainAppRepository, networkHelper);
  }
}
