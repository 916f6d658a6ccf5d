package com.dorleto.view.correction;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.dorleto.core.DorleToApplication;

/**
 * Base class of ActCorrection, in the place of Hilt's generated one: gives its ViewModels the
 * application component's ViewModel factory.
 */
public abstract class Hilt_ActCorrection extends AppCompatActivity {
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((DorleToApplication) getApplication()).getApplicationComponent().viewModelFactory();
  }
}
