/*
 * Wraps the inflated customize-food bottom sheet layout, whose root is a MaterialCardView, and
 * holds direct references to its child views so callers do not repeat findViewById lookups. It
 * exposes 32 public fields: 31 child views and one nested binding. Callers get an instance from
 * either inflate overload, which inflates the layout and passes the root to bind, or by calling
 * bind on a view they already inflated. bind resolves every id in a fixed order and either returns
 * a fully populated binding or throws. Every public field is therefore non-null once an instance
 * exists, and all fields are final and set once in the private constructor.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

public final class CustomizeFoodBottomsheetDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as MaterialCardView
   * instead of plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  /**
   * This is not a view but a binding for a nested layout, so callers reach that layout's children
   * through buttonsLayout's own fields and not through this class.
   */
  @NonNull
  public final AddToCartButtonsLayoutBinding buttonsLayout;

  @NonNull
  public final MaterialCardView cvAddOn;

  @NonNull
  public final MaterialCardView cvAddToCart;

  @NonNull
  public final MaterialCardView cvExcludables;

  @NonNull
  public final MaterialCardView cvFoodImage;

  @NonNull
  public final MaterialCardView cvSalutary;

  @NonNull
  public final MaterialCardView cvSize;

  @NonNull
  public final MaterialCardView cvSpecialNote;

  @NonNull
  public final MaterialCardView cvSpicyLevel;

  @NonNull
  public final EditText etSpecialNote;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFoodImage;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llMediumSpicy;

  @NonNull
  public final LinearLayout llNoSpicy;

  @NonNull
  public final LinearLayout llTooSpicy;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAddOn;

  @NonNull
  public final RecyclerView rvExcludables;

  @NonNull
  public final RecyclerView rvSkuList;

  @NonNull
  public final TextView tvAllergyFriendly;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvFoodPrice;

  @NonNull
  public final TextView tvGlutenFree;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvMediumSpicy;

  @NonNull
  public final TextView tvNoSpicy;

  @NonNull
  public final TextView tvTooSpicy;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvVegan;

  @NonNull
  public final TextView tvVegetarian;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found. The constructor does no checks of its own and stores each argument as given.
   */
  private CustomizeFoodBottomsheetDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout actionBar, @NonNull AddToCartButtonsLayoutBinding buttonsLayout,
      @NonNull MaterialCardView cvAddOn, @NonNull MaterialCardView cvAddToCart,
      @NonNull MaterialCardView cvExcludables, @NonNull MaterialCardView cvFoodImage,
      @NonNull MaterialCardView cvSalutary, @NonNull MaterialCardView cvSize,
      @NonNull MaterialCardView cvSpecialNote, @NonNull MaterialCardView cvSpicyLevel,
      @NonNull EditText etSpecialNote, @NonNull ImageView ivClose, @NonNull ImageView ivFoodImage,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llMediumSpicy,
      @NonNull LinearLayout llNoSpicy, @NonNull LinearLayout llTooSpicy,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvAddOn,
      @NonNull RecyclerView rvExcludables, @NonNull RecyclerView rvSkuList,
      @NonNull TextView tvAllergyFriendly, @NonNull TextView tvFoodName,
      @NonNull TextView tvFoodPrice, @NonNull TextView tvGlutenFree, @NonNull TextView tvItemCount,
      @NonNull TextView tvMediumSpicy, @NonNull TextView tvNoSpicy, @NonNull TextView tvTooSpicy,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvVegan, @NonNull TextView tvVegetarian) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.buttonsLayout = buttonsLayout;
    this.cvAddOn = cvAddOn;
    this.cvAddToCart = cvAddToCart;
    this.cvExcludables = cvExcludables;
    this.cvFoodImage = cvFoodImage;
    this.cvSalutary = cvSalutary;
    this.cvSize = cvSize;
    this.cvSpecialNote = cvSpecialNote;
    this.cvSpicyLevel = cvSpicyLevel;
    this.etSpecialNote = etSpecialNote;
    this.ivClose = ivClose;
    this.ivFoodImage = ivFoodImage;
    this.llBottomLayout = llBottomLayout;
    this.llMediumSpicy = llMediumSpicy;
    this.llNoSpicy = llNoSpicy;
    this.llTooSpicy = llTooSpicy;
    this.nestedScrollView = nestedScrollView;
    this.rvAddOn = rvAddOn;
    this.rvExcludables = rvExcludables;
    this.rvSkuList = rvSkuList;
    this.tvAllergyFriendly = tvAllergyFriendly;
    this.tvFoodName = tvFoodName;
    this.tvFoodPrice = tvFoodPrice;
    this.tvGlutenFree = tvGlutenFree;
    this.tvItemCount = tvItemCount;
    this.tvMediumSpicy = tvMediumSpicy;
    this.tvNoSpicy = tvNoSpicy;
    this.tvTooSpicy = tvTooSpicy;
    this.tvTotalPrice = tvTotalPrice;
    this.tvVegan = tvVegan;
    this.tvVegetarian = tvVegetarian;
  }

  /**
   * Returns the same view that was passed to bind, so callers can use card methods on it without
   * casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizeFoodBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not resolved against any
    // container and the view is left detached. The caller must add it somewhere, for example as a
    // dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizeFoodBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot always false lets the inflater build layout params from
    // parent while attaching is done separately below. As a result, the inflater returns the
    // layout's own root rather than parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.customize_food_bottomsheet_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because with a null parent the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizeFoodBottomsheetDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a view is missing, the break
    // leaves id naming exactly that view and the code after this block reports it. Lookups run in
    // a fixed order, so only the first missing id is reported even if several are absent.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id. Its result type is taken from the local variable's declared type, so a view of another
      // class under this id fails with ClassCastException instead of returning null.
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      // Looked up as a plain View because it only serves as the root handed to
      // AddToCartButtonsLayoutBinding.bind on the next step.
      View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }
      // The nested binding is built here, right after its root is found and before the later ids
      // are checked, so this nested bind runs even if a view further down this list turns out to
      // be missing.
      AddToCartButtonsLayoutBinding binding_buttonsLayout = AddToCartButtonsLayoutBinding.bind(buttonsLayout);

      id = R.id.cv_add_on;
      MaterialCardView cvAddOn = ViewBindings.findChildViewById(rootView, id);
      if (cvAddOn == null) {
        break missingId;
      }

      id = R.id.cv_add_to_cart;
      MaterialCardView cvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (cvAddToCart == null) {
        break missingId;
      }

      id = R.id.cv_excludables;
      MaterialCardView cvExcludables = ViewBindings.findChildViewById(rootView, id);
      if (cvExcludables == null) {
        break missingId;
      }

      id = R.id.cv_food_image;
      MaterialCardView cvFoodImage = ViewBindings.findChildViewById(rootView, id);
      if (cvFoodImage == null) {
        break missingId;
      }

      id = R.id.cv_salutary;
      MaterialCardView cvSalutary = ViewBindings.findChildViewById(rootView, id);
      if (cvSalutary == null) {
        break missingId;
      }

      id = R.id.cv_size;
      MaterialCardView cvSize = ViewBindings.findChildViewById(rootView, id);
      if (cvSize == null) {
        break missingId;
      }

      id = R.id.cv_special_note;
      MaterialCardView cvSpecialNote = ViewBindings.findChildViewById(rootView, id);
      if (cvSpecialNote == null) {
        break missingId;
      }

      id = R.id.cv_spicy_level;
      MaterialCardView cvSpicyLevel = ViewBindings.findChildViewById(rootView, id);
      if (cvSpicyLevel == null) {
        break missingId;
      }

      id = R.id.et_special_note;
      EditText etSpecialNote = ViewBindings.findChildViewById(rootView, id);
      if (etSpecialNote == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_food_image;
      ImageView ivFoodImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_medium_spicy;
      LinearLayout llMediumSpicy = ViewBindings.findChildViewById(rootView, id);
      if (llMediumSpicy == null) {
        break missingId;
      }

      id = R.id.ll_no_spicy;
      LinearLayout llNoSpicy = ViewBindings.findChildViewById(rootView, id);
      if (llNoSpicy == null) {
        break missingId;
      }

      id = R.id.ll_too_spicy;
      LinearLayout llTooSpicy = ViewBindings.findChildViewById(rootView, id);
      if (llTooSpicy == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_add_on;
      RecyclerView rvAddOn = ViewBindings.findChildViewById(rootView, id);
      if (rvAddOn == null) {
        break missingId;
      }

      id = R.id.rv_excludables;
      RecyclerView rvExcludables = ViewBindings.findChildViewById(rootView, id);
      if (rvExcludables == null) {
        break missingId;
      }

      id = R.id.rv_sku_list;
      RecyclerView rvSkuList = ViewBindings.findChildViewById(rootView, id);
      if (rvSkuList == null) {
        break missingId;
      }

      id = R.id.tv_allergy_friendly;
      TextView tvAllergyFriendly = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergyFriendly == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_food_price;
      TextView tvFoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_gluten_free;
      TextView tvGlutenFree = ViewBindings.findChildViewById(rootView, id);
      if (tvGlutenFree == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_medium_spicy;
      TextView tvMediumSpicy = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumSpicy == null) {
        break missingId;
      }

      id = R.id.tv_no_spicy;
      TextView tvNoSpicy = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSpicy == null) {
        break missingId;
      }

      id = R.id.tv_too_spicy;
      TextView tvTooSpicy = ViewBindings.findChildViewById(rootView, id);
      if (tvTooSpicy == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_vegan;
      TextView tvVegan = ViewBindings.findChildViewById(rootView, id);
      if (tvVegan == null) {
        break missingId;
      }

      id = R.id.tv_vegetarian;
      TextView tvVegetarian = ViewBindings.findChildViewById(rootView, id);
      if (tvVegetarian == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView. Binding a view of another type
      // throws ClassCastException here, after all the child lookups have succeeded.
      return new CustomizeFoodBottomsheetDialogBinding((MaterialCardView) rootView, actionBar,
          binding_buttonsLayout, cvAddOn, cvAddToCart, cvExcludables, cvFoodImage, cvSalutary,
          cvSize, cvSpecialNote, cvSpicyLevel, etSpecialNote, ivClose, ivFoodImage, llBottomLayout,
          llMediumSpicy, llNoSpicy, llTooSpicy, nestedScrollView, rvAddOn, rvExcludables, rvSkuList,
          tvAllergyFriendly, tvFoodName, tvFoodPrice, tvGlutenFree, tvItemCount, tvMediumSpicy,
          tvNoSpicy, tvTooSpicy, tvTotalPrice, tvVegan, tvVegetarian);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing tv_vegan is reported as a name ending in id/tv_vegan.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned: the caller gets either all 32 fields set or this
    // exception, whose message names the first view that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
