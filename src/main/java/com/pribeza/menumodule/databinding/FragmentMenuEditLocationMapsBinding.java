/*
 * Inflates the fragment_menu_edit_location_maps layout and holds a card, two LinearLayouts and a
 * MapView in final fields alongside the outer ConstraintLayout. Both inflate overloads end in
 * bind. bind looks up the four ids in order and builds the object only if every one is found.
 * Otherwise it throws with the name of the first absent view.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

public final class FragmentMenuEditLocationMapsBinding implements ViewBinding {
  /**
   * This is the view bind was given, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvConfirm;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llConfirmLocation;

  /**
   * The binding only stores this MapView and calls none of its lifecycle methods; those calls must
   * come from the host.
   */
  @NonNull
  public final MapView mvMapsView;

  private FragmentMenuEditLocationMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvConfirm, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llConfirmLocation, @NonNull MapView mvMapsView) {
    this.rootView = rootView;
    this.cvConfirm = cvConfirm;
    this.llBack = llBack;
    this.llConfirmLocation = llConfirmLocation;
    this.mvMapsView = mvMapsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuEditLocationMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuEditLocationMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView by hand means bind always gets the inflated root
    // rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_menu_edit_location_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuEditLocationMapsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. For example, if cv_confirm and ll_back are found but
    // ll_confirm_location is not, the break leaves id as R.id.ll_confirm_location and mv_maps_view
    // is never looked up.
    missingId: {
      id = R.id.cv_confirm;
      MaterialCardView cvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_confirm_location;
      LinearLayout llConfirmLocation = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmLocation == null) {
        break missingId;
      }

      id = R.id.mv_maps_view;
      MapView mvMapsView = ViewBindings.findChildViewById(rootView, id);
      if (mvMapsView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentMenuEditLocationMapsBinding((ConstraintLayout) rootView, cvConfirm, llBack,
          llConfirmLocation, mvMapsView);
    }
    // The int id is turned into its "package:id/entry" resource name so the exception names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
