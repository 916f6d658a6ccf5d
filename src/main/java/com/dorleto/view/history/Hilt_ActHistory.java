package com.dorleto.view.history;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.dorleto.core.DorleToApplication;

/**
 * Base class of ActHistory, in the place of Hilt's generated one: gives its ViewModels the
 * application component's ViewModel factory.
 */
public abstract class Hilt_ActHistory extends Fragment {
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((DorleToApplication) requireActivity().getApplication()).getApplicationComponent().viewModelFactory();
  }
}
