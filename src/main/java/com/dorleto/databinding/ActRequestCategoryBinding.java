/*
 * Holds the act_request_category views in a view binding: a submit button, five text inputs, a
 * back image and an included media section wrapped in its own binding. inflate builds the tree and
 * calls bind, which looks up eight ids in order and stops at the first one missing. The holder is
 * built only when all eight are present, so every field is non-null after construction.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dorleto.R;

public final class ActRequestCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText edtCategoryName;

  @NonNull
  public final TextInputEditText edtCountryCode;

  @NonNull
  public final TextInputEditText edtDescription;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Holds the binding made for the included layout, not the include's root view.
   */
  @NonNull
  public final LayoutAddMediaBinding layoutAddMedia;

  private ActRequestCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText edtCategoryName,
      @NonNull TextInputEditText edtCountryCode, @NonNull TextInputEditText edtDescription,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtPhone,
      @NonNull AppCompatImageView ivBack, @NonNull LayoutAddMediaBinding layoutAddMedia) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtCategoryName = edtCategoryName;
    this.edtCountryCode = edtCountryCode;
    this.edtDescription = edtDescription;
    this.edtEmail = edtEmail;
    this.edtPhone = edtPhone;
    this.ivBack = ivBack;
    this.layoutAddMedia = layoutAddMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRequestCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRequestCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout parameters here. The view joins it on the next line if
    // asked, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.act_request_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRequestCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return and drops to the exception, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtCategoryName;
      // For example, if edtCategoryName is absent, btnSubmit has already been found, id is
      // R.id.edtCategoryName, and the thrown message carries that resource's name.
      TextInputEditText edtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (edtCategoryName == null) {
        break missingId;
      }

      id = R.id.edtCountryCode;
      TextInputEditText edtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCountryCode == null) {
        break missingId;
      }

      id = R.id.edtDescription;
      TextInputEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutAddMedia;
      // This is found as a plain View because it is the root of an included layout; its children
      // are left to LayoutAddMediaBinding.bind.
      View layoutAddMedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddMedia == null) {
        break missingId;
      }
      // Runs only once the include's root is known to exist; any failure inside it comes from that
      // class, not from the missingId path.
      LayoutAddMediaBinding binding_layoutAddMedia = LayoutAddMediaBinding.bind(layoutAddMedia);

      return new ActRequestCategoryBinding((ConstraintLayout) rootView, btnSubmit, edtCategoryName,
          edtCountryCode, edtDescription, edtEmail, edtPhone, ivBack, binding_layoutAddMedia);
    }
    // getResourceName turns the integer id into its package-qualified name, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
