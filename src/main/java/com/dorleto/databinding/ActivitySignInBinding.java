/*
 * Binds the activity_sign_in layout, which declares no variables or expressions, to four typed
 * views: two buttons, a license text field and a text view. The static id-to-slot map drives
 * mapBindings in the public constructor, and the private constructor casts the filled array into
 * fields. The dirty-flag methods only track whether the initial, empty binding pass has run.
 */
package com.dorleto.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.dorleto.R;

public class ActivitySignInBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 3 line up with the count 4 given to mapBindings and with the array indexes read
    // in the private constructor.
    sViewsWithIds.put(R.id.btnDemoLogin, 0);
    sViewsWithIds.put(R.id.btnLogin, 1);
    sViewsWithIds.put(R.id.edtLicense, 2);
    sViewsWithIds.put(R.id.txtHaveNotAccount, 3);
  }

  @NonNull
  public final MaterialButton btnDemoLogin;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextInputEditText edtLicense;

  @NonNull
  public final MaterialTextView txtHaveNotAccount;

  /**
   * invalidateAll overwrites this with 1 during construction. Only the zero versus nonzero
   * distinction is ever read.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySignInBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree and returns an Object[4] whose slots follow sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivitySignInBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnDemoLogin = (MaterialButton) bindings[0];
    this.btnLogin = (MaterialButton) bindings[1];
    this.edtLicense = (TextInputEditText) bindings[2];
    this.txtHaveNotAccount = (MaterialTextView) bindings[3];
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so a pass is pending as soon as the object
    // exists.
    invalidateAll();
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot are forwarded unchanged, with the default
    // DataBindingComponent.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater,
        R.layout.activity_sign_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view) {
    return (ActivitySignInBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_sign_in);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means executeBindings has not run since the last invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // the layout declares no variables
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the whole pass, since there is nothing to bind.
      mDirtyFlags = 0;
    }
    // no binding expressions in this layout
  }
}
