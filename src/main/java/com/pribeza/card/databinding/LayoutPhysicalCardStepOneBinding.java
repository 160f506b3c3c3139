/*
 * Wraps the layout_physical_card_step_one layout in an object holding a typed reference to its
 * root ScrollView and to twenty id-bearing children: five EditText inputs with their TextView
 * labels, a country selector row with a flag image and name, a header, a continue card, and a
 * progress indicator with three progress views. Callers get an instance from an inflate overload,
 * which builds the view tree and hands it to bind, or call bind directly on a tree they already
 * have. bind resolves every child by id before the private constructor runs. A returned object
 * therefore never holds a null field, and a tree lacking any of those ids makes bind throw instead
 * of returning.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pribeza.card.R;

public final class LayoutPhysicalCardStepOneBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose covariant return type gives callers the
   * root as a ScrollView without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as ConstraintLayout because findChildViewById is generic and the result is cast on
   * assignment, so a view with this id of another class fails in bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clSelectCountry;

  @NonNull
  public final EditText etAddressOne;

  @NonNull
  public final EditText etAddressTwo;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etPostCode;

  @NonNull
  public final EditText etProvince;

  @NonNull
  public final TextView header;

  @NonNull
  public final ShapeableImageView ivCountryFlag;

  /**
   * Resolved from ll_progress_indicator, the same id the step two and step three bindings look up
   * for their own indicator fields.
   */
  @NonNull
  public final LinearLayout llProgressIndicator;

  @NonNull
  public final MaterialCardView mcvContinue;

  /**
   * The three progress views are typed as plain View, so only View methods are available on them
   * without a cast. The progress_bar_1 to progress_bar_3 ids are also resolved by the step two and
   * step three bindings.
   */
  @NonNull
  public final View progressBar1;

  @NonNull
  public final View progressBar2;

  @NonNull
  public final View progressBar3;

  @NonNull
  public final TextView tvAddressOne;

  @NonNull
  public final TextView tvAddressTwo;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvPostCode;

  @NonNull
  public final TextView tvSelectCountry;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor just stores them.
   */
  private LayoutPhysicalCardStepOneBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clSelectCountry, @NonNull EditText etAddressOne,
      @NonNull EditText etAddressTwo, @NonNull EditText etCity, @NonNull EditText etPostCode,
      @NonNull EditText etProvince, @NonNull TextView header,
      @NonNull ShapeableImageView ivCountryFlag, @NonNull LinearLayout llProgressIndicator,
      @NonNull MaterialCardView mcvContinue, @NonNull View progressBar1,
      @NonNull View progressBar2, @NonNull View progressBar3, @NonNull TextView tvAddressOne,
      @NonNull TextView tvAddressTwo, @NonNull TextView tvCity, @NonNull TextView tvCountryName,
      @NonNull TextView tvPostCode, @NonNull TextView tvSelectCountry, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.clSelectCountry = clSelectCountry;
    this.etAddressOne = etAddressOne;
    this.etAddressTwo = etAddressTwo;
    this.etCity = etCity;
    this.etPostCode = etPostCode;
    this.etProvince = etProvince;
    this.header = header;
    this.ivCountryFlag = ivCountryFlag;
    this.llProgressIndicator = llProgressIndicator;
    this.mcvContinue = mcvContinue;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.tvAddressOne = tvAddressOne;
    this.tvAddressTwo = tvAddressTwo;
    this.tvCity = tvCity;
    this.tvCountryName = tvCountryName;
    this.tvPostCode = tvPostCode;
    this.tvSelectCountry = tvSelectCountry;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not turned into
   * LayoutParams and the caller must add the root to a container itself.
   */
  @NonNull
  public static LayoutPhysicalCardStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhysicalCardStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater would then
    // return the parent instead of the inflated view, and bind needs the inflated root. The parent
    // is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_physical_card_step_one, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhysicalCardStepOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id always holds the last id tried, so after a break it names exactly the child that failed.
    // Lookups run in field order, so a tree lacking both et_city and et_post_code reports only
    // et_city.
    missingId: {
      id = R.id.cl_select_country;
      // findChildViewById searches below rootView and returns null when no descendant carries the
      // id; that null is the only failure signal checked here.
      ConstraintLayout clSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (clSelectCountry == null) {
        break missingId;
      }

      id = R.id.et_address_one;
      EditText etAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (etAddressOne == null) {
        break missingId;
      }

      id = R.id.et_address_two;
      EditText etAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (etAddressTwo == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_post_code;
      EditText etPostCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostCode == null) {
        break missingId;
      }

      id = R.id.et_province;
      EditText etProvince = ViewBindings.findChildViewById(rootView, id);
      if (etProvince == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      ShapeableImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ll_progress_indicator;
      LinearLayout llProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llProgressIndicator == null) {
        break missingId;
      }

      id = R.id.mcv_continue;
      MaterialCardView mcvContinue = ViewBindings.findChildViewById(rootView, id);
      if (mcvContinue == null) {
        break missingId;
      }

      id = R.id.progress_bar_1;
      View progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progress_bar_2;
      View progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress_bar_3;
      View progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.tv_address_one;
      TextView tvAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressOne == null) {
        break missingId;
      }

      id = R.id.tv_address_two;
      TextView tvAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTwo == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_post_code;
      TextView tvPostCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCode == null) {
        break missingId;
      }

      id = R.id.tv_select_country;
      TextView tvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountry == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded. The root cast throws ClassCastException
      // if the tree's root is not a ScrollView.
      return new LayoutPhysicalCardStepOneBinding((ScrollView) rootView, clSelectCountry,
          etAddressOne, etAddressTwo, etCity, etPostCode, etProvince, header, ivCountryFlag,
          llProgressIndicator, mcvContinue, progressBar1, progressBar2, progressBar3, tvAddressOne,
          tvAddressTwo, tvCity, tvCountryName, tvPostCode, tvSelectCountry, tvState);
    }
    // Converts the failing numeric id to its resource name in package:id/entry form, so a tree
    // without et_city yields a message ending in id/et_city.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract on bind and on both
    // inflate overloads that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
