/*
 * Binds the food_types_adapter layout, whose LinearLayout root holds a food-type TextView and a
 * RecyclerView of foods. inflate builds the view tree and passes its root to bind, and bind can
 * also be called directly on a root inflated elsewhere. bind resolves both children by ID and
 * returns an instance only when both are present.
 */
package com.pribeza.menumodule.databinding;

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

import com.pribeza.menumodule.R;

public final class FoodTypesAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFoods;

  @NonNull
  public final TextView tvFoodType;

  private FoodTypesAdapterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFoods,
      @NonNull TextView tvFoodType) {
    this.rootView = rootView;
    this.rvFoods = rvFoods;
    this.tvFoodType = tvFoodType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodTypesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodTypesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is the LinearLayout root rather
    // than the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.food_types_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodTypesAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception can name the first missing view.
    int id;
    // Each failed lookup breaks out with id still naming that view. If rv_foods is found but
    // tv_food_type is not, the message names the resource ending in id/tv_food_type. tv_food_type
    // is never searched for if rv_foods is already missing.
    missingId: {
      id = R.id.rv_foods;
      RecyclerView rvFoods = ViewBindings.findChildViewById(rootView, id);
      if (rvFoods == null) {
        break missingId;
      }

      id = R.id.tv_food_type;
      TextView tvFoodType = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FoodTypesAdapterBinding((LinearLayout) rootView, rvFoods, tvFoodType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
