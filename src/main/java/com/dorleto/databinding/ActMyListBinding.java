/*
 * Maps the act_my_list layout's list, progress bar and empty-state container into three public
 * fields when the binding is built. With no variables or expressions, its only moving part is the
 * dirty flag, raised at construction and cleared when the queued rebind runs.
 */
package com.dorleto.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleto.R;

public class ActMyListBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2. noRecordLayout at slot 0 is cast to LinearLayout, so changing that container's
    // type in the layout breaks construction.
    sViewsWithIds.put(R.id.noRecordLayout, 0);
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.recyclerViewMyList, 2);
  }

  @NonNull
  public final LinearLayout noRecordLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewMyList;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActMyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 passed here sizes the slot array and has to match the entries above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActMyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.noRecordLayout = (LinearLayout) bindings[0];
    this.progressBar = (ProgressBar) bindings[1];
    this.recyclerViewMyList = (RecyclerView) bindings[2];
    setRootTag(root);
    // Queues the first rebind; since nothing is bound, its only effect is clearing mDirtyFlags.
    invalidateAll();
  }

  @NonNull
  public static ActMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActMyListBinding>inflateInternal(inflater, R.layout.act_my_list, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMyListBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component. The view must come from act_my_list, because the
    // mapper is asked for that id.
    return (ActMyListBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.act_my_list);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Every variableId is refused, including ids other bindings accept, so code that sets a variable
   * on each binding gets false here.
   */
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
