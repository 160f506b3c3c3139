/*
 * Gives typed access to the item_filter_amenity layout, a RoundLinearLayout root holding an icon
 * ImageView and a name TextView. inflate builds the tree and calls bind, which finds the two
 * children by ID and also exposes the root a second time as llAmenityItem. getRoot and
 * llAmenityItem therefore return the same object, and a change made through one shows through the
 * other.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrebex.R;
import com.solrebex.views.components.RoundLinearLayout;

public final class ItemFilterAmenityBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivAmenityIcon;

  /**
   * Holds the same object as rootView, not a separate child, because bind fills it by casting the
   * root.
   */
  @NonNull
  public final RoundLinearLayout llAmenityItem;

  @NonNull
  public final TextView tvAmenityName;

  private ItemFilterAmenityBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivAmenityIcon, @NonNull RoundLinearLayout llAmenityItem,
      @NonNull TextView tvAmenityName) {
    this.rootView = rootView;
    this.ivAmenityIcon = ivAmenityIcon;
    this.llAmenityItem = llAmenityItem;
    this.tvAmenityName = tvAmenityName;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterAmenityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_amenity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterAmenityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAmenityIcon;
      ImageView ivAmenityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAmenityIcon == null) {
        break missingId;
      }

      // No ID lookup or null check happens here: the root itself is used, so this field is never
      // the cause of the missing-view exception. The cast throws ClassCastException for any other
      // root type before tvAmenityName is checked.
      RoundLinearLayout llAmenityItem = (RoundLinearLayout) rootView;

      id = R.id.tvAmenityName;
      TextView tvAmenityName = ViewBindings.findChildViewById(rootView, id);
      if (tvAmenityName == null) {
        break missingId;
      }

      // Both the first constructor argument and llAmenityItem are the same root view, so the
      // binding stores one view in two fields.
      return new ItemFilterAmenityBinding((RoundLinearLayout) rootView, ivAmenityIcon, llAmenityItem,
          tvAmenityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
