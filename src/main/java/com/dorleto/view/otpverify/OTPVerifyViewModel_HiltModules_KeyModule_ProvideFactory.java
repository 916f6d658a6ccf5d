/*
 * Wraps the OTPVerifyViewModel key string from KeyModule as a Dagger Factory, shared through one
 * lazily created instance.
 */
package com.dorleto.view.otpverify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OTPVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OTPVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Raises an exception if the module method returns null, so a null key cannot reach the
    // multibinding.
    return Preconditions.checkNotNullFromProvides(OTPVerifyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on the first create() call, and JVM class initialization guarantees it is
   * created only once.
   */
  private static final class InstanceHolder {
    private static final OTPVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OTPVerifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
