/*
 * Exposes the key module's class-name string as a Dagger Factory; get calls the static provide,
 * which fails if the result is null.
 */
package com.dorleto.view.myaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java initializes this holder only on first access, so create lazily builds the one shared
   * instance.
   */
  private static final class InstanceHolder {
    private static final UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
