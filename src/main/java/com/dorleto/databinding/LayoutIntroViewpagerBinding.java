/*
 * Wraps the intro pager page layout, exposing its single image view and the ConstraintLayout root.
 * Inflation goes through bind, which checks that the one required child exists before the binding
 * is built.
 */
package com.dorleto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleto.R;

public final class LayoutIntroViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivResult;

  private LayoutIntroViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivResult) {
    this.rootView = rootView;
    this.ivResult = ivResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attachment happens only through the
    // addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_intro_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labelled block has a single exit: a missing ivResult leaves id at
    // R.id.ivResult, and that id's resource name goes into the NullPointerException.
    missingId: {
      id = R.id.ivResult;
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      return new LayoutIntroViewpagerBinding((ConstraintLayout) rootView, ivResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
