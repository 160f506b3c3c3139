/*
 * Binds the three views of the location suggestion row to typed fields so callers avoid repeated
 * id lookups. Both inflate overloads end in bind. Bind either returns a fully filled holder or
 * throws, so every public field is non-null once an instance exists.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;

public final class ItemLocationSuggestionBinding implements ViewBinding {
  /**
   * Root of the row. It stays private and is exposed only through getRoot, which the ViewBinding
   * contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocationType;

  @NonNull
  public final TextView tvLocationMain;

  @NonNull
  public final TextView tvLocationSecondary;

  private ItemLocationSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocationType, @NonNull TextView tvLocationMain,
      @NonNull TextView tvLocationSecondary) {
    this.rootView = rootView;
    this.ivLocationType = ivLocationType;
    this.tvLocationMain = tvLocationMain;
    this.tvLocationSecondary = tvLocationSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false still lets parent supply layout params, and attaching
    // is done separately below. When attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_location_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the view that was not found. Views are checked in declaration order, so if both text
    // views are missing the message names tvLocationMain.
    missingId: {
      id = R.id.ivLocationType;
      ImageView ivLocationType = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationType == null) {
        break missingId;
      }

      id = R.id.tvLocationMain;
      TextView tvLocationMain = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationMain == null) {
        break missingId;
      }

      id = R.id.tvLocationSecondary;
      TextView tvLocationSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSecondary == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemLocationSuggestionBinding((LinearLayout) rootView, ivLocationType,
          tvLocationMain, tvLocationSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
