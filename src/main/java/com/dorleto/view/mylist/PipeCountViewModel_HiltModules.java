package com.dorleto.view.mylist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules for PipeCountViewModel.
 */
public final class PipeCountViewModel_HiltModules {
  private PipeCountViewModel_HiltModules() {
  }

  /**
   * Provides the key of this ViewModel into the set of Hilt ViewModel keys.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorleto.view.mylist.PipeCountViewModel";
    }
  }

  /**
   * The module to use to get this hilt ViewModel.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorleto.view.mylist.PipeCountViewModel")
    public abstract ViewModel binds(PipeCountViewModel vm);
  }
}
