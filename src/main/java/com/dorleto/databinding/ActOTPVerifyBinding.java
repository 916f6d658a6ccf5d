/*
 * Gives the act_otpverify layout's verify button, back image and six edit boxes typed fields,
 * gathered in one pass of mapBindings. No variables are declared. The class only tracks whether
 * its scheduled, otherwise empty, rebind has happened.
 */
package com.dorleto.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorleto.R;

public class ActOTPVerifyBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnVerify, 0);
    sViewsWithIds.put(R.id.ivBackOTP, 1);
    // The six otp_edit_box ids take slots 2 to 7 in numeric order, so box n sits at slot n + 1.
    // For example, otp_edit_box4 is slot 5 and is read into otpEditBox4.
    sViewsWithIds.put(R.id.otp_edit_box1, 2);
    sViewsWithIds.put(R.id.otp_edit_box2, 3);
    sViewsWithIds.put(R.id.otp_edit_box3, 4);
    sViewsWithIds.put(R.id.otp_edit_box4, 5);
    sViewsWithIds.put(R.id.otp_edit_box5, 6);
    sViewsWithIds.put(R.id.otp_edit_box6, 7);
  }

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final AppCompatImageView ivBackOTP;

  @NonNull
  public final AppCompatEditText otpEditBox1;

  @NonNull
  public final AppCompatEditText otpEditBox2;

  @NonNull
  public final AppCompatEditText otpEditBox3;

  @NonNull
  public final AppCompatEditText otpEditBox4;

  @NonNull
  public final AppCompatEditText otpEditBox5;

  @NonNull
  public final AppCompatEditText otpEditBox6;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActOTPVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 counts the verify button, the back image and the six boxes; it sizes the array that
    // mapBindings fills.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActOTPVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument 0 registers no observable fields, leaving nothing for onFieldChange to
    // hear about.
    super(bindingComponent, root, 0);
    this.btnVerify = (MaterialButton) bindings[0];
    this.ivBackOTP = (AppCompatImageView) bindings[1];
    this.otpEditBox1 = (AppCompatEditText) bindings[2];
    this.otpEditBox2 = (AppCompatEditText) bindings[3];
    this.otpEditBox3 = (AppCompatEditText) bindings[4];
    this.otpEditBox4 = (AppCompatEditText) bindings[5];
    this.otpEditBox5 = (AppCompatEditText) bindings[6];
    this.otpEditBox6 = (AppCompatEditText) bindings[7];
    setRootTag(root);
    // Called after every field is set. From here, hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @NonNull
  public static ActOTPVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOTPVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The type argument lets inflateInternal return the mapper's result already typed as this
    // class.
    return ViewDataBinding.<ActOTPVerifyBinding>inflateInternal(inflater, R.layout.act_otpverify, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActOTPVerifyBinding bind(@NonNull View view) {
    return (ActOTPVerifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_otpverify);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flag with 1. The exact bit does not matter, since the class only ever tests
      // zero against nonzero.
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

  /**
   * No fields were registered, so this is not triggered; false requests no rebind.
   */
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
