package com.dorleto.view.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.dorleto.core.DorleToApplication;

/**
 * Base class of ActHome, in the place of Hilt's generated one: gives its ViewModels the
 * application component's ViewModel factory.
 */
public abstract class Hilt_ActHome extends Fragment {
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((DorleToApplication) requireActivity().getApplication()).getApplicationComponent().viewModelFactory();
  }
}
