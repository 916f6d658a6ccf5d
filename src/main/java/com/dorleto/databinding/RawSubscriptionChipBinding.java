/*
 * Gives typed access to the raw_subscription_chip layout, a LinearLayout root holding one Chip.
 * bind finds the chip by id and returns a binding, or throws naming the id when it is absent.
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

import com.google.android.material.chip.Chip;
import com.dorleto.R;

public final class RawSubscriptionChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip chip1;

  private RawSubscriptionChipBinding(@NonNull LinearLayout rootView, @NonNull Chip chip1) {
    this.rootView = rootView;
    this.chip1 = chip1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawSubscriptionChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawSubscriptionChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_subscription_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawSubscriptionChipBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the exception code below can still read it.
    int id;
    // break skips the return when the chip is not found, reaching the throw with id still set to
    // R.id.chip_1.
    missingId: {
      id = R.id.chip_1;
      Chip chip1 = ViewBindings.findChildViewById(rootView, id);
      if (chip1 == null) {
        break missingId;
      }

      // The layout id chip_1 maps to the field chip1. The LinearLayout cast throws
      // ClassCastException for another root type.
      return new RawSubscriptionChipBinding((LinearLayout) rootView, chip1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
