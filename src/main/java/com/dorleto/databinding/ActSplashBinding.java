/*
 * Wraps the act_splash layout in typed, final references to its root ConstraintLayout and three
 * child views. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * each child up by id and either returns a new binding or throws, so every instance holds non-null
 * views.
 */
package com.dorleto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleto.utils.Typewriter;
import com.dorleto.R;

public final class ActSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCorner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Typewriter tvAppName;

  private ActSplashBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCorner,
      @NonNull ProgressBar progressBar, @NonNull Typewriter tvAppName) {
    this.rootView = rootView;
    this.ivCorner = ivCorner;
    this.progressBar = progressBar;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind casts, while the parent
    // still supplies layout params. Attaching happens below instead.
    View root = inflater.inflate(R.layout.act_splash, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id at the first missing view. The views
    // are checked in the order ivCorner, progressBar, tvAppName.
    missingId: {
      id = R.id.ivCorner;
      AppCompatImageView ivCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivCorner == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      Typewriter tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new ActSplashBinding((ConstraintLayout) rootView, ivCorner, progressBar, tvAppName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
