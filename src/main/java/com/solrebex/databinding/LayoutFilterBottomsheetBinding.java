/*
 * Holds typed references to the thirty-four child views of layout_filter_bottomsheet, under a
 * LinearLayout root. These are image buttons, rounded containers, star checkboxes, price fields, a
 * range slider, two RecyclerViews and count labels. Callers get an instance from inflate, which
 * inflates the layout and hands off to bind, or from bind alone on a view inflated elsewhere. bind
 * checks the IDs one after another and stops at the first one it cannot find. If a layout edit
 * drops or renames any of them, every bind of this layout throws instead of returning a partly
 * filled object.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.RangeSlider;
import com.solrebex.R;
import com.solrebex.views.components.RoundLinearLayout;

public final class LayoutFilterBottomsheetBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is typed LinearLayout because bind casts the inflated root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnApply and btnReset are RoundLinearLayout containers, not Button widgets. The lookup result
   * is cast to the field's type when stored, so changing the element class in the layout without
   * changing it here throws ClassCastException in bind.
   */
  @NonNull
  public final RoundLinearLayout btnApply;

  /**
   * Each ImageView minus or plus control has a matching RoundLinearLayout field with an rll
   * prefix. The two are separate views, and bind requires both to exist.
   */
  @NonNull
  public final ImageView btnBathroomMinus;

  @NonNull
  public final ImageView btnBathroomPlus;

  @NonNull
  public final ImageView btnBedMinus;

  @NonNull
  public final ImageView btnBedPlus;

  @NonNull
  public final ImageView btnBedroomMinus;

  @NonNull
  public final ImageView btnBedroomPlus;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RoundLinearLayout btnReset;

  /**
   * The four star checkboxes are separate fields. The binding keeps no collection of them, so code
   * that reads them all must name each one.
   */
  @NonNull
  public final MaterialCheckBox checkbox2Stars;

  @NonNull
  public final MaterialCheckBox checkbox3Stars;

  @NonNull
  public final MaterialCheckBox checkbox4Stars;

  @NonNull
  public final MaterialCheckBox checkbox5Stars;

  /**
   * The price inputs are plain EditText views. The binding applies no input type or validation, so
   * any parsing of their text is left to the caller.
   */
  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final ImageView ivDealsExpand;

  /**
   * llMaxPrice and llMinPrice are RoundLinearLayout containers, while llRatings below is a plain
   * LinearLayout. Each field type follows its own element in the layout.
   */
  @NonNull
  public final RoundLinearLayout llMaxPrice;

  @NonNull
  public final RoundLinearLayout llMinPrice;

  @NonNull
  public final LinearLayout llRatings;

  /**
   * The slider is stored as a RangeSlider. Its values and bounds come from the layout or from
   * callers, not from this class.
   */
  @NonNull
  public final RangeSlider priceRangeSlider;

  @NonNull
  public final RoundLinearLayout rllBathroomMinus;

  @NonNull
  public final RoundLinearLayout rllBathroomPlus;

  @NonNull
  public final RoundLinearLayout rllBedMinus;

  @NonNull
  public final RoundLinearLayout rllBedPlus;

  @NonNull
  public final RoundLinearLayout rllBedroomMinus;

  @NonNull
  public final RoundLinearLayout rllBedroomPlus;

  /**
   * Both lists are bound as bare RecyclerView instances. No adapter or layout manager is set here,
   * so whoever uses the binding must supply them.
   */
  @NonNull
  public final RecyclerView rvAmenities;

  @NonNull
  public final RecyclerView rvPropertyTypes;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBathroomCount;

  @NonNull
  public final TextView tvBedCount;

  @NonNull
  public final TextView tvBedroomCount;

  /**
   * The two price symbol labels are separate from the EditText fields, so setting one does not
   * change the other.
   */
  @NonNull
  public final TextView tvMaxPriceSymbol;

  @NonNull
  public final TextView tvMinPriceSymbol;

  /**
   * The constructor is private, so bind is the only way to build an instance. Many parameters
   * share a type, such as the six ImageViews and eight RoundLinearLayouts. Swapping two of them in
   * the call from bind still compiles but wires the wrong view to a field.
   */
  private LayoutFilterBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout btnApply, @NonNull ImageView btnBathroomMinus,
      @NonNull ImageView btnBathroomPlus, @NonNull ImageView btnBedMinus,
      @NonNull ImageView btnBedPlus, @NonNull ImageView btnBedroomMinus,
      @NonNull ImageView btnBedroomPlus, @NonNull ImageView btnClose,
      @NonNull RoundLinearLayout btnReset, @NonNull MaterialCheckBox checkbox2Stars,
      @NonNull MaterialCheckBox checkbox3Stars, @NonNull MaterialCheckBox checkbox4Stars,
      @NonNull MaterialCheckBox checkbox5Stars, @NonNull EditText etMaxPrice,
      @NonNull EditText etMinPrice, @NonNull ImageView ivDealsExpand,
      @NonNull RoundLinearLayout llMaxPrice, @NonNull RoundLinearLayout llMinPrice,
      @NonNull LinearLayout llRatings, @NonNull RangeSlider priceRangeSlider,
      @NonNull RoundLinearLayout rllBathroomMinus, @NonNull RoundLinearLayout rllBathroomPlus,
      @NonNull RoundLinearLayout rllBedMinus, @NonNull RoundLinearLayout rllBedPlus,
      @NonNull RoundLinearLayout rllBedroomMinus, @NonNull RoundLinearLayout rllBedroomPlus,
      @NonNull RecyclerView rvAmenities, @NonNull RecyclerView rvPropertyTypes,
      @NonNull TextView tvApply, @NonNull TextView tvBathroomCount, @NonNull TextView tvBedCount,
      @NonNull TextView tvBedroomCount, @NonNull TextView tvMaxPriceSymbol,
      @NonNull TextView tvMinPriceSymbol) {
    // No null checks are made here, because bind passes only views it has already found.
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnBathroomMinus = btnBathroomMinus;
    this.btnBathroomPlus = btnBathroomPlus;
    this.btnBedMinus = btnBedMinus;
    this.btnBedPlus = btnBedPlus;
    this.btnBedroomMinus = btnBedroomMinus;
    this.btnBedroomPlus = btnBedroomPlus;
    this.btnClose = btnClose;
    this.btnReset = btnReset;
    this.checkbox2Stars = checkbox2Stars;
    this.checkbox3Stars = checkbox3Stars;
    this.checkbox4Stars = checkbox4Stars;
    this.checkbox5Stars = checkbox5Stars;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.ivDealsExpand = ivDealsExpand;
    this.llMaxPrice = llMaxPrice;
    this.llMinPrice = llMinPrice;
    this.llRatings = llRatings;
    this.priceRangeSlider = priceRangeSlider;
    this.rllBathroomMinus = rllBathroomMinus;
    this.rllBathroomPlus = rllBathroomPlus;
    this.rllBedMinus = rllBedMinus;
    this.rllBedPlus = rllBedPlus;
    this.rllBedroomMinus = rllBedroomMinus;
    this.rllBedroomPlus = rllBedroomPlus;
    this.rvAmenities = rvAmenities;
    this.rvPropertyTypes = rvPropertyTypes;
    this.tvApply = tvApply;
    this.tvBathroomCount = tvBathroomCount;
    this.tvBedCount = tvBedCount;
    this.tvBedroomCount = tvBedroomCount;
    this.tvMaxPriceSymbol = tvMaxPriceSymbol;
    this.tvMinPriceSymbol = tvMinPriceSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from. The root's layout_
    // attributes take effect only once it is added to a parent that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is done by addView below, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the missing view's ID. The
    // single throw after the block then reports it.
    missingId: {
      // The order of these lookups decides which ID is reported. For example, if both etMaxPrice
      // and tvApply were missing, the message would name etMaxPrice, because it is checked
      // earlier.
      id = R.id.btn_apply;
      RoundLinearLayout btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // Field names do not always match resource names. btnApply comes from btn_apply, but
      // btnBathroomMinus keeps its camel-case ID, so look up the ID used here, not the field name.
      id = R.id.btnBathroomMinus;
      ImageView btnBathroomMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnBathroomMinus == null) {
        break missingId;
      }

      id = R.id.btnBathroomPlus;
      ImageView btnBathroomPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnBathroomPlus == null) {
        break missingId;
      }

      id = R.id.btnBedMinus;
      ImageView btnBedMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnBedMinus == null) {
        break missingId;
      }

      id = R.id.btnBedPlus;
      ImageView btnBedPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnBedPlus == null) {
        break missingId;
      }

      id = R.id.btnBedroomMinus;
      ImageView btnBedroomMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnBedroomMinus == null) {
        break missingId;
      }

      id = R.id.btnBedroomPlus;
      ImageView btnBedroomPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnBedroomPlus == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnReset;
      RoundLinearLayout btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.checkbox2Stars;
      MaterialCheckBox checkbox2Stars = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2Stars == null) {
        break missingId;
      }

      id = R.id.checkbox3Stars;
      MaterialCheckBox checkbox3Stars = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3Stars == null) {
        break missingId;
      }

      id = R.id.checkbox4Stars;
      MaterialCheckBox checkbox4Stars = ViewBindings.findChildViewById(rootView, id);
      if (checkbox4Stars == null) {
        break missingId;
      }

      id = R.id.checkbox5Stars;
      MaterialCheckBox checkbox5Stars = ViewBindings.findChildViewById(rootView, id);
      if (checkbox5Stars == null) {
        break missingId;
      }

      id = R.id.etMaxPrice;
      EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.etMinPrice;
      EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.ivDealsExpand;
      ImageView ivDealsExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivDealsExpand == null) {
        break missingId;
      }

      id = R.id.llMaxPrice;
      RoundLinearLayout llMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (llMaxPrice == null) {
        break missingId;
      }

      id = R.id.llMinPrice;
      RoundLinearLayout llMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (llMinPrice == null) {
        break missingId;
      }

      // The ID is ll_ratings, in snake case, unlike the camel-case IDs around it.
      id = R.id.ll_ratings;
      LinearLayout llRatings = ViewBindings.findChildViewById(rootView, id);
      if (llRatings == null) {
        break missingId;
      }

      id = R.id.priceRangeSlider;
      RangeSlider priceRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSlider == null) {
        break missingId;
      }

      // The six rll containers use snake-case IDs such as rll_bathroom_minus. Their ImageView
      // counterparts above use camel-case IDs.
      id = R.id.rll_bathroom_minus;
      RoundLinearLayout rllBathroomMinus = ViewBindings.findChildViewById(rootView, id);
      if (rllBathroomMinus == null) {
        break missingId;
      }

      id = R.id.rll_bathroom_plus;
      RoundLinearLayout rllBathroomPlus = ViewBindings.findChildViewById(rootView, id);
      if (rllBathroomPlus == null) {
        break missingId;
      }

      id = R.id.rll_bed_minus;
      RoundLinearLayout rllBedMinus = ViewBindings.findChildViewById(rootView, id);
      if (rllBedMinus == null) {
        break missingId;
      }

      id = R.id.rll_bed_plus;
      RoundLinearLayout rllBedPlus = ViewBindings.findChildViewById(rootView, id);
      if (rllBedPlus == null) {
        break missingId;
      }

      id = R.id.rll_bedroom_minus;
      RoundLinearLayout rllBedroomMinus = ViewBindings.findChildViewById(rootView, id);
      if (rllBedroomMinus == null) {
        break missingId;
      }

      id = R.id.rll_bedroom_plus;
      RoundLinearLayout rllBedroomPlus = ViewBindings.findChildViewById(rootView, id);
      if (rllBedroomPlus == null) {
        break missingId;
      }

      // The lookup searches the root's descendants, so these lists must sit inside the root rather
      // than be the root itself.
      id = R.id.rvAmenities;
      RecyclerView rvAmenities = ViewBindings.findChildViewById(rootView, id);
      if (rvAmenities == null) {
        break missingId;
      }

      id = R.id.rvPropertyTypes;
      RecyclerView rvPropertyTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvPropertyTypes == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvBathroomCount;
      TextView tvBathroomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBathroomCount == null) {
        break missingId;
      }

      id = R.id.tvBedCount;
      TextView tvBedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBedCount == null) {
        break missingId;
      }

      id = R.id.tvBedroomCount;
      TextView tvBedroomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBedroomCount == null) {
        break missingId;
      }

      // The two symbol labels are the last IDs checked. A missing one is reported only after all
      // earlier lookups have passed.
      id = R.id.tv_max_price_symbol;
      TextView tvMaxPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_min_price_symbol;
      TextView tvMinPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPriceSymbol == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, since same-typed
      // views would be mixed up silently if reordered.
      return new LayoutFilterBottomsheetBinding((LinearLayout) rootView, btnApply, btnBathroomMinus,
          btnBathroomPlus, btnBedMinus, btnBedPlus, btnBedroomMinus, btnBedroomPlus, btnClose,
          btnReset, checkbox2Stars, checkbox3Stars, checkbox4Stars, checkbox5Stars, etMaxPrice,
          etMinPrice, ivDealsExpand, llMaxPrice, llMinPrice, llRatings, priceRangeSlider,
          rllBathroomMinus, rllBathroomPlus, rllBedMinus, rllBedPlus, rllBedroomMinus,
          rllBedroomPlus, rvAmenities, rvPropertyTypes, tvApply, tvBathroomCount, tvBedCount,
          tvBedroomCount, tvMaxPriceSymbol, tvMinPriceSymbol);
    }
    // getResourceName turns the numeric ID into a readable name in the package:type/entry form. An
    // ID unknown to the resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not as a null binding. Callers that catch
    // exceptions must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
