/*
 * Binds the activity_select_rooms layout, rooted at a ConstraintLayout, to seven typed child
 * fields. Both inflate variants load the layout and pass its root to bind. bind looks up the ids
 * in declaration order, stops at the first one that is absent and throws NullPointerException with
 * that id's resource name, so a layout missing both btn_back and tv_info_2 reports only btn_back.
 * The private constructor sets the final fields once.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;

public final class ActivitySelectRoomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RoundLinearLayout, so the view under btn_add_room must be of that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout btnAddRoom;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RoundLinearLayout btnDone;

  @NonNull
  public final RecyclerView rvRooms;

  /**
   * A ConstraintLayout child separate from the root, which is also a ConstraintLayout; getRoot
   * returns the root, not this view.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivitySelectRoomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLinearLayout btnAddRoom, @NonNull ImageButton btnBack,
      @NonNull RoundLinearLayout btnDone, @NonNull RecyclerView rvRooms,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvInfo1, @NonNull TextView tvInfo2) {
    this.rootView = rootView;
    this.btnAddRoom = btnAddRoom;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.rvRooms = rvRooms;
    this.toolbar = toolbar;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflated root, not the parent, goes to bind;
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRoomsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so the message after a break names the view that was not
      // found.
      id = R.id.btn_add_room;
      RoundLinearLayout btnAddRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRoom == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      RoundLinearLayout btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.rv_rooms;
      RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_info_1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info_2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root passed to bind
      // to be a ConstraintLayout.
      return new ActivitySelectRoomsBinding((ConstraintLayout) rootView, btnAddRoom, btnBack,
          btnDone, rvRooms, toolbar, tvInfo1, tvInfo2);
    }
    // getResourceName gives the package:type/entry form, so a missing rv_rooms yields a name
    // ending in id/rv_rooms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
