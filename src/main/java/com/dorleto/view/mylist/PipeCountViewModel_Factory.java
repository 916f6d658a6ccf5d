/*
 * Builds PipeCountViewModel objects for dependency injection: create wraps a repository provider
 * and a network helper provider, and each get call asks both providers for a value and hands them
 * to newInstance, which calls the view model constructor.
 */
package com.dorleto.view.mylist;

import com.dorleto.data.repository.MainAppRepository;
import com.dorleto.utils.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PipeCountViewModel_Factory implements Factory<PipeCountViewModel> {
  private final Provider<MainAppRepository> mainAppRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public PipeCountViewModel_Factory(Provider<MainAppRepository> mainAppRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.mainAppRepositoryProvider = mainAppRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public PipeCountViewModel get() {
    // The providers are queried on every call and nothing is cached here, so each get returns a
    // new view model.
    return newInstance(mainAppRepositoryProvider.get(), networkHelperProvider.get());
  }

  public static PipeCountViewModel_Factory create(
      Provider<MainAppRepository> mainAppRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new PipeCountViewModel_Factory(mainAppRepositoryProvider, networkHelperProvider);
  }

  public static PipeCountViewModel newInstance(MainAppRepository mainAppRepository,
      NetworkHelper networkHelper) {
    return new PipeCountViewModel(mainAppRepository, networkHelper);
  }
}
