/*
 * Gives typed access to the views of the item_room layout, whose root is a RoundLinearLayout. Both
 * inflate overloads create the layout and pass the root to bind. bind resolves twelve required
 * children by id in a fixed order, casts the root and hands all thirteen views to the private
 * constructor. A missing child stops the lookups and raises a NullPointerException naming that
 * child's id. The resulting binding holds only final references, so it can be reused for as long
 * as its root view is.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solrebex.R;
import com.solrebex.views.components.RoundLinearLayout;

public final class ItemRoomBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is guaranteed to be a RoundLinearLayout because
   * bind casts to that type before constructing.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Public view fields each hold the descendant that bind found under the matching snake_case id,
   * btn_add_room for this MaterialButton. None is null after construction.
   */
  @NonNull
  public final MaterialButton btnAddRoom;

  /**
   * Typed as ImageView despite the btn prefix, so bind requires the view under btn_decrease_room
   * to be an ImageView. The same holds for btnIncreaseRoom below.
   */
  @NonNull
  public final ImageView btnDecreaseRoom;

  @NonNull
  public final ImageView btnIncreaseRoom;

  @NonNull
  public final LinearLayout llBreakfastIncluded;

  @NonNull
  public final LinearLayout llCancellationAvailable;

  @NonNull
  public final LinearLayout llPayAtHotel;

  /**
   * A LinearLayout child resolved under ll_room_counter, kept separate from the TextView fields
   * that follow it.
   */
  @NonNull
  public final LinearLayout llRoomCounter;

  @NonNull
  public final TextView tvNumberOfRooms;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvRoomCount;

  @NonNull
  public final TextView tvTravelerDetails;

  /**
   * Private, so the only way to obtain an instance is through bind, which calls this only once
   * every argument is known to be non-null.
   */
  private ItemRoomBinding(@NonNull RoundLinearLayout rootView, @NonNull MaterialButton btnAddRoom,
      @NonNull ImageView btnDecreaseRoom, @NonNull ImageView btnIncreaseRoom,
      @NonNull LinearLayout llBreakfastIncluded, @NonNull LinearLayout llCancellationAvailable,
      @NonNull LinearLayout llPayAtHotel, @NonNull LinearLayout llRoomCounter,
      @NonNull TextView tvNumberOfRooms, @NonNull TextView tvPrice, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvRoomCount, @NonNull TextView tvTravelerDetails) {
    this.rootView = rootView;
    this.btnAddRoom = btnAddRoom;
    this.btnDecreaseRoom = btnDecreaseRoom;
    this.btnIncreaseRoom = btnIncreaseRoom;
    this.llBreakfastIncluded = llBreakfastIncluded;
    this.llCancellationAvailable = llCancellationAvailable;
    this.llPayAtHotel = llPayAtHotel;
    this.llRoomCounter = llRoomCounter;
    this.tvNumberOfRooms = tvNumberOfRooms;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvRoomCount = tvRoomCount;
    this.tvTravelerDetails = tvTravelerDetails;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which yields a detached root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create layout params that suit
    // the parent, while leaving the attachment decision to the check below. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all child lookups, so a layout missing any required id fails here rather than
    // at inflation.
    return bind(root);
  }

  @NonNull
  public static ItemRoomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The twelve lookups run top to bottom, so when several ids are absent, only the first in
      // this order appears in the exception.
      id = R.id.btn_add_room;
      MaterialButton btnAddRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRoom == null) {
        break missingId;
      }

      id = R.id.btn_decrease_room;
      // The assignment casts the generic result, so a view under btn_decrease_room that is not an
      // ImageView throws ClassCastException instead of counting as missing.
      ImageView btnDecreaseRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnDecreaseRoom == null) {
        break missingId;
      }

      id = R.id.btn_increase_room;
      ImageView btnIncreaseRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnIncreaseRoom == null) {
        break missingId;
      }

      id = R.id.ll_breakfast_included;
      LinearLayout llBreakfastIncluded = ViewBindings.findChildViewById(rootView, id);
      if (llBreakfastIncluded == null) {
        break missingId;
      }

      id = R.id.ll_cancellation_available;
      LinearLayout llCancellationAvailable = ViewBindings.findChildViewById(rootView, id);
      if (llCancellationAvailable == null) {
        break missingId;
      }

      id = R.id.ll_pay_at_hotel;
      LinearLayout llPayAtHotel = ViewBindings.findChildViewById(rootView, id);
      if (llPayAtHotel == null) {
        break missingId;
      }

      id = R.id.ll_room_counter;
      LinearLayout llRoomCounter = ViewBindings.findChildViewById(rootView, id);
      if (llRoomCounter == null) {
        break missingId;
      }

      id = R.id.tv_number_of_rooms;
      TextView tvNumberOfRooms = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfRooms == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_room_count;
      TextView tvRoomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCount == null) {
        break missingId;
      }

      id = R.id.tv_traveler_details;
      TextView tvTravelerDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerDetails == null) {
        break missingId;
      }

      // The root cast comes last, so a layout missing a child reports that child even if its root
      // is also the wrong type.
      return new ItemRoomBinding((RoundLinearLayout) rootView, btnAddRoom, btnDecreaseRoom,
          btnIncreaseRoom, llBreakfastIncluded, llCancellationAvailable, llPayAtHotel, llRoomCounter,
          tvNumberOfRooms, tvPrice, tvPriceLabel, tvRoomCount, tvTravelerDetails);
    }
    // Only a break reaches this line, leaving id set to the first absent id. For example, if the
    // first six lookups succeed and ll_room_counter is absent, the message names the full resource
    // name of ll_room_counter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
