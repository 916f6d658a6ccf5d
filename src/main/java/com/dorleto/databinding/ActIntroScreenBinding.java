/*
 * Wraps the act_intro_screen layout in a view binding, which looks views up directly without the
 * data-binding mapper or dirty tracking. inflate creates the tree and hands it to bind. bind finds
 * the seven required children by id and builds the immutable holder; the first id not found aborts
 * with an exception naming it.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.dorleto.R;

public final class ActIntroScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPrev;

  @NonNull
  public final MaterialTextView tvDone;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvSkip;

  @NonNull
  public final ViewPager viewPager;

  private ActIntroScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivPrev, @NonNull MaterialTextView tvDone,
      @NonNull MaterialTextView tvMessage, @NonNull MaterialTextView tvSkip,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.tvDone = tvDone;
    this.tvMessage = tvMessage;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at bind time; the binding holds no other state.
    return rootView;
  }

  @NonNull
  public static ActIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false here, so the parent only supplies layout parameters. Attaching
    // happens below, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.act_intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActIntroScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on break it still holds the id that failed. The
    // resource name is looked up only on that path.
    missingId: {
      id = R.id.dots_indicator;
      // A null result means the id is absent under rootView. For example, if ivPrev is missing,
      // the first two lookups succeed, id is R.id.ivPrev, and the message names that resource.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      AppCompatImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.tvDone;
      MaterialTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      MaterialTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All seven children are known to be non-null here. The cast of the root throws
      // ClassCastException if the layout's top element stops being a ConstraintLayout.
      return new ActIntroScreenBinding((ConstraintLayout) rootView, dotsIndicator, ivNext, ivPrev,
          tvDone, tvMessage, tvSkip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
