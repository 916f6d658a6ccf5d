/*
 * Binds the activity_my_account layout, which has no binding variables or expressions, to eighteen
 * typed view fields. The static block maps each view id to a slot in an Object array. The public
 * constructor has mapBindings fill that array from the view tree, and the private one casts each
 * slot into its field. invalidateAll marks the binding dirty and requests a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports whether that pass is still due.
 */
package com.dorleto.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.dorleto.R;

public class ActivityMyAccountBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers run 0 to 17 and must match both the array size passed to mapBindings and the
    // indexes cast in the private constructor. A new view needs all three updated.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBuy, 0);
    sViewsWithIds.put(R.id.btnDeRegister, 1);
    sViewsWithIds.put(R.id.btnEditProfile, 2);
    sViewsWithIds.put(R.id.btnRegister, 3);
    sViewsWithIds.put(R.id.cardViewLicense, 4);
    sViewsWithIds.put(R.id.cardViewSubscription, 5);
    sViewsWithIds.put(R.id.cardViewUserDetail, 6);
    sViewsWithIds.put(R.id.edtLicense, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
    sViewsWithIds.put(R.id.recy_type, 9);
    sViewsWithIds.put(R.id.tvActiveSub, 10);
    sViewsWithIds.put(R.id.tvEmail, 11);
    sViewsWithIds.put(R.id.tvExpiryDate, 12);
    sViewsWithIds.put(R.id.tvMobileNo, 13);
    sViewsWithIds.put(R.id.tvRate, 14);
    sViewsWithIds.put(R.id.tvStatusPlan, 15);
    sViewsWithIds.put(R.id.tvUserName, 16);
    sViewsWithIds.put(R.id.txtPlan, 17);
  }

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final MaterialButton btnDeRegister;

  @NonNull
  public final MaterialButton btnEditProfile;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialCardView cardViewLicense;

  @NonNull
  public final MaterialCardView cardViewSubscription;

  @NonNull
  public final MaterialCardView cardViewUserDetail;

  @NonNull
  public final TextInputEditText edtLicense;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyType;

  @NonNull
  public final MaterialTextView tvActiveSub;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvExpiryDate;

  @NonNull
  public final MaterialTextView tvMobileNo;

  @NonNull
  public final MaterialTextView tvRate;

  @NonNull
  public final MaterialTextView tvStatusPlan;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView txtPlan;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before any
   * binding pass can run.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMyAccountBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the slot count, one per entry in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityMyAccountBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 tells the base class this binding observes no fields, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0);
    this.btnBuy = (MaterialButton) bindings[0];
    this.btnDeRegister = (MaterialButton) bindings[1];
    this.btnEditProfile = (MaterialButton) bindings[2];
    this.btnRegister = (MaterialButton) bindings[3];
    this.cardViewLicense = (MaterialCardView) bindings[4];
    this.cardViewSubscription = (MaterialCardView) bindings[5];
    this.cardViewUserDetail = (MaterialCardView) bindings[6];
    this.edtLicense = (TextInputEditText) bindings[7];
    this.progressBar = (ProgressBar) bindings[8];
    this.recyType = (RecyclerView) bindings[9];
    this.tvActiveSub = (MaterialTextView) bindings[10];
    this.tvEmail = (MaterialTextView) bindings[11];
    this.tvExpiryDate = (MaterialTextView) bindings[12];
    this.tvMobileNo = (MaterialTextView) bindings[13];
    this.tvRate = (MaterialTextView) bindings[14];
    this.tvStatusPlan = (MaterialTextView) bindings[15];
    this.tvUserName = (MaterialTextView) bindings[16];
    this.txtPlan = (MaterialTextView) bindings[17];
    // Tags the root with this binding so the view can later be mapped back to it.
    setRootTag(root);
    // Schedules the first binding pass right away, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the app-wide default DataBindingComponent and returns the binding created for
    // this layout.
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater,
        R.layout.activity_my_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View view) {
    // Delegates to the base bind with the default component and this layout's id, then narrows the
    // result to this class.
    return (ActivityMyAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_my_account);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the only dirty bit this binding uses, since there are no variables to track.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial all-ones, counts as pending.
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
    // No observable fields are registered, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock lets hasPendingBindings report false after this pass;
      // nothing else needs to be set.
      mDirtyFlags = 0;
    }
    // no binding expressions in this layout
  }
}
