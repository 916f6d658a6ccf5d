/*
 * Builds BoxCountViewModel instances from two Dagger providers, one for MainAppRepository and one
 * for NetworkHelper. create() wraps the providers in a factory, get() takes a value from each
 * provider at call time, and newInstance() runs the constructor, so the constructor's argument
 * order is written in one place only.
 */
package com.dorleto.view.mylist;

import com.dorleto.data.repository.MainAppRepository;
import com.dorleto.utils.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoxCountViewModel_Factory implements Factory<BoxCountViewModel> {
  private final Provider<MainAppRepository> mainAppRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public BoxCountViewModel_Factory(Provider<MainAppRepository> mainAppRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.mainAppRepositoryProvider = mainAppRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public BoxCountViewModel get() {
    // The providers are read here rather than in the constructor, so every get() call builds a new
    // view model from whatever the providers return at that moment.
    return newInstance(mainAppRepositoryProvider.get(), networkHelperProvider.get());
  }

  public static BoxCountViewModel_Factory create(
      Provider<MainAppRepository> mainAppRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new BoxCountViewModel_Factory(mainAppRepositoryProvider, networkHelperProvider);
  }

  public static BoxCountViewModel newInstance(MainAppRepository mainAppRepository,
      NetworkHelper networkHelper) {
    return new BoxCountViewModel(mainAppRepository, networkHelper);
  }
}
