/*
 * Gives typed access to the views of the fragment_view_rooms layout: back and reserve controls, an
 * image carousel, the room list and a bottom bar with total price texts. The inflate overloads
 * build the tree and pass it to bind, which can also bind a tree that already exists. bind looks
 * up each required view in a fixed order and throws on the first one missing. A returned instance
 * only holds final references into that tree.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrebex.R;
import com.solrebex.views.components.BounceRecyclerView;
import com.solrebex.views.components.ImageCarousel;
import com.solrebex.views.components.RoundLinearLayout;

public final class FragmentViewRoomsBinding implements ViewBinding {
  /**
   * Handed out by getRoot. bind casts the root to this type, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Typed as RoundLinearLayout, not a button class, so reacting to taps goes through View methods
   * such as click listeners.
   */
  @NonNull
  public final RoundLinearLayout btnReserve;

  @NonNull
  public final ImageCarousel imageCarousel;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final BounceRecyclerView rvRooms;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTaxFees;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null.
   */
  private FragmentViewRoomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull RoundLinearLayout btnReserve,
      @NonNull ImageCarousel imageCarousel, @NonNull LinearLayout llBottomBar,
      @NonNull BounceRecyclerView rvRooms, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalTaxFees) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReserve = btnReserve;
    this.imageCarousel = imageCarousel;
    this.llBottomBar = llBottomBar;
    this.rvRooms = rvRooms;
    this.toolbar = toolbar;
    this.tvTotal = tvTotal;
    this.tvTotalTaxFees = tvTotalTaxFees;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. parent only supplies layout params, and any attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_view_rooms, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the add, so a binding failure leaves root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentViewRoomsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. Later views are not checked.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_reserve;
      RoundLinearLayout btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

      id = R.id.image_carousel;
      // Example: if btn_back and btn_reserve are found but image_carousel is not, the block breaks
      // here with id set to R.id.image_carousel.
      ImageCarousel imageCarousel = ViewBindings.findChildViewById(rootView, id);
      if (imageCarousel == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.rv_rooms;
      BounceRecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_tax_fees;
      TextView tvTotalTaxFees = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTaxFees == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The unchecked cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentViewRoomsBinding((ConstraintLayout) rootView, btnBack, btnReserve,
          imageCarousel, llBottomBar, rvRooms, toolbar, tvTotal, tvTotalTaxFees);
    }
    // Reached only through a break. It resolves the stored id to its package:type/entry name so
    // the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
