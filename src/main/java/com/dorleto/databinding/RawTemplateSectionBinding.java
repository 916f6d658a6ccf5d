/*
 * Gives typed access to the raw_template_section layout, whose root is a MaterialCardView holding
 * four AppCompatImageViews, a ProgressBar and a MaterialTextView. The inflate overloads produce
 * the card and hand it to bind, which finds all six children by id in field order. If any is
 * absent it throws naming the first such id, so a binding always has every view. The views are
 * only collected here; their visibility and listeners are left to whoever uses the binding.
 */
package com.dorleto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dorleto.R;

public final class RawTemplateSectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivCancelDownload;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivTemplate;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView tvTemplateName;

  private RawTemplateSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivCancelDownload, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivTemplate,
      @NonNull ProgressBar progress, @NonNull MaterialTextView tvTemplateName) {
    this.rootView = rootView;
    this.ivCancelDownload = ivCancelDownload;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.ivTemplate = ivTemplate;
    this.progress = progress;
    this.tvTemplateName = tvTemplateName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawTemplateSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the card's layout_ attributes and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawTemplateSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only yields LayoutParams. addView below throws
    // NullPointerException when asked to attach to a null parent.
    View root = inflater.inflate(R.layout.raw_template_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawTemplateSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup so that breaking out reports the right view; children
    // after the first missing one are not looked up.
    missingId: {
      id = R.id.ivCancelDownload;
      AppCompatImageView ivCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelDownload == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivTemplate;
      AppCompatImageView ivTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvTemplateName;
      MaterialTextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      // The card cast throws ClassCastException for any other root type, and only after all six
      // lookups succeeded.
      return new RawTemplateSectionBinding((MaterialCardView) rootView, ivCancelDownload, ivDelete,
          ivDownload, ivTemplate, progress, tvTemplateName);
    }
    // getResourceName turns the int back into a full resource name, such as the entry ivDownload
    // with its package and type, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
