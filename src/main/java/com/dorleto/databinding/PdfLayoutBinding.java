/*
 * Binds the pdf_layout resource: a ConstraintLayout root with one guideline, one image view and
 * nine text views. Callers either inflate it or pass an existing view to bind. Bind resolves all
 * eleven children by id in declaration order before it builds the binding. The fields are public
 * and final, so code that fills the layout writes into the views through them without further
 * lookups.
 */
package com.dorleto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleto.R;

public final class PdfLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvCountLabel;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateLabel;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationLink;

  @NonNull
  public final AppCompatTextView tvLocationLinklabel;

  @NonNull
  public final AppCompatTextView tvLocationlabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already located every
   * argument.
   */
  private PdfLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivResult, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvCountLabel, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDateLabel, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvLocationLink, @NonNull AppCompatTextView tvLocationLinklabel,
      @NonNull AppCompatTextView tvLocationlabel, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivResult = ivResult;
    this.tvCount = tvCount;
    this.tvCountLabel = tvCountLabel;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvLocation = tvLocation;
    this.tvLocationLink = tvLocationLink;
    this.tvLocationLinklabel = tvLocationLinklabel;
    this.tvLocationlabel = tvLocationlabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against a container, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it;
    // addView then runs only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.pdf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // failed, and later views stay unsearched.
    missingId: {
      // The order of checks is guideline, ivResult, tvCount, tvCountLabel, tvDate, tvDateLabel,
      // tvLocation, tvLocationLink, tvLocationLinklabel, tvLocationlabel, tvTitle, and only the
      // first absent view is reported.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivResult;
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountLabel;
      AppCompatTextView tvCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLabel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      AppCompatTextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationLink;
      AppCompatTextView tvLocationLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLink == null) {
        break missingId;
      }

      id = R.id.tvLocationLinklabel;
      AppCompatTextView tvLocationLinklabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLinklabel == null) {
        break missingId;
      }

      id = R.id.tvLocationlabel;
      AppCompatTextView tvLocationlabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationlabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned views, and the cast requires
      // the root itself to be a ConstraintLayout.
      return new PdfLayoutBinding((ConstraintLayout) rootView, guideline, ivResult, tvCount,
          tvCountLabel, tvDate, tvDateLabel, tvLocation, tvLocationLink, tvLocationLinklabel,
          tvLocationlabel, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so a missing tvDate yields a
    // message ending in id/tvDate, which ties the failure back to the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
