/*
 * Binds the act_history layout's five id-tagged views into public fields in a single tree walk: a
 * RecyclerView plus an empty-state group with an image and texts. The class carries no variables.
 * Its dirty flag only records whether the scheduled rebind, which does nothing else, has run yet.
 */
package com.dorleto.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.dorleto.R;

public class ActHistoryBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintNoRecord, 0);
    sViewsWithIds.put(R.id.ivNoRecord, 1);
    // The id no_history_found maps to the field noHistoryFound. Renaming either one means keeping
    // this slot and the cast at slot 2 in step.
    sViewsWithIds.put(R.id.no_history_found, 2);
    sViewsWithIds.put(R.id.rvHistory, 3);
    sViewsWithIds.put(R.id.tvNoRecord, 4);
  }

  @NonNull
  public final ConstraintLayout constraintNoRecord;

  @NonNull
  public final AppCompatImageView ivNoRecord;

  @NonNull
  public final MaterialTextView noHistoryFound;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final MaterialTextView tvNoRecord;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, one per entry above. The public constructor is what the mapper calls; the
    // private one only unpacks the filled array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.constraintNoRecord = (ConstraintLayout) bindings[0];
    this.ivNoRecord = (AppCompatImageView) bindings[1];
    this.noHistoryFound = (MaterialTextView) bindings[2];
    this.rvHistory = (RecyclerView) bindings[3];
    this.tvNoRecord = (MaterialTextView) bindings[4];
    setRootTag(root);
    // Leaves one rebind pending after construction, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @NonNull
  public static ActHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActHistoryBinding>inflateInternal(inflater, R.layout.act_history, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActHistoryBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one. The view must be the root of an act_history
    // inflation, because the mapper is asked for that layout id only.
    return (ActHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.act_history);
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
      // Any nonzero value counts as pending, so the all-ones starting value and the 1 set by
      // invalidateAll behave the same here.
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
