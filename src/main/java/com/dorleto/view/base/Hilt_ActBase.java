package com.dorleto.view.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.dorleto.core.DorleToApplication;

/**
 * Base class of ActBase, in the place of Hilt's generated one: gives its ViewModels the
 * application component's ViewModel factory.
 */
public abstract class Hilt_ActBase extends AppCompatActivity {
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((DorleToApplication) getApplication()).getApplicationComponent().viewModelFactory();
  }
}
