/*
 * Binds one item_featured card: a MaterialCardView root holding an airline ImageView. inflate
 * creates the card, and bind finds the image by ID or throws.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemFeaturedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivAirline;

  private ItemFeaturedBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivAirline) {
    this.rootView = rootView;
    this.ivAirline = ivAirline;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout parameters but leaves attaching to the addView below.
    View root = inflater.inflate(R.layout.item_featured, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // iv_airline is the only lookup, so any failure names it.
    missingId: {
      id = R.id.iv_airline;
      ImageView ivAirline = ViewBindings.findChildViewById(rootView, id);
      if (ivAirline == null) {
        break missingId;
      }

      // The layout root must be a MaterialCardView; otherwise this cast throws ClassCastException.
      return new ItemFeaturedBinding((MaterialCardView) rootView, ivAirline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
