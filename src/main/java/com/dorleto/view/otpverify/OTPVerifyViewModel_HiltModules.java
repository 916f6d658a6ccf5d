/*
 * Registers OTPVerifyViewModel with Hilt twice: KeyModule adds its fully qualified class name to a
 * string set, and BindsModule binds the view model into a ViewModel map keyed by the same name.
 */
package com.dorleto.view.otpverify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OTPVerifyViewModel_HiltModules {
  private OTPVerifyViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorleto.view.otpverify.OTPVerifyViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorleto.view.otpverify.OTPVerifyViewModel")
    public abstract ViewModel binds(OTPVerifyViewModel viewModel);
  }
}
