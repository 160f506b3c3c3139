/*
 * Inflates or wraps the item_mining_token layout and keeps typed references to its five named
 * children: an arrow image, a round token icon and three text views. Both inflate overloads finish
 * in bind, which finds each child in fixed order beneath the root and gives up at the first one
 * missing. The private constructor takes all references at once, so a returned instance always has
 * every field set and none of them changes afterwards.
 */
package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.mine.R;
import com.pribeza.mine.components.RoundImageView;
import com.pribeza.mine.components.RoundLinearLayout;

/** The binding class for the {@code item_mining_token} layout file. */
@SuppressWarnings("all")
public final class ItemMiningTokenBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts to RoundLinearLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as RoundImageView, so a view of another class under iv_token_icon fails the typed
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivTokenIcon;

  @NonNull
  public final TextView tvTokenEarnings;

  @NonNull
  public final TextView tvTokenMiningType;

  @NonNull
  public final TextView tvTokenName;

  private ItemMiningTokenBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RoundImageView ivTokenIcon, @NonNull TextView tvTokenEarnings,
      @NonNull TextView tvTokenMiningType, @NonNull TextView tvTokenName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivTokenIcon = ivTokenIcon;
    this.tvTokenEarnings = tvTokenEarnings;
    this.tvTokenMiningType = tvTokenMiningType;
    this.tvTokenName = tvTokenName;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiningTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiningTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's own root; the parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_mining_token, parent, false);
    // Requires a non-null parent when attaching, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiningTokenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first miss breaks out with its id kept; for example, if
    // iv_arrow, iv_token_icon and tv_token_earnings exist but tv_token_mining_type does not,
    // tv_token_name is skipped and the message names tv_token_mining_type.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_token_icon;
      RoundImageView ivTokenIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTokenIcon == null) {
        break missingId;
      }

      id = R.id.tv_token_earnings;
      TextView tvTokenEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenEarnings == null) {
        break missingId;
      }

      id = R.id.tv_token_mining_type;
      TextView tvTokenMiningType = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenMiningType == null) {
        break missingId;
      }

      id = R.id.tv_token_name;
      TextView tvTokenName = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new ItemMiningTokenBinding((RoundLinearLayout) rootView, ivArrow, ivTokenIcon,
          tvTokenEarnings, tvTokenMiningType, tvTokenName);
    }
    // Turns the stored id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
