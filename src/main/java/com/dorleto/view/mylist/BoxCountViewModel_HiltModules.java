/*
 * Registers BoxCountViewModel with Hilt in two ways: KeyModule adds its fully qualified class name
 * to a set of strings, and BindsModule places the view model into a ViewModel map under that same
 * string.
 */
package com.dorleto.view.mylist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BoxCountViewModel_HiltModules {
  private BoxCountViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorleto.view.mylist.BoxCountViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorleto.view.mylist.BoxCountViewModel")
    public abstract ViewModel binds(BoxCountViewModel viewModel);
  }
}
