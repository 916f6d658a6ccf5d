/*
 * Exposes the BoxCountViewModel key string from KeyModule as a Dagger Factory, using one shared
 * instance created lazily.
 */
package com.dorleto.view.mylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoxCountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BoxCountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than let a null key through if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(BoxCountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on the first create() call, and JVM class initialization ensures this
   * happens only once.
   */
  private static final class InstanceHolder {
    private static final BoxCountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BoxCountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
