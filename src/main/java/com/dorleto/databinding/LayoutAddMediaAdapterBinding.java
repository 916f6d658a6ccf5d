/*
 * Gives typed access to the layout_add_media_adapter layout, a LinearLayout root with three
 * AppCompatImageViews. inflate builds the tree, and bind checks for each image view by id in the
 * order imageViewAddMedia, imageViewClose, ivMediaCategory. It returns a binding once all three
 * are found and otherwise throws with the first missing id.
 */
package com.dorleto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleto.R;

public final class LayoutAddMediaAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewAddMedia;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView ivMediaCategory;

  private LayoutAddMediaAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewAddMedia, @NonNull AppCompatImageView imageViewClose,
      @NonNull AppCompatImageView ivMediaCategory) {
    this.rootView = rootView;
    this.imageViewAddMedia = imageViewAddMedia;
    this.imageViewClose = imageViewClose;
    this.ivMediaCategory = ivMediaCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddMediaAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddMediaAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for that parent without
    // adding the view. addView below attaches only on request and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.layout_add_media_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddMediaAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If a lookup returns null, break skips the return, and id, set just before that lookup, names
    // the missing view in the exception.
    missingId: {
      id = R.id.imageViewAddMedia;
      AppCompatImageView imageViewAddMedia = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddMedia == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.ivMediaCategory;
      AppCompatImageView ivMediaCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaCategory == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for other root types, after all
      // three lookups succeeded.
      return new LayoutAddMediaAdapterBinding((LinearLayout) rootView, imageViewAddMedia,
          imageViewClose, ivMediaCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
