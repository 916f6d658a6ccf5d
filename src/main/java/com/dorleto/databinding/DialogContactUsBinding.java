/*
 * Wraps the dialog_contact_us layout in typed references to its root LinearLayout, three buttons
 * and a close image. inflate builds the tree unattached, adds it to the parent on request, and
 * calls bind. bind finds each child by id and either builds the binding or throws, naming the
 * missing view.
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

import com.google.android.material.button.MaterialButton;
import com.dorleto.R;

public final class DialogContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnEmail;

  @NonNull
  public final MaterialButton btnWhatsapp;

  @NonNull
  public final AppCompatImageView ivClose;

  private DialogContactUsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCall,
      @NonNull MaterialButton btnEmail, @NonNull MaterialButton btnWhatsapp,
      @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnEmail = btnEmail;
    this.btnWhatsapp = btnWhatsapp;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_contact_us, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btnCall, btnEmail, btnWhatsapp, ivClose. The first one missing stops the search,
    // and its id is the one reported.
    missingId: {
      id = R.id.btnCall;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      MaterialButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      MaterialButton btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogContactUsBinding((LinearLayout) rootView, btnCall, btnEmail, btnWhatsapp,
          ivClose);
    }
    // The id is resolved to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
