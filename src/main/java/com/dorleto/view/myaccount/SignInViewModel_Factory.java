/*
 * Produces SignInViewModel objects for Dagger from a repository provider and a network helper
 * provider. create stores the two providers, get reads one value from each on every call, and
 * newInstance passes those values to the constructor.
 */
package com.dorleto.view.myaccount;

import com.dorleto.data.repository.MainAppRepository;
import com.dorleto.utils.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<MainAppRepository> mainAppRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public SignInViewModel_Factory(Provider<MainAppRepository> mainAppRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.mainAppRepositoryProvider = mainAppRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public SignInViewModel get() {
    // Each call builds a separate view model, because no instance is kept; the providers alone
    // decide whether the repository and helper are reused.
    return newInstance(mainAppRepositoryProvider.get(), networkHelperProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<MainAppRepository> mainAppRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new SignInViewModel_Factory(mainAppRepositoryProvider, networkHelperProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model directly, without any
   * providers.
   */
  public static SignInViewModel newInstance(MainAppRepository mainAppRepository,
      NetworkHelper networkHelper) {
    return new SignInViewModel(mainAppRepository, networkHelper);
  }
}
