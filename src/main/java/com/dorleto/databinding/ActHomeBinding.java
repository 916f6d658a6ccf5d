/*
 * Exposes the eight id-tagged views of act_home as public typed fields set once by the
 * constructor: two RecyclerViews, a progress bar, a search field and an empty-state group. Every
 * factory ends in the public constructor through DataBindingUtil and the mapper. No data flows in
 * afterwards, because the layout declares nothing to bind.
 */
package com.dorleto.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.dorleto.R;

public class ActHomeBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clTitle, 0);
    sViewsWithIds.put(R.id.constraintNoRecord, 1);
    sViewsWithIds.put(R.id.ivSearch, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.recyclerViewCategoryTag, 4);
    sViewsWithIds.put(R.id.recyclerViewTemplateList, 5);
    // tilSearch is cast to AppCompatEditText at slot 6, so the view with that id in the layout
    // must be an edit text.
    sViewsWithIds.put(R.id.tilSearch, 6);
    sViewsWithIds.put(R.id.tvNoRecord, 7);
  }

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout constraintNoRecord;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewCategoryTag;

  @NonNull
  public final RecyclerView recyclerViewTemplateList;

  @NonNull
  public final AppCompatEditText tilSearch;

  @NonNull
  public final MaterialTextView tvNoRecord;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover the entries 0 to 7 above; a ninth id would need this raised to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are registered, so nothing reaches onFieldChange for this binding.
    super(bindingComponent, root, 0);
    this.clTitle = (ConstraintLayout) bindings[0];
    this.constraintNoRecord = (ConstraintLayout) bindings[1];
    this.ivSearch = (AppCompatImageView) bindings[2];
    // The fields point at the live views in the tree, not at copies, so changing progressBar
    // through the binding changes the screen directly.
    this.progressBar = (ProgressBar) bindings[3];
    this.recyclerViewCategoryTag = (RecyclerView) bindings[4];
    this.recyclerViewTemplateList = (RecyclerView) bindings[5];
    this.tilSearch = (AppCompatEditText) bindings[6];
    this.tvNoRecord = (MaterialTextView) bindings[7];
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A root passed with attachToRoot false still lets the inflater take layout parameters from
    // that parent while leaving the view detached.
    return ViewDataBinding.<ActHomeBinding>inflateInternal(inflater, R.layout.act_home, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActHomeBinding bind(@NonNull View view) {
    return (ActHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_home);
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
      // Read under the same lock that invalidateAll and executeBindings write with, so a call from
      // any thread sees the latest flag.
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
