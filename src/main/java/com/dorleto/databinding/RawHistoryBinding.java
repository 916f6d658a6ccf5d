/*
 * Binds the raw_history layout, whose root is a MaterialCardView containing two guidelines, three
 * ShapeableImageViews and three text views. The inflate methods build the card and pass it to
 * bind. Bind resolves the eight children by id and returns a binding only when all are present; a
 * missing child ends in a NullPointerException that names it. Since the fields are final, one
 * binding stays tied to the card it was built from.
 */
package com.dorleto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorleto.R;

public final class RawHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final ShapeableImageView ivDeleteHistory;

  @NonNull
  public final ShapeableImageView ivDownloadPdf;

  @NonNull
  public final ShapeableImageView ivItemImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so only bind creates instances, and bind has already checked every
   * argument for null.
   */
  private RawHistoryBinding(@NonNull MaterialCardView rootView, @NonNull Guideline guidelineOne,
      @NonNull Guideline guidelineTwo, @NonNull ShapeableImageView ivDeleteHistory,
      @NonNull ShapeableImageView ivDownloadPdf, @NonNull ShapeableImageView ivItemImage,
      @NonNull TextView tvDate, @NonNull TextView tvItemName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivDownloadPdf = ivDownloadPdf;
    this.ivItemImage = ivItemImage;
    this.tvDate = tvDate;
    this.tvItemName = tvItemName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card's layout params are not resolved against a container,
    // and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the card; when attachToParent is true, the addView
    // below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.raw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block runs the eight lookups in order: the guidelines first, then ivDeleteHistory,
    // ivDownloadPdf, ivItemImage, tvDate, tvItemName, tvTime. A break on, say, ivDownloadPdf skips
    // the rest and leaves id at R.id.ivDownloadPdf for the message.
    missingId: {
      id = R.id.guidelineOne;
      Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOne == null) {
        break missingId;
      }

      id = R.id.guidelineTwo;
      Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTwo == null) {
        break missingId;
      }

      id = R.id.ivDeleteHistory;
      ShapeableImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.ivDownloadPdf;
      ShapeableImageView ivDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadPdf == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      ShapeableImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The card root is cast last, so a root of another type fails with ClassCastException only
      // after every child was found.
      return new RawHistoryBinding((MaterialCardView) rootView, guidelineOne, guidelineTwo,
          ivDeleteHistory, ivDownloadPdf, ivItemImage, tvDate, tvItemName, tvTime);
    }
    // The numeric id is turned into its resource name, so the message shows the layout's id name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
