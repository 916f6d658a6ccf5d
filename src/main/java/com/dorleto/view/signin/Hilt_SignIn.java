package com.dorleto.view.signin;

import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.dorleto.core.DorleToApplication;

/**
 * Base class of SignIn, in the place of Hilt's generated one: injects it through the
 * application's component and gives its ViewModels the component's ViewModel factory.
 */
public abstract class Hilt_SignIn extends AppCompatActivity {
  private boolean injected = false;

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SignIn_GeneratedInjector) ((DorleToApplication) getApplication()).getApplicationComponent()).injectSignIn((SignIn) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((DorleToApplication) getApplication()).getApplicationComponent().viewModelFactory();
  }
}
