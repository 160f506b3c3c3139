/*
 * Wraps the payment-list layout, fragment_payment_list, whose LinearLayout root holds ten required
 * views, among them two lists, a shimmer placeholder and a swipe-refresh container. inflate
 * creates the tree and passes the root to bind. bind looks up each view by ID and calls the
 * private constructor only when all ten are present; otherwise it throws with the name of the
 * first missing ID. Each public field of a returned instance is therefore non-null and never
 * reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

public final class FragmentPaymentListBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvBack;

  @NonNull
  public final MaterialCardView cvPayNow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSavedCards;

  /**
   * Two separate lists, bound from rv_payment_methods and rv_saved_payment_methods; neither
   * receives an adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final RecyclerView rvSavedPaymentMethods;

  /**
   * Starting and stopping the shimmer animation is left to the caller; this class only holds the
   * reference.
   */
  @NonNull
  public final ShimmerFrameLayout sflPaymentListShimmer;

  /**
   * The caller sets the refresh listener and turns the spinner off; this reference alone does
   * neither.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvPaymentMethods;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so only bind constructs instances, and only after every lookup succeeded.
   */
  private FragmentPaymentListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvBack, @NonNull MaterialCardView cvPayNow,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSavedCards,
      @NonNull RecyclerView rvPaymentMethods, @NonNull RecyclerView rvSavedPaymentMethods,
      @NonNull ShimmerFrameLayout sflPaymentListShimmer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvPaymentMethods,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvPayNow = cvPayNow;
    this.ivBack = ivBack;
    this.llSavedCards = llSavedCards;
    this.rvPaymentMethods = rvPaymentMethods;
    this.rvSavedPaymentMethods = rvSavedPaymentMethods;
    this.sflPaymentListShimmer = sflPaymentListShimmer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvPaymentMethods = tvPaymentMethods;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not applied until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and attachToRoot stays false so the root
    // itself is returned for bind. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Any break skips the return with id holding the failed ID. For example, if cv_back is found
    // but cv_pay_now is not, the throw reports R.id.cv_pay_now.
    missingId: {
      id = R.id.cv_back;
      MaterialCardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cv_pay_now;
      MaterialCardView cvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (cvPayNow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_saved_cards;
      LinearLayout llSavedCards = ViewBindings.findChildViewById(rootView, id);
      if (llSavedCards == null) {
        break missingId;
      }

      id = R.id.rv_payment_methods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.rv_saved_payment_methods;
      RecyclerView rvSavedPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedPaymentMethods == null) {
        break missingId;
      }

      id = R.id.sfl_payment_list_shimmer;
      ShimmerFrameLayout sflPaymentListShimmer = ViewBindings.findChildViewById(rootView, id);
      if (sflPaymentListShimmer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_payment_methods;
      TextView tvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new FragmentPaymentListBinding((LinearLayout) rootView, cvBack, cvPayNow, ivBack,
          llSavedCards, rvPaymentMethods, rvSavedPaymentMethods, sflPaymentListShimmer,
          swipeRefreshLayout, tvPaymentMethods, tvPrice);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message ends with
    // something like id/cv_pay_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
