/*
 * Binds the bottomsheet_emoji layout, whose root is a LinearLayout, to a delete ImageView and two
 * RecyclerViews. inflate creates the tree without attaching, optionally adds it to parent, and
 * hands the root to bind. bind resolves the three children by id and returns a complete binding or
 * throws naming the missing id.
 */
package com.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.R;

public final class BottomsheetEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvEmojis;

  private BottomsheetEmojiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvEmojis) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rvCategories = rvCategories;
    this.rvEmojis = rvEmojis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind works on the layout root; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.bottomsheet_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetEmojiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break leaves id set to the first child that could not be found, checked in the order
    // iv_delete, rv_categories, rv_emojis; if only rv_emojis is absent, the message names
    // rv_emojis.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rv_emojis;
      RecyclerView rvEmojis = ViewBindings.findChildViewById(rootView, id);
      if (rvEmojis == null) {
        break missingId;
      }

      // The two RecyclerViews are distinct children with different ids, so swapping them here
      // would bind categories and emojis the wrong way round without any error.
      return new BottomsheetEmojiBinding((LinearLayout) rootView, ivDelete, rvCategories, rvEmojis);
    }
    // Resolving the id to its resource name makes the exception identify which required view is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
