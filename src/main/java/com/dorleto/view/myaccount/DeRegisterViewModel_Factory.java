/*
 * Supplies DeRegisterViewModel objects to Dagger from two providers, one for the repository and
 * one for the network helper. create wraps the providers in a factory, and each get call pulls one
 * value from each provider and hands both to newInstance, which runs the constructor.
 */
package com.dorleto.view.myaccount;

import com.dorleto.data.repository.MainAppRepository;
import com.dorleto.utils.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeRegisterViewModel_Factory implements Factory<DeRegisterViewModel> {
  private final Provider<MainAppRepository> mainAppRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public DeRegisterViewModel_Factory(Provider<MainAppRepository> mainAppRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.mainAppRepositoryProvider = mainAppRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public DeRegisterViewModel get() {
    // A new view model is built on every call, since nothing is cached here; whether the two
    // dependencies are shared depends only on what the providers return.
    return newInstance(mainAppRepositoryProvider.get(), networkHelperProvider.get());
  }

  public static DeRegisterViewModel_Factory create(
      Provider<MainAppRepository> mainAppRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new DeRegisterViewModel_Factory(mainAppRepositoryProvider, networkHelperProvider);
  }

  public static DeRegisterViewModel newInstance(MainAppRepository mainAppRepository,
      NetworkHelper networkHelper) {
    return new DeRegisterViewModel(mainAppRepository, networkHelper);
  }
}
