/*
 * Binds the views of the item_room_guest layout to final typed fields: 22 children found by id,
 * plus the root itself, held both as the private rootView and the public cardRoom. Either inflate
 * overload builds the tree and passes it to bind, and bind can also be called on a root inflated
 * elsewhere. bind checks each id in a fixed order and throws on the first one that is absent, so
 * an instance exists only when the whole layout matched. The adults and children plus and minus
 * controls are each bound twice, as an ImageView btn field and a RoundLinearLayout rll field, each
 * under its own id.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * 单个房间项 ViewBinding
 */
public final class ItemRoomGuestBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is the same object as cardRoom.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView btnAdultsMinus;

  @NonNull
  public final ImageView btnAdultsPlus;

  @NonNull
  public final ImageView btnChildrenMinus;

  @NonNull
  public final ImageView btnChildrenPlus;

  @NonNull
  public final ImageButton btnRemoveRoom;

  /**
   * Not looked up by id: bind takes it from the root cast, so it always equals rootView and needs
   * no child with a card id.
   */
  @NonNull
  public final RoundLinearLayout cardRoom;

  /**
   * Typed as plain View, so any view class under the divider id satisfies this binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutAdultsCounter;

  @NonNull
  public final LinearLayout layoutChildrenCounter;

  @NonNull
  public final LinearLayout layoutPets;

  /**
   * Found under rll_adults_minus, an id separate from btn_adults_minus; the other three rll fields
   * pair with their btn fields the same way.
   */
  @NonNull
  public final RoundLinearLayout rllAdultsMinus;

  @NonNull
  public final RoundLinearLayout rllAdultsPlus;

  @NonNull
  public final RoundLinearLayout rllChildrenMinus;

  @NonNull
  public final RoundLinearLayout rllChildrenPlus;

  @NonNull
  public final RecyclerView rvChildrenAges;

  /**
   * Typed as the Material Components MaterialSwitch; bind assigns the generic lookup result to
   * this type, so a view of another class under switch_pets fails there with a ClassCastException.
   */
  @NonNull
  public final MaterialSwitch switchPets;

  @NonNull
  public final TextView tvAdultsCount;

  @NonNull
  public final TextView tvAdultsLabel;

  @NonNull
  public final TextView tvAgesTitle;

  @NonNull
  public final TextView tvChildrenCount;

  @NonNull
  public final TextView tvChildrenLabel;

  @NonNull
  public final TextView tvPetsLabel;

  @NonNull
  public final TextView tvRoomNo;

  /**
   * Stores views bind has already resolved; it checks nothing itself, so the non-null fields
   * depend on bind finding all of them first.
   */
  private ItemRoomGuestBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView btnAdultsMinus, @NonNull ImageView btnAdultsPlus,
      @NonNull ImageView btnChildrenMinus, @NonNull ImageView btnChildrenPlus,
      @NonNull ImageButton btnRemoveRoom, @NonNull RoundLinearLayout cardRoom,
      @NonNull View divider, @NonNull LinearLayout layoutAdultsCounter,
      @NonNull LinearLayout layoutChildrenCounter, @NonNull LinearLayout layoutPets,
      @NonNull RoundLinearLayout rllAdultsMinus, @NonNull RoundLinearLayout rllAdultsPlus,
      @NonNull RoundLinearLayout rllChildrenMinus, @NonNull RoundLinearLayout rllChildrenPlus,
      @NonNull RecyclerView rvChildrenAges, @NonNull MaterialSwitch switchPets,
      @NonNull TextView tvAdultsCount, @NonNull TextView tvAdultsLabel,
      @NonNull TextView tvAgesTitle, @NonNull TextView tvChildrenCount,
      @NonNull TextView tvChildrenLabel, @NonNull TextView tvPetsLabel,
      @NonNull TextView tvRoomNo) {
    this.rootView = rootView;
    this.btnAdultsMinus = btnAdultsMinus;
    this.btnAdultsPlus = btnAdultsPlus;
    this.btnChildrenMinus = btnChildrenMinus;
    this.btnChildrenPlus = btnChildrenPlus;
    this.btnRemoveRoom = btnRemoveRoom;
    this.cardRoom = cardRoom;
    this.divider = divider;
    this.layoutAdultsCounter = layoutAdultsCounter;
    this.layoutChildrenCounter = layoutChildrenCounter;
    this.layoutPets = layoutPets;
    this.rllAdultsMinus = rllAdultsMinus;
    this.rllAdultsPlus = rllAdultsPlus;
    this.rllChildrenMinus = rllChildrenMinus;
    this.rllChildrenPlus = rllChildrenPlus;
    this.rvChildrenAges = rvChildrenAges;
    this.switchPets = switchPets;
    this.tvAdultsCount = tvAdultsCount;
    this.tvAdultsLabel = tvAdultsLabel;
    this.tvAgesTitle = tvAgesTitle;
    this.tvChildrenCount = tvChildrenCount;
    this.tvChildrenLabel = tvChildrenLabel;
    this.tvPetsLabel = tvPetsLabel;
    this.tvRoomNo = tvRoomNo;
  }

  /**
   * Narrows ViewBinding's View return type to RoundLinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ItemRoomGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater can still derive layout params from parent while
    // bind gets the layout root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_room_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGuestBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw after it; id lives outside the
    // block so it still holds the id that failed.
    missingId: {
      // Checks run in this fixed order and stop at the first miss, so with btn_remove_room and
      // tv_room_no both absent only btn_remove_room is reported.
      id = R.id.btn_adults_minus;
      ImageView btnAdultsMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnAdultsMinus == null) {
        break missingId;
      }

      id = R.id.btn_adults_plus;
      ImageView btnAdultsPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnAdultsPlus == null) {
        break missingId;
      }

      id = R.id.btn_children_minus;
      ImageView btnChildrenMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnChildrenMinus == null) {
        break missingId;
      }

      id = R.id.btn_children_plus;
      ImageView btnChildrenPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnChildrenPlus == null) {
        break missingId;
      }

      id = R.id.btn_remove_room;
      ImageButton btnRemoveRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveRoom == null) {
        break missingId;
      }

      // No lookup here, since the card is the root itself. The cast runs before the later lookups,
      // so a root that is not a RoundLinearLayout throws ClassCastException even if a later id is
      // also missing.
      RoundLinearLayout cardRoom = (RoundLinearLayout) rootView;

      // id was left at btn_remove_room by the card step, and is set again here before the next
      // lookup so a failure reports divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_adults_counter;
      LinearLayout layoutAdultsCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdultsCounter == null) {
        break missingId;
      }

      id = R.id.layout_children_counter;
      LinearLayout layoutChildrenCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildrenCounter == null) {
        break missingId;
      }

      id = R.id.layout_pets;
      LinearLayout layoutPets = ViewBindings.findChildViewById(rootView, id);
      if (layoutPets == null) {
        break missingId;
      }

      id = R.id.rll_adults_minus;
      RoundLinearLayout rllAdultsMinus = ViewBindings.findChildViewById(rootView, id);
      if (rllAdultsMinus == null) {
        break missingId;
      }

      id = R.id.rll_adults_plus;
      RoundLinearLayout rllAdultsPlus = ViewBindings.findChildViewById(rootView, id);
      if (rllAdultsPlus == null) {
        break missingId;
      }

      id = R.id.rll_children_minus;
      RoundLinearLayout rllChildrenMinus = ViewBindings.findChildViewById(rootView, id);
      if (rllChildrenMinus == null) {
        break missingId;
      }

      id = R.id.rll_children_plus;
      RoundLinearLayout rllChildrenPlus = ViewBindings.findChildViewById(rootView, id);
      if (rllChildrenPlus == null) {
        break missingId;
      }

      id = R.id.rv_children_ages;
      RecyclerView rvChildrenAges = ViewBindings.findChildViewById(rootView, id);
      if (rvChildrenAges == null) {
        break missingId;
      }

      id = R.id.switch_pets;
      MaterialSwitch switchPets = ViewBindings.findChildViewById(rootView, id);
      if (switchPets == null) {
        break missingId;
      }

      id = R.id.tv_adults_count;
      TextView tvAdultsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultsCount == null) {
        break missingId;
      }

      id = R.id.tv_adults_label;
      TextView tvAdultsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultsLabel == null) {
        break missingId;
      }

      id = R.id.tv_ages_title;
      TextView tvAgesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgesTitle == null) {
        break missingId;
      }

      id = R.id.tv_children_count;
      TextView tvChildrenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenCount == null) {
        break missingId;
      }

      id = R.id.tv_children_label;
      TextView tvChildrenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenLabel == null) {
        break missingId;
      }

      id = R.id.tv_pets_label;
      TextView tvPetsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPetsLabel == null) {
        break missingId;
      }

      id = R.id.tv_room_no;
      TextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as cardRoom, so both fields refer to the same
      // view.
      return new ItemRoomGuestBinding((RoundLinearLayout) rootView, btnAdultsMinus, btnAdultsPlus,
          btnChildrenMinus, btnChildrenPlus, btnRemoveRoom, cardRoom, divider, layoutAdultsCounter,
          layoutChildrenCounter, layoutPets, rllAdultsMinus, rllAdultsPlus, rllChildrenMinus,
          rllChildrenPlus, rvChildrenAges, switchPets, tvAdultsCount, tvAdultsLabel, tvAgesTitle,
          tvChildrenCount, tvChildrenLabel, tvPetsLabel, tvRoomNo);
    }
    // Turns the failed numeric id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
