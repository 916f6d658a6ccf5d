package com.dorleto.view.mylist;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.dorleto.core.DorleToApplication;

/**
 * Base class of ActMyList, in the place of Hilt's generated one: injects it through the
 * application's component and gives its ViewModels the component's ViewModel factory.
 */
public abstract class Hilt_ActMyList extends Fragment {
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((ActMyList_GeneratedInjector) ((DorleToApplication) requireActivity().getApplication()).getApplicationComponent()).injectActMyList((ActMyList) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((DorleToApplication) requireActivity().getApplication()).getApplicationComponent().viewModelFactory();
  }
}
