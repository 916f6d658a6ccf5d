package androidx.databinding;

import android.view.View;

import com.dorleto.R;
import com.dorleto.databinding.ActBaseBinding;
import com.dorleto.databinding.ActHomeBinding;
import com.dorleto.databinding.ActOTPVerifyBinding;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * The app's data-binding mapper (the runtime's DataBindingUtil instantiates this class by name).
 * Maps a layout id to its {@code ViewDataBinding}; DataBindingUtil passes the inflated root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String BINDING_PACKAGE = "com.dorleto.databinding.";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    switch (layoutId) {
      case R.layout.act_base:
        return new ActBaseBinding(component, view);
      case R.layout.act_home:
        return new ActHomeBinding(component, view);
      case R.layout.act_otpverify:
        return new ActOTPVerifyBinding(component, view);
      default:
        return byLayoutName(component, view, layoutId);
    }
  }

  /**
   * Other data-binding layouts: {@code com.dorleto.databinding.<LayoutNameInCamelCase>Binding}
   * (e.g. act_my_list -> ActMyListBinding), a ViewDataBinding with the generated
   * {@code (DataBindingComponent, View)} constructor. Null when there is none (as generated mappers do).
   */
  private static ViewDataBinding byLayoutName(DataBindingComponent component, View view, int layoutId) {
    String name;
    try {
      name = view.getResources().getResourceEntryName(layoutId);
    } catch (RuntimeException e) {
      return null;
    }
    StringBuilder cls = new StringBuilder(BINDING_PACKAGE);
    for (String part : name.split("_")) {
      if (!part.isEmpty()) {
        cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
    }
    cls.append("Binding");
    Constructor<?> ctor;
    try {
      Class<?> c = Class.forName(cls.toString());
      if (!ViewDataBinding.class.isAssignableFrom(c)) {
        return null;
      }
      ctor = c.getConstructor(DataBindingComponent.class, View.class);
    } catch (ClassNotFoundException | NoSuchMethodException e) {
      return null;
    }
    try {
      return (ViewDataBinding) ctor.newInstance(component, view);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      throw new RuntimeException(cause);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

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
