/*
 * Binds the activity_update_profile layout, which has no variables or expressions, to eight typed
 * views: a button, a back image, and three text input layouts with their edit texts. The static
 * id-to-slot map feeds mapBindings in the public constructor, and the private constructor casts
 * each slot into its field. The dirty-flag overrides only record whether the empty binding pass
 * has run since the last invalidation.
 */
package com.dorleto.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorleto.R;

public class ActivityUpdateProfileBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 7 give the array size 8 used below. Each index here must match the cast of the
    // same index in the private constructor, or a field gets the wrong view or a
    // ClassCastException.
    sViewsWithIds.put(R.id.btnUpdateProfile, 0);
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tilEmail, 2);
    sViewsWithIds.put(R.id.tilFirstName, 3);
    sViewsWithIds.put(R.id.tilLastName, 4);
    sViewsWithIds.put(R.id.txtEmail, 5);
    sViewsWithIds.put(R.id.txtFirstName, 6);
    sViewsWithIds.put(R.id.txtLastName, 7);
  }

  @NonNull
  public final MaterialButton btnUpdateProfile;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputEditText txtEmail;

  @NonNull
  public final TextInputEditText txtFirstName;

  @NonNull
  public final TextInputEditText txtLastName;

  /**
   * Read only as zero or nonzero; invalidateAll in the constructor sets it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityUpdateProfileBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 allocates one slot per mapped view, indexes 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityUpdateProfileBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnUpdateProfile = (MaterialButton) bindings[0];
    this.ivBack = (AppCompatImageView) bindings[1];
    this.tilEmail = (TextInputLayout) bindings[2];
    this.tilFirstName = (TextInputLayout) bindings[3];
    this.tilLastName = (TextInputLayout) bindings[4];
    this.txtEmail = (TextInputEditText) bindings[5];
    this.txtFirstName = (TextInputEditText) bindings[6];
    this.txtLastName = (TextInputEditText) bindings[7];
    // Lets the base class find this binding again from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is used for every inflation through this method.
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater,
        R.layout.activity_update_profile, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View view) {
    return (ActivityUpdateProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_update_profile);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 1 is ever set, as the layout has no variables needing their own bits.
      mDirtyFlags = 0x1L;
    }
    // Called after leaving the lock, so the rebind request does not run while holding it.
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
    // Returns false for any field, so no change ever marks the binding dirty.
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
