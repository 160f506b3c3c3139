/*
 * Inflates or wraps the marker_bar layout and hands out its search button, date and price text
 * views as typed fields. The inflate overloads feed bind, which finds btnSearch, tvDate and
 * tvPrice in that order. It returns a binding only when all three exist, and otherwise throws with
 * the first missing view's resource name.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;

public final class MarkerBarBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so every instance comes from bind with all three text views already checked non-null.
   */
  private MarkerBarBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull TextView tvDate, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only shapes its layout params, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.marker_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id set to that view's id.
    int id;
    // These ids are camelCase, so the layout must declare btnSearch, tvDate and tvPrice exactly as
    // written here.
    missingId: {
      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout, or the cast throws ClassCastException once all three
      // lookups have passed.
      return new MarkerBarBinding((RoundLinearLayout) rootView, btnSearch, tvDate, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
