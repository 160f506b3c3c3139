/*
 * Binds the bottomsheet_card_pin layout, whose root MaterialCardView holds one required title
 * TextView. inflate creates the layout and passes its root to bind, which casts the root to the
 * card type and looks up the title by id, throwing a NullPointerException that names the id if it
 * is absent.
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

public final class BottomsheetCardPinBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final MaterialCardView cardDetailsCard;

  @NonNull
  public final TextView tvCardDetailsTitle;

  private BottomsheetCardPinBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardDetailsCard, @NonNull TextView tvCardDetailsTitle) {
    this.rootView = rootView;
    this.cardDetailsCard = cardDetailsCard;
    this.tvCardDetailsTitle = tvCardDetailsTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCardPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCardPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.bottomsheet_card_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCardPinBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    MaterialCardView cardDetailsCard = (MaterialCardView) rootView;

    // The cast just above throws ClassCastException before any lookup if the root is not a
    // MaterialCardView.
    int id;
    // There is only one lookup, so a failure here always reports tv_card_details_title.
    missingId: {
      id = R.id.tv_card_details_title;
      TextView tvCardDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDetailsTitle == null) {
        break missingId;
      }

      return new BottomsheetCardPinBinding((MaterialCardView) rootView, cardDetailsCard,
          tvCardDetailsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
