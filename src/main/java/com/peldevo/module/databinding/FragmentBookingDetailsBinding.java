/*
 * Gives typed access to the thirty-six child views of the fragment_booking_details layout. One of
 * them, shimmer, is exposed as its own nested binding rather than as a raw view. Creation runs
 * from inflate into bind, which looks up each required child under the root in a fixed order and
 * builds the nested shimmer binding along the way. The private constructor is called only after
 * every lookup succeeds. A missing child ends construction with an exception naming its id, so a
 * partly filled binding is never returned.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.peldevo.module.R;
import com.peldevo.module.components.RoundImageView;
import com.peldevo.module.components.RoundLinearLayout;

public final class FragmentBookingDetailsBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout only at the final constructor call, after all
   * children were found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ConstraintLayout clOfferDuration;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final LinearLayout countdownTimer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final ImageView ivPromotionIcon;

  @NonNull
  public final LinearLayout llDiscount;

  /**
   * Declared as RoundLinearLayout, so the view under ll_order must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout llOrder;

  @NonNull
  public final RoundLinearLayout llPay;

  @NonNull
  public final LinearLayout llPromotion;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView payNow;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the binding built from the shimmer child, not the child view itself; reach that view
   * through this binding's own root.
   */
  @NonNull
  public final BookingDetailsShimmerBinding shimmer;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final RecyclerView trList;

  @NonNull
  public final TextView tvCarryBaggage;

  @NonNull
  public final TextView tvCheckedBaggage;

  @NonNull
  public final TextView tvCountdownColon;

  @NonNull
  public final TextView tvCountdownMinutes;

  @NonNull
  public final TextView tvCountdownSeconds;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOfferDuration;

  @NonNull
  public final TextView tvOfferDurationText;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvPromotionText;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTotal;

  /**
   * Arguments are positional and many share the TextView type, so swapping two in the call from
   * bind still compiles and silently wires the wrong views to fields; keep this order and the
   * call's order in step.
   */
  private FragmentBookingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull ConstraintLayout clOfferDuration,
      @NonNull TextView contactEmail, @NonNull TextView contactName,
      @NonNull TextView contactNumber, @NonNull LinearLayout countdownTimer,
      @NonNull ImageView ivArrow, @NonNull RoundImageView ivBack,
      @NonNull ImageView ivPromotionIcon, @NonNull LinearLayout llDiscount,
      @NonNull RoundLinearLayout llOrder, @NonNull RoundLinearLayout llPay,
      @NonNull LinearLayout llPromotion, @NonNull LinearLayout llStatus, @NonNull TextView payNow,
      @NonNull RecyclerView rvList, @NonNull NestedScrollView scrollView,
      @NonNull BookingDetailsShimmerBinding shimmer, @NonNull LinearLayout topBar,
      @NonNull RecyclerView trList, @NonNull TextView tvCarryBaggage,
      @NonNull TextView tvCheckedBaggage, @NonNull TextView tvCountdownColon,
      @NonNull TextView tvCountdownMinutes, @NonNull TextView tvCountdownSeconds,
      @NonNull TextView tvDiscount, @NonNull TextView tvOfferDuration,
      @NonNull TextView tvOfferDurationText, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPay, @NonNull TextView tvPayInfo, @NonNull TextView tvPromotionText,
      @NonNull TextView tvReview, @NonNull TextView tvStatus, @NonNull TextView tvSubtotal,
      @NonNull TextView tvTotal) {
    // Every field is final and assigned only here, so a binding's references never change after
    // construction.
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.clOfferDuration = clOfferDuration;
    this.contactEmail = contactEmail;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.countdownTimer = countdownTimer;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivPromotionIcon = ivPromotionIcon;
    this.llDiscount = llDiscount;
    this.llOrder = llOrder;
    this.llPay = llPay;
    this.llPromotion = llPromotion;
    this.llStatus = llStatus;
    this.payNow = payNow;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.shimmer = shimmer;
    this.topBar = topBar;
    this.trList = trList;
    this.tvCarryBaggage = tvCarryBaggage;
    this.tvCheckedBaggage = tvCheckedBaggage;
    this.tvCountdownColon = tvCountdownColon;
    this.tvCountdownMinutes = tvCountdownMinutes;
    this.tvCountdownSeconds = tvCountdownSeconds;
    this.tvDiscount = tvDiscount;
    this.tvOfferDuration = tvOfferDuration;
    this.tvOfferDurationText = tvOfferDurationText;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPay = tvPay;
    this.tvPayInfo = tvPayInfo;
    this.tvPromotionText = tvPromotionText;
    this.tvReview = tvReview;
    this.tvStatus = tvStatus;
    this.tvSubtotal = tvSubtotal;
    this.tvTotal = tvTotal;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's real type
   * without a cast.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the returned root has no parent layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the return value the layout root; passing true would return
    // the parent, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_booking_details, parent, false);
    // A true flag with a null parent reaches addView on null, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Either returns a fully populated binding or throws; the freshly inflated root is not kept
    // anywhere else.
    return bind(root);
  }

  /**
   * Can also be called directly on a view already inflated from this layout, provided that view is
   * a LinearLayout containing every id looked up below.
   */
  @NonNull
  public static FragmentBookingDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // A break jumps past the return at the block's end to the error path, leaving id set to the id
    // that was just not found.
    missingId: {
      id = R.id.cancel_btn;
      // findChildViewById is generic, so the declared variable type is the cast applied to the
      // found view; a view of another class under this id fails with ClassCastException here, not
      // with the missing-view message.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cl_offer_duration;
      ConstraintLayout clOfferDuration = ViewBindings.findChildViewById(rootView, id);
      if (clOfferDuration == null) {
        break missingId;
      }

      id = R.id.contact_email;
      TextView contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_number;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.countdown_timer;
      LinearLayout countdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_promotion_icon;
      ImageView ivPromotionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionIcon == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_order;
      // Like ll_pay below, this expects the custom RoundLinearLayout rather than a plain
      // LinearLayout.
      RoundLinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      RoundLinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_promotion;
      LinearLayout llPromotion = ViewBindings.findChildViewById(rootView, id);
      if (llPromotion == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.payNow;
      TextView payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Looked up as a plain View because this child gets its own binding class on the next step
      // rather than a widget type.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method directly, bypassing the
      // missingId path, and the lookups for top_bar onward never run.
      BookingDetailsShimmerBinding binding_shimmer = BookingDetailsShimmerBinding.bind(shimmer);

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tr_list;
      RecyclerView trList = ViewBindings.findChildViewById(rootView, id);
      if (trList == null) {
        break missingId;
      }

      id = R.id.tv_carry_baggage;
      TextView tvCarryBaggage = ViewBindings.findChildViewById(rootView, id);
      if (tvCarryBaggage == null) {
        break missingId;
      }

      id = R.id.tv_checked_baggage;
      TextView tvCheckedBaggage = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedBaggage == null) {
        break missingId;
      }

      id = R.id.tv_countdown_colon;
      TextView tvCountdownColon = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownColon == null) {
        break missingId;
      }

      id = R.id.tv_countdown_minutes;
      TextView tvCountdownMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownMinutes == null) {
        break missingId;
      }

      id = R.id.tv_countdown_seconds;
      TextView tvCountdownSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSeconds == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_offer_duration;
      TextView tvOfferDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDuration == null) {
        break missingId;
      }

      id = R.id.tv_offer_duration_text;
      TextView tvOfferDurationText = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDurationText == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_info;
      TextView tvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfo == null) {
        break missingId;
      }

      id = R.id.tv_promotion_text;
      TextView tvPromotionText = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionText == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The LinearLayout cast happens here, so a root of
      // another type with every child present fails at this point with ClassCastException.
      return new FragmentBookingDetailsBinding((LinearLayout) rootView, cancelBtn, clOfferDuration,
          contactEmail, contactName, contactNumber, countdownTimer, ivArrow, ivBack, ivPromotionIcon,
          llDiscount, llOrder, llPay, llPromotion, llStatus, payNow, rvList, scrollView,
          binding_shimmer, topBar, trList, tvCarryBaggage, tvCheckedBaggage, tvCountdownColon,
          tvCountdownMinutes, tvCountdownSeconds, tvDiscount, tvOfferDuration, tvOfferDurationText,
          tvOrderNumber, tvPay, tvPayInfo, tvPromotionText, tvReview, tvStatus, tvSubtotal,
          tvTotal);
    }
    // Example: if cancel_btn through contact_number are found but countdown_timer is not, id holds
    // R.id.countdown_timer and the message ends with a name of the form
    // package:id/countdown_timer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers are not forced to handle it and a
    // layout missing a required view fails at bind time unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
