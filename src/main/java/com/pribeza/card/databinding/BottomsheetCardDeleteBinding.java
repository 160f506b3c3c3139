/*
 * Inflates the bottomsheet_card_delete layout, or wraps one already inflated, and exposes its
 * views as typed final fields. Both inflate overloads end in bind, which looks up each required
 * child by id and throws if any is absent, so a returned binding never holds a null view. The root
 * is itself a MaterialCardView and is stored twice, as rootView and as cardDetailsCard.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.card.R;

public final class BottomsheetCardDeleteBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardDetailsCard;

  @NonNull
  public final MaterialCardView mcvCancel;

  @NonNull
  public final MaterialCardView mcvDelete;

  @NonNull
  public final TextView tvDeleteCard;

  private BottomsheetCardDeleteBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardDetailsCard, @NonNull MaterialCardView mcvCancel,
      @NonNull MaterialCardView mcvDelete, @NonNull TextView tvDeleteCard) {
    this.rootView = rootView;
    this.cardDetailsCard = cardDetailsCard;
    this.mcvCancel = mcvCancel;
    this.mcvDelete = mcvDelete;
    this.tvDeleteCard = tvDeleteCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCardDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCardDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent resolve the root's layout_
    // attributes, while the binding keeps the layout root rather than the parent that an attaching
    // inflate returns; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottomsheet_card_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCardDeleteBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    MaterialCardView cardDetailsCard = (MaterialCardView) rootView;

    int id;
    // Each failed lookup breaks out of this labelled block to the shared throw below, and id is
    // set before every lookup so it names the view that failed: if mcv_delete is absent, the block
    // exits with id equal to R.id.mcv_delete.
    missingId: {
      id = R.id.mcv_cancel;
      MaterialCardView mcvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mcvCancel == null) {
        break missingId;
      }

      id = R.id.mcv_delete;
      MaterialCardView mcvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mcvDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete_card;
      TextView tvDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCard == null) {
        break missingId;
      }

      // rootView and cardDetailsCard are the same object, so the card's own id is never searched
      // for and can never be the one reported missing.
      return new BottomsheetCardDeleteBinding((MaterialCardView) rootView, cardDetailsCard,
          mcvCancel, mcvDelete, tvDeleteCard);
    }
    // getResourceName turns the int id into its full resource name so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
