/*
 * Declares two Dagger modules for SignInViewModel that publish it under its fully qualified class
 * name, as a map entry and as a set entry.
 */
package com.dorleto.view.myaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInViewModel_HiltModules {
  private SignInViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger hands over the constructed view model as a ViewModel stored under this string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorleto.view.myaccount.SignInViewModel")
    public abstract ViewModel binds(SignInViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorleto.view.myaccount.SignInViewModel";
    }
  }
}
