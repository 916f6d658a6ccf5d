/*
 * Gives typed access to the views of the dialog_result_box layout: a LinearLayout root with a
 * MaterialButton, a ScrollingPagerIndicator, four MaterialTextViews and a ViewPager. Both inflate
 * overloads build the tree and pass it to bind. bind searches below the root for each id in field
 * order and returns a binding only when all seven are present; otherwise it throws with the name
 * of the first absent id.
 */
package com.dorleto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import com.dorleto.R;

public final class DialogResultBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCorrections;

  @NonNull
  public final ScrollingPagerIndicator dotsIndicator;

  @NonNull
  public final MaterialTextView tvCount;

  @NonNull
  public final MaterialTextView tvHomeBack;

  @NonNull
  public final MaterialTextView tvPdfExport;

  @NonNull
  public final MaterialTextView tvSave;

  @NonNull
  public final ViewPager viewPager;

  private DialogResultBoxBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCorrections, @NonNull ScrollingPagerIndicator dotsIndicator,
      @NonNull MaterialTextView tvCount, @NonNull MaterialTextView tvHomeBack,
      @NonNull MaterialTextView tvPdfExport, @NonNull MaterialTextView tvSave,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnCorrections = btnCorrections;
    this.dotsIndicator = dotsIndicator;
    this.tvCount = tvCount;
    this.tvHomeBack = tvHomeBack;
    this.tvPdfExport = tvPdfExport;
    this.tvSave = tvSave;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent: the root's layout_ attributes are dropped
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only shapes the root's LayoutParams. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_result_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ViewBindings.findChildViewById searches the root's children, not the root itself. Any null
    // result breaks to the throw with id still naming that view.
    missingId: {
      id = R.id.btnCorrections;
      MaterialButton btnCorrections = ViewBindings.findChildViewById(rootView, id);
      if (btnCorrections == null) {
        break missingId;
      }

      // This id is snake_case while the field is dotsIndicator, so an error for it reports
      // dots_indicator rather than the field name.
      id = R.id.dots_indicator;
      ScrollingPagerIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast runs last and throws ClassCastException for any other root type.
      return new DialogResultBoxBinding((LinearLayout) rootView, btnCorrections, dotsIndicator,
          tvCount, tvHomeBack, tvPdfExport, tvSave, viewPager);
    }
    // getResourceName yields the package:type/entry form, so a missing pager is reported with the
    // entry viewPager under the id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
