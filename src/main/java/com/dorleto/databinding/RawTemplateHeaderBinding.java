/*
 * Gives typed access to the raw_template_header layout: a LinearLayout root holding an
 * AppCompatImageView, a RecyclerView and a MaterialTextView. The inflate overloads build the tree
 * and call bind, which resolves the three children by id in the order ivTemplate,
 * recyclerViewSection, tvTemplateName. It returns a binding only when all are found; otherwise it
 * throws naming the first missing id.
 */
package com.dorleto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorleto.R;

public final class RawTemplateHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTemplate;

  @NonNull
  public final RecyclerView recyclerViewSection;

  @NonNull
  public final MaterialTextView tvTemplateName;

  private RawTemplateHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTemplate, @NonNull RecyclerView recyclerViewSection,
      @NonNull MaterialTextView tvTemplateName) {
    this.rootView = rootView;
    this.ivTemplate = ivTemplate;
    this.recyclerViewSection = recyclerViewSection;
    this.tvTemplateName = tvTemplateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; parent only shapes the root's LayoutParams. addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_template_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawTemplateHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks to the throw with id naming that view. An absent ivTemplate,
    // for example, means the RecyclerView is never searched.
    missingId: {
      id = R.id.ivTemplate;
      AppCompatImageView ivTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      id = R.id.recyclerViewSection;
      RecyclerView recyclerViewSection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSection == null) {
        break missingId;
      }

      id = R.id.tvTemplateName;
      MaterialTextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      // The RecyclerView is handed over as found, with no adapter or layout manager set here. The
      // cast throws for roots that are not a LinearLayout.
      return new RawTemplateHeaderBinding((LinearLayout) rootView, ivTemplate, recyclerViewSection,
          tvTemplateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
