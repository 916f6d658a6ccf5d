/*
 * Provides UserDetailsViewModel objects to Dagger from a repository provider and a network helper
 * provider held in final fields. create wraps the providers, get asks each one for a value on
 * every call, and newInstance passes the repository and helper, in that order, to the constructor.
 */
package com.dorleto.view.myaccount;

import com.dorleto.data.repository.MainAppRepository;
import com.dorleto.utils.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsViewModel_Factory implements Factory<UserDetailsViewModel> {
  private final Provider<MainAppRepository> mainAppRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public UserDetailsViewModel_Factory(Provider<MainAppRepository> mainAppRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.mainAppRepositoryProvider = mainAppRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public UserDetailsViewModel get() {
    // A fresh view model comes back from every call because none is cached; whether its
    // dependencies repeat is up to the providers.
    return newInstance(mainAppRepositoryProvider.get(), networkHelperProvider.get());
  }

  public static UserDetailsViewModel_Factory create(
      Provider<MainAppRepository> mainAppRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new UserDetailsViewModel_Factory(mainAppRepositoryProvider, networkHelperProvider);
  }

  /**
   * Builds the view model directly when the caller already has both dependencies, bypassing the
   * providers.
   */
  public static UserDetailsViewModel newInstance(MainAppRepository mainAppRepository,
      NetworkHelper networkHelper) {
    return new UserDetailsViewModel(mainAppRepository, networkHelper);
  }
}
