/*
 * Binds the item_card layout, a ConstraintLayout root with two ImageViews found by ID. The inflate
 * overloads produce the tree and hand it to bind, which looks up both children and throws a
 * NullPointerException naming the first absent ID.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.card.R;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView card;

  @NonNull
  public final ImageView ivDealerLogo;

  private ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView card,
      @NonNull ImageView ivDealerLogo) {
    this.rootView = rootView;
    this.card = card;
    this.ivDealerLogo = ivDealerLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches itself, so bind always gets the new root. Attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, with id still holding the failed ID.
    missingId: {
      id = R.id.card;
      ImageView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_dealer_logo;
      ImageView ivDealerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDealerLogo == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if it is not a ConstraintLayout.
      return new ItemCardBinding((ConstraintLayout) rootView, card, ivDealerLogo);
    }
    // Example: if card is absent, id stays R.id.card, and iv_dealer_logo is never searched. The
    // message ends in the card resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
