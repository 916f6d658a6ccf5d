/*
 * Binds the activity_sign_up layout, which has no variables or expressions, to a button and a text
 * view. The static block assigns each id an array slot, and the public constructor has mapBindings
 * fill an array of that size from the view tree. The private constructor casts the two slots into
 * fields. mDirtyFlags is the only mutable state, set by invalidateAll and cleared by
 * executeBindings.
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
import com.google.android.material.textview.MaterialTextView;
import com.dorleto.R;

public class ActivitySignUpBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 must agree with the count 2 given to mapBindings and with the indexes cast
    // below.
    sViewsWithIds.put(R.id.btnSignUp, 0);
    sViewsWithIds.put(R.id.txtHaveAccount, 1);
  }

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final MaterialTextView txtHaveAccount;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySignUpBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivitySignUpBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The binding observes no fields, hence 0 and an onFieldChange that always returns false.
    super(bindingComponent, root, 0);
    this.btnSignUp = (MaterialButton) bindings[0];
    this.txtHaveAccount = (MaterialTextView) bindings[1];
    setRootTag(root);
    // Starts a first, empty binding pass. Until executeBindings runs, hasPendingBindings returns
    // true.
    invalidateAll();
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater,
        R.layout.activity_sign_up, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View view) {
    // Binds with the default component and this layout id, then casts to this class.
    return (ActivitySignUpBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_sign_up);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Each invalidation stores the single bit 1 under the lock, then asks for a rebind outside
      // it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
    // no binding expressions in this layout
  }
}
