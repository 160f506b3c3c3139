/*
 * Binds an add-on list row with an image, a description, an add-to-cart card and an included
 * button layout, which gets its own AddToCartButtonsLayoutBinding. inflate feeds bind. bind finds
 * the included view first, passes it to that type's bind, then resolves the remaining children,
 * and the first missing id ends the lookup with an exception.
 */
package com.pribeza.menumodule.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

public final class MenuAddOnAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding object rather than a view, built from the view found under
   * buttons_layout.
   */
  @NonNull
  public final AddToCartButtonsLayoutBinding buttonsLayout;

  @NonNull
  public final MaterialCardView cvAddToCart;

  @NonNull
  public final ImageView ivAddOnImage;

  @NonNull
  public final TextView tvAddOnDescription;

  private MenuAddOnAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull AddToCartButtonsLayoutBinding buttonsLayout,
      @NonNull MaterialCardView cvAddToCart, @NonNull ImageView ivAddOnImage,
      @NonNull TextView tvAddOnDescription) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cvAddToCart = cvAddToCart;
    this.ivAddOnImage = ivAddOnImage;
    this.tvAddOnDescription = tvAddOnDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAddOnAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuAddOnAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_add_on_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAddOnAdapterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.buttons_layout;
      // Looked up as a plain View because only its id is needed here; its typed children come from
      // the nested bind call.
      View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }
      // The nested binding is created before the other lookups, so anything it raises comes before
      // cv_add_to_cart, iv_add_on_image or tv_add_on_description are checked.
      AddToCartButtonsLayoutBinding binding_buttonsLayout = AddToCartButtonsLayoutBinding.bind(buttonsLayout);

      id = R.id.cv_add_to_cart;
      MaterialCardView cvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (cvAddToCart == null) {
        break missingId;
      }

      id = R.id.iv_add_on_image;
      ImageView ivAddOnImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddOnImage == null) {
        break missingId;
      }

      id = R.id.tv_add_on_description;
      TextView tvAddOnDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnDescription == null) {
        break missingId;
      }

      return new MenuAddOnAdapterBinding((LinearLayout) rootView, binding_buttonsLayout, cvAddToCart,
          ivAddOnImage, tvAddOnDescription);
    }
    // id still names the lookup that failed, for example cv_add_to_cart when buttons_layout
    // resolved but the card did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
