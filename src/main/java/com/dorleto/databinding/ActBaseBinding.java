/*
 * Holds the act_base views as typed fields. The constructor walks the inflated tree once, puts the
 * two id-tagged views into slots, and takes the root itself as the DrawerLayout. The layout has no
 * variables or expressions, so the dirty flag is the only state: it is set on creation and cleared
 * when the rebind runs.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.dorleto.R;

public class ActBaseBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is the slot the view lands in within the array built by mapBindings. The
    // constructor reads slot 0 as the bottom bar and slot 1 as the navigation view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomNavigationView, 0);
    sViewsWithIds.put(R.id.navigationView, 1);
  }

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the array size and must exceed the largest slot in sViewsWithIds. An id added at
    // slot 2 without raising it would find no room.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.bottomNavigationView = (BottomNavigationView) bindings[0];
    // The root is not in sViewsWithIds; if the layout's top element is not a DrawerLayout, this
    // cast throws.
    this.drawerLayout = (DrawerLayout) root;
    this.navigationView = (NavigationView) bindings[1];
    // Tags the root with this binding so a later lookup from the same view finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ActBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActBaseBinding>inflateInternal(inflater, R.layout.act_base, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActBaseBinding bind(@NonNull View view) {
    return (ActBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_base);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Creation sets every bit and this narrows the value to 1. Either way, hasPendingBindings
      // stays true until executeBindings clears it.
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
