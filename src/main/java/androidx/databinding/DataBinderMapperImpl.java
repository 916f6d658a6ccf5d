/*
 * Turns a layout resource id into the binding class for the ten data-binding layouts in the
 * switch, and returns null or 0 from every other lookup. DataBindingUtil reaches getDataBinder
 * when the inflate or bind factory of one of those bindings runs. The public constructor of that
 * binding then maps the view tree.
 */
package androidx.databinding;

import android.view.View;

import com.dorleto.R;
import com.dorleto.databinding.ActBaseBinding;
import com.dorleto.databinding.ActCorrectionBinding;
import com.dorleto.databinding.ActHistoryBinding;
import com.dorleto.databinding.ActHomeBinding;
import com.dorleto.databinding.ActMyListBinding;
import com.dorleto.databinding.ActOTPVerifyBinding;
import com.dorleto.databinding.ActivityMyAccountBinding;
import com.dorleto.databinding.ActivitySignInBinding;
import com.dorleto.databinding.ActivitySignUpBinding;
import com.dorleto.databinding.ActivityUpdateProfileBinding;

/**
 * The app's data-binding mapper (the runtime's DataBindingUtil instantiates this class by name).
 * Maps a layout id to its {@code ViewDataBinding}; DataBindingUtil passes the inflated root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The case labels compile only because the R.layout ids are constant expressions. The view
    // passed in must be the root inflated from that same layout, since each constructor casts the
    // views it finds by id.
    switch (layoutId) {
      case R.layout.act_base:
        return new ActBaseBinding(component, view);
      case R.layout.act_correction:
        return new ActCorrectionBinding(component, view);
      case R.layout.act_history:
        return new ActHistoryBinding(component, view);
      case R.layout.act_home:
        return new ActHomeBinding(component, view);
      case R.layout.act_my_list:
        return new ActMyListBinding(component, view);
      case R.layout.act_otpverify:
        return new ActOTPVerifyBinding(component, view);
      case R.layout.activity_my_account:
        return new ActivityMyAccountBinding(component, view);
      case R.layout.activity_sign_in:
        return new ActivitySignInBinding(component, view);
      case R.layout.activity_sign_up:
        return new ActivitySignUpBinding(component, view);
      case R.layout.activity_update_profile:
        return new ActivityUpdateProfileBinding(component, view);
      // Layouts bound through ViewBinding, such as act_intro_screen and act_request_category, have
      // no case here, so asking for them yields null.
      default:
        return null;
    }
  }

  /**
   * Layouts with several roots would arrive as an array of views; none is mapped, so any id gives
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
