package com.dorleto.view.myaccount;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.dorleto.core.DorleToApplication;

/**
 * Base class of MyAccount, in the place of Hilt's generated one: injects it through the
 * application's component and gives its ViewModels the component's ViewModel factory.
 */
public abstract class Hilt_MyAccount extends Fragment {
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyAccount_GeneratedInjector) ((DorleToApplication) requireActivity().getApplication()).getApplicationComponent()).injectMyAccount((MyAccount) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((DorleToApplication) requireActivity().getApplication()).getApplicationComponent().viewModelFactory();
  }
}
