/*
 * Gives typed access to the views of the dialog_result layout, whose root is a LinearLayout
 * holding one MaterialButton, one AppCompatImageView and four MaterialTextViews. Both inflate
 * overloads create the view tree and hand it to bind. bind looks up every child by id and either
 * returns a new binding or throws naming the first id it could not find. The constructor is
 * private, so a binding only comes out of bind, and all its public fields are non-null.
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
import com.google.android.material.textview.MaterialTextView;
import com.dorleto.R;

public final class DialogResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCorrections;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final MaterialTextView tvCount;

  @NonNull
  public final MaterialTextView tvHomeBack;

  @NonNull
  public final MaterialTextView tvPdfExport;

  @NonNull
  public final MaterialTextView tvSave;

  private DialogResultBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCorrections, @NonNull AppCompatImageView ivResult,
      @NonNull MaterialTextView tvCount, @NonNull MaterialTextView tvHomeBack,
      @NonNull MaterialTextView tvPdfExport, @NonNull MaterialTextView tvSave) {
    this.rootView = rootView;
    this.btnCorrections = btnCorrections;
    this.ivResult = ivResult;
    this.tvCount = tvCount;
    this.tvHomeBack = tvHomeBack;
    this.tvPdfExport = tvPdfExport;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the layout's root element get no LayoutParams
   * built from them, and the returned root is not attached anywhere.
   */
  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only supplies matching LayoutParams,
    // and attaching happens just below. With attachToParent true and a null parent, the call fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so breaking out leaves it holding the first missing view's
    // id; views after that one are not searched.
    missingId: {
      id = R.id.btnCorrections;
      MaterialButton btnCorrections = ViewBindings.findChildViewById(rootView, id);
      if (btnCorrections == null) {
        break missingId;
      }

      id = R.id.ivResult;
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tvCount;
      MaterialTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvHomeBack;
      MaterialTextView tvHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBack == null) {
        break missingId;
      }

      id = R.id.tvPdfExport;
      MaterialTextView tvPdfExport = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfExport == null) {
        break missingId;
      }

      id = R.id.tvSave;
      MaterialTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root is not a LinearLayout, but only after all
      // six children were found.
      return new DialogResultBinding((LinearLayout) rootView, btnCorrections, ivResult, tvCount,
          tvHomeBack, tvPdfExport, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
