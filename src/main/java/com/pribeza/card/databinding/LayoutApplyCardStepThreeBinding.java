/*
 * Wraps the view tree of the third card-application layout and exposes its required children as
 * typed final fields, with the root as a ConstraintLayout. Callers get instances only through
 * inflate or bind, since the constructor is private. Inflate builds the tree from the layout
 * resource, optionally adds it to a parent, then hands the root to bind. Bind looks up each child
 * id in a fixed order, turns the toolbar child into its own nested binding, and throws a
 * NullPointerException naming the first id it cannot find. As a result, a returned binding never
 * holds a null field.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.card.R;
import com.pribeza.card.components.RoundLinearLayout;

/**
 * Every field is final and set once from one view tree, so showing a freshly inflated tree needs a
 * new call to bind and a new instance.
 */
public final class LayoutApplyCardStepThreeBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLinearLayout cardDetails;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final LinearLayout llProgressIndicator;

  @NonNull
  public final MaterialCardView mcvDone;

  @NonNull
  public final MaterialCardView mcvParent;

  @NonNull
  public final MaterialCardView mcvPaymentDetails;

  /**
   * The three progress fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View progressBar1;

  @NonNull
  public final View progressBar2;

  @NonNull
  public final View progressBar3;

  /**
   * This holds a nested binding built from the child with id toolbar, not the View itself; views
   * inside that child are reached through it.
   */
  @NonNull
  public final ToolbarPublicBinding toolbar;

  @NonNull
  public final TextView tvCardDetailsHeader;

  @NonNull
  public final TextView tvFirstChargeFee;

  @NonNull
  public final TextView tvOpenFee;

  @NonNull
  public final TextView tvPaymentDesc;

  @NonNull
  public final TextView tvPaymentHeader;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * All arguments are positional and many share a type, so swapping two TextViews here or in the
   * call at the end of bind still compiles and silently binds the wrong views.
   */
  private LayoutApplyCardStepThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLinearLayout cardDetails, @NonNull EditText etCardNumber,
      @NonNull EditText etPin, @NonNull LinearLayout llProgressIndicator,
      @NonNull MaterialCardView mcvDone, @NonNull MaterialCardView mcvParent,
      @NonNull MaterialCardView mcvPaymentDetails, @NonNull View progressBar1,
      @NonNull View progressBar2, @NonNull View progressBar3, @NonNull ToolbarPublicBinding toolbar,
      @NonNull TextView tvCardDetailsHeader, @NonNull TextView tvFirstChargeFee,
      @NonNull TextView tvOpenFee, @NonNull TextView tvPaymentDesc,
      @NonNull TextView tvPaymentHeader, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.cardDetails = cardDetails;
    this.etCardNumber = etCardNumber;
    this.etPin = etPin;
    this.llProgressIndicator = llProgressIndicator;
    this.mcvDone = mcvDone;
    this.mcvParent = mcvParent;
    this.mcvPaymentDetails = mcvPaymentDetails;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.toolbar = toolbar;
    this.tvCardDetailsHeader = tvCardDetailsHeader;
    this.tvFirstChargeFee = tvFirstChargeFee;
    this.tvOpenFee = tvOpenFee;
    this.tvPaymentDesc = tvPaymentDesc;
    this.tvPaymentHeader = tvPaymentHeader;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplyCardStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, so the caller must supply them before adding the root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyCardStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than the parent,
    // which bind needs; the parent is still passed so that LayoutParams are built for it.
    View root = inflater.inflate(R.layout.layout_apply_card_step_three, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplyCardStepThreeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id kept for the exception below.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both et_pin and tv_total_amount are
      // absent, id still holds et_pin when the break fires, so only et_pin is named.
      id = R.id.card_details;
      RoundLinearLayout cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_pin;
      EditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.ll_progress_indicator;
      LinearLayout llProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llProgressIndicator == null) {
        break missingId;
      }

      id = R.id.mcv_done;
      MaterialCardView mcvDone = ViewBindings.findChildViewById(rootView, id);
      if (mcvDone == null) {
        break missingId;
      }

      id = R.id.mcv_parent;
      MaterialCardView mcvParent = ViewBindings.findChildViewById(rootView, id);
      if (mcvParent == null) {
        break missingId;
      }

      id = R.id.mcv_payment_details;
      MaterialCardView mcvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (mcvPaymentDetails == null) {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown while building the nested toolbar binding propagates out of this bind
      // unchanged.
      ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

      id = R.id.tv_card_details_header;
      TextView tvCardDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDetailsHeader == null) {
        break missingId;
      }

      id = R.id.tv_first_charge_fee;
      TextView tvFirstChargeFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstChargeFee == null) {
        break missingId;
      }

      id = R.id.tv_open_fee;
      TextView tvOpenFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenFee == null) {
        break missingId;
      }

      id = R.id.tv_payment_desc;
      TextView tvPaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDesc == null) {
        break missingId;
      }

      id = R.id.tv_payment_header;
      TextView tvPaymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentHeader == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new LayoutApplyCardStepThreeBinding((ConstraintLayout) rootView, cardDetails,
          etCardNumber, etPin, llProgressIndicator, mcvDone, mcvParent, mcvPaymentDetails,
          progressBar1, progressBar2, progressBar3, binding_toolbar, tvCardDetailsHeader,
          tvFirstChargeFee, tvOpenFee, tvPaymentDesc, tvPaymentHeader, tvTotalAmount);
    }
    // Control only reaches this line through a break, with id set to the failing lookup;
    // getResourceName gives the name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
