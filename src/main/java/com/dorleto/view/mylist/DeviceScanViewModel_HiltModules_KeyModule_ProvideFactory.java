/*
 * Supplies the DeviceScanViewModel key string from DeviceScanViewModel_HiltModules.KeyModule as a
 * Dagger Factory, backed by one shared instance.
 */
package com.dorleto.view.mylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails immediately with an exception if the module method returns null, so a null key never
    // gets through.
    return Preconditions.checkNotNullFromProvides(DeviceScanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built when create() first touches this class, exactly once under JVM
   * class-loading rules.
   */
  private static final class InstanceHolder {
    private static final DeviceScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceScanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
