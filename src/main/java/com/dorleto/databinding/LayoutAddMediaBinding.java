/*
 * Ties the add-media layout to typed references for its image view and its RecyclerView, and keeps
 * the ConstraintLayout root private behind getRoot. Both inflate methods build the view tree and
 * then hand it to bind. Every route to an instance therefore runs the same id lookups and fails
 * fast when a child is absent.
 */
package com.dorleto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleto.R;

public final class LayoutAddMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddMedia;

  @NonNull
  public final RecyclerView recyclerViewAddMediaList;

  private LayoutAddMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAddMedia, @NonNull RecyclerView recyclerViewAddMediaList) {
    this.rootView = rootView;
    this.ivAddMedia = ivAddMedia;
    this.recyclerViewAddMediaList = recyclerViewAddMediaList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params, while false stops it from
    // attaching so the check below decides; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_add_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the error path, and id still holds the id just
    // tried, so the message names the first missing view.
    missingId: {
      id = R.id.ivAddMedia;
      AppCompatImageView ivAddMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMedia == null) {
        break missingId;
      }

      id = R.id.recyclerViewAddMediaList;
      RecyclerView recyclerViewAddMediaList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddMediaList == null) {
        break missingId;
      }

      return new LayoutAddMediaBinding((ConstraintLayout) rootView, ivAddMedia,
          recyclerViewAddMediaList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
