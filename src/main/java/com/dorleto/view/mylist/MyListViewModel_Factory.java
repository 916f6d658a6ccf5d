/*
 * Builds MyListViewModel instances from a single MainAppRepository provider. get() reads the
 * provider when it is called and hands the result to newInstance(), which runs the constructor.
 */
package com.dorleto.view.mylist;

import com.dorleto.data.repository.MainAppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListViewModel_Factory implements Factory<MyListViewModel> {
  private final Provider<MainAppRepository> mainAppRepositoryProvider;

  public MyListViewModel_Factory(Provider<MainAppRepository> mainAppRepositoryProvider) {
    this.mainAppRepositoryProvider = mainAppRepositoryProvider;
  }

  @Override
  public MyListViewModel get() {
    // The provider is queried on every call, and each call returns a new MyListViewModel.
    return newInstance(mainAppRepositoryProvider.get());
  }

  public static MyListViewModel_Factory create(
      Provider<MainAppRepository> mainAppRepositoryProvider) {
    // Static entry point that builds a factory around the provider without resolving it yet.
    return new MyListViewModel_Factory(mainAppRepositoryProvider);
  }

  public static MyListViewModel newInstance(MainAppRepository mainAppRepository) {
    return new MyListViewModel(mainAppRepository);
  }
}
