/*
 * Gives the act_correction layout's six id-tagged views typed fields, found in one pass over the
 * inflated tree by the public constructor. Nothing is bound from data, so after the first
 * invalidate a rebind only zeroes the dirty flag. setVariable refuses every id.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorleto.view.correction.CircleView;
import com.dorleto.R;

public class ActCorrectionBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The ids map to slots 0 to 5, and the constructor's casts must use the same slots. For
    // example, slot 4 must hold the CircleView, or construction throws ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSave, 0);
    sViewsWithIds.put(R.id.fabAdd, 1);
    sViewsWithIds.put(R.id.fabRemove, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.ivCorrection, 4);
    sViewsWithIds.put(R.id.tvCount, 5);
  }

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabRemove;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CircleView ivCorrection;

  @NonNull
  public final MaterialTextView tvCount;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActCorrectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 matches the slot count. mapBindings fills the array before the private constructor
    // runs, because arguments are evaluated before this(...) is entered.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActCorrectionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 tells the base class there are no observable fields to watch, which is why
    // onFieldChange can simply report false.
    super(bindingComponent, root, 0);
    this.btnSave = (MaterialButton) bindings[0];
    this.fabAdd = (FloatingActionButton) bindings[1];
    this.fabRemove = (FloatingActionButton) bindings[2];
    this.ivBack = (AppCompatImageView) bindings[3];
    this.ivCorrection = (CircleView) bindings[4];
    this.tvCount = (MaterialTextView) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ActCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActCorrectionBinding>inflateInternal(inflater, R.layout.act_correction,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCorrectionBinding bind(@NonNull View view) {
    return (ActCorrectionBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.act_correction);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once, so
    // hasPendingBindings reads true in between.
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
    // Returning false reports no change and requests no rebind.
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
