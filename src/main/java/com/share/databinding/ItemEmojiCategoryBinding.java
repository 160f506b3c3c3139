/*
 * Binds the item_emoji_category layout, a RoundLinearLayout root holding one required TextView,
 * tvCategoryIcon. inflate builds the tree and passes it to bind, which finds the TextView by id
 * and throws naming its id if it is absent.
 */
package com.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.views.components.RoundLinearLayout;

public final class ItemEmojiCategoryBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvCategoryIcon;

  private ItemEmojiCategoryBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvCategoryIcon) {
    this.rootView = rootView;
    this.tvCategoryIcon = tvCategoryIcon;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the RoundLinearLayout itself rather than parent;
    // attaching, when asked, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(com.share.R.layout.item_emoji_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the required view that is missing.
    int id;
    missingId: {
      id = com.share.R.id.tv_category_icon;
      TextView tvCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryIcon == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout, or this cast throws ClassCastException.
      return new ItemEmojiCategoryBinding((RoundLinearLayout) rootView, tvCategoryIcon);
    }
    // Reached only when tv_category_icon was not found below rootView; the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
