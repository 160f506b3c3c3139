/*
 * Gives typed access to the views of the item_room_category layout, whose root is a
 * RoundLinearLayout. inflate creates the layout and passes the root to bind. bind looks up nine
 * required children, including a nested RecyclerView, casts the root and stores all ten views
 * through the private constructor. A missing child ends the lookups early with a
 * NullPointerException naming its id. Beyond these final references the binding keeps no state and
 * configures none of the views.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solrebex.R;
import com.solrebex.views.components.RoundLinearLayout;

public final class ItemRoomCategoryBinding implements ViewBinding {
  /**
   * Root of the layout. The cast in bind guarantees it is a RoundLinearLayout, and getRoot returns
   * it with that type.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Public view fields each hold the descendant found under the matching snake_case id,
   * iv_room_image for this ShapeableImageView, and none is null after construction.
   */
  @NonNull
  public final ShapeableImageView ivRoomImage;

  @NonNull
  public final LinearLayout llBreakfastIncluded;

  @NonNull
  public final LinearLayout llCancellationAvailable;

  @NonNull
  public final LinearLayout llPayAtHotel;

  /**
   * Same RoundLinearLayout type as the root, but a separate child found under rll_see_more.
   */
  @NonNull
  public final RoundLinearLayout rllSeeMore;

  /**
   * Stored only as a reference. bind sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rvRoomCategories;

  @NonNull
  public final TextView tvImagesCount;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomsLeft;

  /**
   * Private, so instances exist only after bind has found every required child.
   */
  private ItemRoomCategoryBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ShapeableImageView ivRoomImage, @NonNull LinearLayout llBreakfastIncluded,
      @NonNull LinearLayout llCancellationAvailable, @NonNull LinearLayout llPayAtHotel,
      @NonNull RoundLinearLayout rllSeeMore, @NonNull RecyclerView rvRoomCategories,
      @NonNull TextView tvImagesCount, @NonNull TextView tvRoomName,
      @NonNull TextView tvRoomsLeft) {
    this.rootView = rootView;
    this.ivRoomImage = ivRoomImage;
    this.llBreakfastIncluded = llBreakfastIncluded;
    this.llCancellationAvailable = llCancellationAvailable;
    this.llPayAtHotel = llPayAtHotel;
    this.rllSeeMore = rllSeeMore;
    this.rvRoomCategories = rvRoomCategories;
    this.tvImagesCount = tvImagesCount;
    this.tvRoomName = tvRoomName;
    this.tvRoomsLeft = tvRoomsLeft;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params during inflation, and attachment happens below
    // on request. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_room_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups proceed in this fixed order, and the first absent id ends the block.
      id = R.id.iv_room_image;
      // The generic result is cast on assignment, so a non-ShapeableImageView under iv_room_image
      // throws ClassCastException rather than being treated as missing.
      ShapeableImageView ivRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomImage == null) {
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

      id = R.id.rll_see_more;
      RoundLinearLayout rllSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (rllSeeMore == null) {
        break missingId;
      }

      id = R.id.rv_room_categories;
      // The search for rv_room_categories starts from rootView like the others, so the
      // RecyclerView may sit at any depth below the root.
      RecyclerView rvRoomCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomCategories == null) {
        break missingId;
      }

      id = R.id.tv_images_count;
      TextView tvImagesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImagesCount == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_rooms_left;
      TextView tvRoomsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomsLeft == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a missing child is reported
      // ahead of a wrong root type.
      return new ItemRoomCategoryBinding((RoundLinearLayout) rootView, ivRoomImage,
          llBreakfastIncluded, llCancellationAvailable, llPayAtHotel, rllSeeMore, rvRoomCategories,
          tvImagesCount, tvRoomName, tvRoomsLeft);
    }
    // id holds the id that failed when the block was left. For example, if the first five lookups
    // succeed and rv_room_categories is missing, the exception carries the full resource name of
    // rv_room_categories.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
