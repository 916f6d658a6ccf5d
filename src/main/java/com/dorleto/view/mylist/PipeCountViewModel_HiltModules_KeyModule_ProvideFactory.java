/*
 * Supplies the String key for PipeCountViewModel by delegating to the key module's provide method,
 * shared through one lazily built factory instance.
 */
package com.dorleto.view.mylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PipeCountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PipeCountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from the module throws here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(PipeCountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PipeCountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PipeCountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
