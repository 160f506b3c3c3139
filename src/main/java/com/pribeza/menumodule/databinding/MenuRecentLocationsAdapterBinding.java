/*
 * Binds menu_recent_locations_adapter, a FrameLayout root with a ConstraintLayout, two images, a
 * LinearLayout, two text views and a plain View, all looked up by id. The static inflate overloads
 * build the tree and pass it to bind. bind either returns a fully populated binding or throws, so
 * a caller holding an instance can use every field without null checks.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.menumodule.R;

public final class MenuRecentLocationsAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRecentLocation;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final LinearLayout loAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  /**
   * Typed as plain View, so the lookup for v_divider succeeds whatever view class the layout uses
   * for that id.
   */
  @NonNull
  public final View vDivider;

  private MenuRecentLocationsAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRecentLocation, @NonNull ImageView ivLocation,
      @NonNull ImageView ivPen, @NonNull LinearLayout loAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clRecentLocation = clRecentLocation;
    this.ivLocation = ivLocation;
    this.ivPen = ivPen;
    this.loAddress = loAddress;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuRecentLocationsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding's root is the inflated FrameLayout even when attachToParent is true. A
   * caller that needs the parent must keep its own reference.
   */
  @NonNull
  public static MenuRecentLocationsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_recent_locations_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuRecentLocationsAdapterBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    // clRecentLocation is looked up as a child, so unlike a root-typed field it can be absent, and
    // it is checked first. If the whole ConstraintLayout were missing, the exception would name
    // cl_recent_location.
    missingId: {
      id = R.id.cl_recent_location;
      ConstraintLayout clRecentLocation = ViewBindings.findChildViewById(rootView, id);
      if (clRecentLocation == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_pen;
      ImageView ivPen = ViewBindings.findChildViewById(rootView, id);
      if (ivPen == null) {
        break missingId;
      }

      id = R.id.lo_address;
      LinearLayout loAddress = ViewBindings.findChildViewById(rootView, id);
      if (loAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      // Each lookup casts to its declared type without checking it first. A v_divider of any class
      // passes, but a tv_address that is not a TextView would throw ClassCastException instead of
      // the missing-view message.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new MenuRecentLocationsAdapterBinding((FrameLayout) rootView, clRecentLocation,
          ivLocation, ivPen, loAddress, tvAddress, tvAddressTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
