package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.menumodule.R;

public final class MenuYourItemsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddOn;

  @NonNull
  public final LinearLayout llFoodFlavor;

  @NonNull
  public final TextView tvAddOn;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProperty;

  private MenuYourItemsAdapterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAddOn, @NonNull LinearLayout llFoodFlavor, @NonNull TextView tvAddOn, @NonNull TextView tvAttribute, @NonNull TextView tvContent, @NonNull TextView tvPrice, @NonNull TextView tvProperty) {
    this.rootView = rootView;
    this.llAddOn = llAddOn;
    this.llFoodFlavor = llFoodFlavor;
    this.tvAddOn = tvAddOn;
    this.tvAttribute = tvAttribute;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvProperty = tvProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuYourItemsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuYourItemsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_your_items_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuYourItemsAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_add_on;
      LinearLayout llAddOn = ViewBindings.findChildViewById(rootView, id);
      if (llAddOn == null) {
        break missingId;
      }

      id = R.id.ll_food_flavor;
      LinearLayout llFoodFlavor = ViewBindings.findChildViewById(rootView, id);
      if (llFoodFlavor == null) {
        break missingId;
      }

      id = R.id.tv_add_on;
      TextView tvAddOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOn == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_property;
      TextView tvProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvProperty == null) {
        break missingId;
      }

      return new MenuYourItemsAdapterBinding((LinearLayout) rootView, llAddOn, llFoodFlavor, tvAddOn, tvAttribute, tvContent, tvPrice, tvProperty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
