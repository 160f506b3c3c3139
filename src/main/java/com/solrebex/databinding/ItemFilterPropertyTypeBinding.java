/*
 * Gives typed access to the item_filter_property_type layout, a RoundLinearLayout root holding an
 * icon ImageView and a name TextView. inflate builds the tree and calls bind, which finds the two
 * children by ID and exposes the root both through getRoot and as llPropertyTypeItem. Either
 * inflate overload or a direct bind call yields the same result for the same tree.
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

public final class ItemFilterPropertyTypeBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivPropertyTypeIcon;

  /**
   * Holds the same object as rootView rather than a separate child, since bind fills it by casting
   * the root view.
   */
  @NonNull
  public final RoundLinearLayout llPropertyTypeItem;

  @NonNull
  public final TextView tvPropertyTypeName;

  private ItemFilterPropertyTypeBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivPropertyTypeIcon, @NonNull RoundLinearLayout llPropertyTypeItem,
      @NonNull TextView tvPropertyTypeName) {
    this.rootView = rootView;
    this.ivPropertyTypeIcon = ivPropertyTypeIcon;
    this.llPropertyTypeItem = llPropertyTypeItem;
    this.tvPropertyTypeName = tvPropertyTypeName;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterPropertyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_property_type, parent, false);
    // Attaching requires a non-null parent; the view is inflated unattached first so bind sees the
    // item's root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterPropertyTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPropertyTypeIcon;
      ImageView ivPropertyTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyTypeIcon == null) {
        break missingId;
      }

      // The root itself serves as this view, so there is no lookup or missing-ID check for it. The
      // cast fails with ClassCastException before tvPropertyTypeName is looked up if the root is
      // not a RoundLinearLayout.
      RoundLinearLayout llPropertyTypeItem = (RoundLinearLayout) rootView;

      id = R.id.tvPropertyTypeName;
      TextView tvPropertyTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyTypeName == null) {
        break missingId;
      }

      return new ItemFilterPropertyTypeBinding((RoundLinearLayout) rootView, ivPropertyTypeIcon,
          llPropertyTypeItem, tvPropertyTypeName);
    }
    // Reached only after a break. id then holds ivPropertyTypeIcon or tvPropertyTypeName,
    // whichever lookup first came back null, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
