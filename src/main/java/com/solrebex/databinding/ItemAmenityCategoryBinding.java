/*
 * Gives typed access to the item_amenity_category layout: a LinearLayout root holding an icon
 * ImageView, a name TextView and a nested RecyclerView. inflate builds the tree and calls bind,
 * which checks the three children in the order icon, list, name and returns a binding only if all
 * of them exist. The binding only exposes the RecyclerView; nothing here gives it an adapter or a
 * layout manager.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrebex.R;

public final class ItemAmenityCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final RecyclerView rvCategoryAmenities;

  @NonNull
  public final TextView tvCategoryName;

  private ItemAmenityCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCategoryIcon, @NonNull RecyclerView rvCategoryAmenities,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCategoryIcon = ivCategoryIcon;
    this.rvCategoryAmenities = rvCategoryAmenities;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmenityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmenityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is never asked to attach; attachment happens only through the explicit
    // addView below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_amenity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmenityCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id at the missing view; with the
    // icon present but the list absent, the exception names rvCategoryAmenities even if the name
    // TextView is also absent.
    missingId: {
      id = R.id.ivCategoryIcon;
      ImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.rvCategoryAmenities;
      RecyclerView rvCategoryAmenities = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryAmenities == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemAmenityCategoryBinding((LinearLayout) rootView, ivCategoryIcon,
          rvCategoryAmenities, tvCategoryName);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/name
    // text, so the message shows a resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
