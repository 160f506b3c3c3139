/*
 * Gives typed access to three text views of the item_trip_passenger_details layout: tvName, tvPnr
 * and tvTicket. The inflate overloads create the layout and hand its root to bind, which can also
 * be called on a view inflated elsewhere. bind checks the three IDs in order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * one that is absent.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;

public final class ItemTripPassengerDetailsBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPnr;

  @NonNull
  public final TextView tvTicket;

  /**
   * Private, so each instance comes from bind with all three views non-null.
   */
  private ItemTripPassengerDetailsBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvPnr, @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPnr = tvPnr;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the item root is what gets returned. When attachToParent is
    // true, the parent must be non-null for the manual addView below.
    View root = inflater.inflate(R.layout.item_trip_passenger_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripPassengerDetailsBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so the failing one is still available after a break.
    int id;
    missingId: {
      // If tv_pnr and tv_ticket are both absent, tv_name is found, the break happens at tv_pnr,
      // and only tv_pnr is named.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pnr;
      TextView tvPnr = ViewBindings.findChildViewById(rootView, id);
      if (tvPnr == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout or this cast throws ClassCastException.
      return new ItemTripPassengerDetailsBinding((RoundLinearLayout) rootView, tvName, tvPnr,
          tvTicket);
    }
    // Reached only via a break. The numeric ID becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
