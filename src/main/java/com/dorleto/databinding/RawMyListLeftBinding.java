/*
 * Gives typed access to the raw_my_list_left layout, whose root is a MaterialCardView holding a
 * ShapeableImageView, two AppCompatImageViews and three MaterialTextViews. The inflate overloads
 * produce the card and pass it to bind. bind finds the six children by id in field order and
 * builds the binding only when none is missing, so every public field of an instance is non-null.
 * getRoot returns the card typed as MaterialCardView, so callers can use card methods on it
 * without a cast.
 */
package com.dorleto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dorleto.R;

public final class RawMyListLeftBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivLeftCategory;

  @NonNull
  public final AppCompatImageView ivLeftDelete;

  @NonNull
  public final AppCompatImageView ivLeftUpdate;

  @NonNull
  public final MaterialTextView tvCategoryLeftName;

  @NonNull
  public final MaterialTextView tvLeftCamera;

  @NonNull
  public final MaterialTextView tvLeftGallery;

  private RawMyListLeftBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivLeftCategory, @NonNull AppCompatImageView ivLeftDelete,
      @NonNull AppCompatImageView ivLeftUpdate, @NonNull MaterialTextView tvCategoryLeftName,
      @NonNull MaterialTextView tvLeftCamera, @NonNull MaterialTextView tvLeftGallery) {
    this.rootView = rootView;
    this.ivLeftCategory = ivLeftCategory;
    this.ivLeftDelete = ivLeftDelete;
    this.ivLeftUpdate = ivLeftUpdate;
    this.tvCategoryLeftName = tvCategoryLeftName;
    this.tvLeftCamera = tvLeftCamera;
    this.tvLeftGallery = tvLeftGallery;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMyListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's own layout_ attributes are not applied and it is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMyListLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; attaching happens below when attachToParent is true,
    // which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.raw_my_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawMyListLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups search only the card's descendants. The first null jumps to the throw with id left
    // on that view, and the remaining ids are not checked.
    missingId: {
      id = R.id.ivLeftCategory;
      ShapeableImageView ivLeftCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCategory == null) {
        break missingId;
      }

      id = R.id.ivLeftDelete;
      AppCompatImageView ivLeftDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftDelete == null) {
        break missingId;
      }

      id = R.id.ivLeftUpdate;
      AppCompatImageView ivLeftUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftUpdate == null) {
        break missingId;
      }

      id = R.id.tvCategoryLeftName;
      MaterialTextView tvCategoryLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLeftName == null) {
        break missingId;
      }

      id = R.id.tvLeftCamera;
      MaterialTextView tvLeftCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCamera == null) {
        break missingId;
      }

      id = R.id.tvLeftGallery;
      MaterialTextView tvLeftGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftGallery == null) {
        break missingId;
      }

      // The cast to MaterialCardView throws ClassCastException if bind is handed a root of another
      // type.
      return new RawMyListLeftBinding((MaterialCardView) rootView, ivLeftCategory, ivLeftDelete,
          ivLeftUpdate, tvCategoryLeftName, tvLeftCamera, tvLeftGallery);
    }
    // getResourceName turns the int id back into its resource name, such as the entry ivLeftDelete
    // with its package and type, so the message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
