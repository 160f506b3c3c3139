/*
 * Binds the fragment_map layout, whose root is a ConstraintLayout. inflate builds the tree and
 * passes its root to bind, which resolves the icons, the hotel item include, the map container,
 * the toolbar and two text views by id before calling the private constructor. The root is exposed
 * twice, through getRoot and through rootLayout, which hold the same object.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrebex.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView filterIcon;

  /**
   * The binding of the item layout included under R.id.hotel_details_container, not the raw
   * container view, so its inner views are reached through it.
   */
  @NonNull
  public final ItemHotelBinding hotelDetailsContainer;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Not looked up by id: bind takes it from the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvStaySummary;

  private FragmentMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView filterIcon, @NonNull ItemHotelBinding hotelDetailsContainer,
      @NonNull FrameLayout mapContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvDestination,
      @NonNull TextView tvStaySummary) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.filterIcon = filterIcon;
    this.hotelDetailsContainer = hotelDetailsContainer;
    this.mapContainer = mapContainer;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvDestination = tvDestination;
    this.tvStaySummary = tvStaySummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root, with the parent used only for layout
    // params; attaching happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.hotel_details_container;
      View hotelDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotelDetailsContainer == null) {
        break missingId;
      }
      ItemHotelBinding binding_hotelDetailsContainer = ItemHotelBinding.bind(hotelDetailsContainer);

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // Set from the root without a lookup, so it can never take the break. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the last three lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // R.id.toolbar is also used by the payment layout; the search is confined to this rootView,
      // so each layout finds its own toolbar.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_stay_summary;
      TextView tvStaySummary = ViewBindings.findChildViewById(rootView, id);
      if (tvStaySummary == null) {
        break missingId;
      }

      return new FragmentMapBinding((ConstraintLayout) rootView, backIcon, filterIcon,
          binding_hotelDetailsContainer, mapContainer, rootLayout, toolbar, tvDestination,
          tvStaySummary);
    }
    // id holds the last id assigned before the break, such as R.id.tv_stay_summary when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
