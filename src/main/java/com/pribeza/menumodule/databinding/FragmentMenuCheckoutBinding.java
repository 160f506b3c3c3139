/*
 * Wraps the checkout layout, rooted at a ConstraintLayout, with typed references to sixteen views:
 * an action bar, three cards, a back icon, four linear containers, the items RecyclerView, a
 * shimmer container and five price texts. inflate creates the view tree and passes the root to
 * bind, and bind may also be given a root inflated elsewhere. bind checks every id in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names it.
 * An object is therefore built only when all sixteen views are present. Nothing here sets text or
 * visibility; the fields are plain references for callers to use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

public final class FragmentMenuCheckoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout actionBar;

    @NonNull
    public final MaterialCardView cvBack;

    @NonNull
    public final MaterialCardView cvCheckout;

    /**
     * The field and its id both spell summery. bind looks up cv_order_summery, so the layout id
     * must keep that exact spelling or bind throws.
     */
    @NonNull
    public final MaterialCardView cvOrderSummery;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llAddOnPrice;

    @NonNull
    public final LinearLayout llCheckout;

    @NonNull
    public final LinearLayout llOrderSummary;

    /**
     * Unlike the other linear containers, this one has no ll prefix; its id is price_list.
     */
    @NonNull
    public final LinearLayout priceList;

    @NonNull
    public final RecyclerView rvYourItems;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * These five text views are required like every other field. A layout without any one of them
     * makes bind throw.
     */
    @NonNull
    public final TextView tvAddOnFee;

    @NonNull
    public final TextView tvDeliveryFees;

    @NonNull
    public final TextView tvSubTotal;

    @NonNull
    public final TextView tvTax;

    @NonNull
    public final TextView tvTotal;

    /**
     * The constructor is private, so instances come only from bind after every lookup has
     * succeeded.
     */
    private FragmentMenuCheckoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout actionBar, @NonNull MaterialCardView cvBack,
            @NonNull MaterialCardView cvCheckout, @NonNull MaterialCardView cvOrderSummery,
            @NonNull ImageView ivBack, @NonNull LinearLayout llAddOnPrice,
            @NonNull LinearLayout llCheckout, @NonNull LinearLayout llOrderSummary,
            @NonNull LinearLayout priceList, @NonNull RecyclerView rvYourItems,
            @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvAddOnFee,
            @NonNull TextView tvDeliveryFees, @NonNull TextView tvSubTotal, @NonNull TextView tvTax,
            @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.cvBack = cvBack;
        this.cvCheckout = cvCheckout;
        this.cvOrderSummery = cvOrderSummery;
        this.ivBack = ivBack;
        this.llAddOnPrice = llAddOnPrice;
        this.llCheckout = llCheckout;
        this.llOrderSummary = llOrderSummary;
        this.priceList = priceList;
        this.rvYourItems = rvYourItems;
        this.shimmerLayout = shimmerLayout;
        this.tvAddOnFee = tvAddOnFee;
        this.tvDeliveryFees = tvDeliveryFees;
        this.tvSubTotal = tvSubTotal;
        this.tvTax = tvTax;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMenuCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is left detached without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMenuCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false at inflation so the layout root comes back for binding. parent only
        // shapes layout params, and when attachToParent is true it must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.fragment_menu_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMenuCheckoutBinding bind(@NonNull View rootView) {
        // The id of the first missing view is kept so the error can name it.
        int id;
        // id is assigned before each of the sixteen lookups, so a break leaves it on the failing
        // one. Example: if action_bar, cv_back and cv_checkout exist but cv_order_summery does
        // not, the message names cv_order_summery and iv_back onward are never checked.
        missingId: {
            id = R.id.action_bar;
            ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.cv_back;
            MaterialCardView cvBack = ViewBindings.findChildViewById(rootView, id);
            if (cvBack == null) {
                break missingId;
            }

            id = R.id.cv_checkout;
            MaterialCardView cvCheckout = ViewBindings.findChildViewById(rootView, id);
            if (cvCheckout == null) {
                break missingId;
            }

            id = R.id.cv_order_summery;
            MaterialCardView cvOrderSummery = ViewBindings.findChildViewById(rootView, id);
            if (cvOrderSummery == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_add_on_price;
            LinearLayout llAddOnPrice = ViewBindings.findChildViewById(rootView, id);
            if (llAddOnPrice == null) {
                break missingId;
            }

            id = R.id.ll_checkout;
            LinearLayout llCheckout = ViewBindings.findChildViewById(rootView, id);
            if (llCheckout == null) {
                break missingId;
            }

            id = R.id.ll_order_summary;
            LinearLayout llOrderSummary = ViewBindings.findChildViewById(rootView, id);
            if (llOrderSummary == null) {
                break missingId;
            }

            id = R.id.price_list;
            LinearLayout priceList = ViewBindings.findChildViewById(rootView, id);
            if (priceList == null) {
                break missingId;
            }

            id = R.id.rv_your_items;
            RecyclerView rvYourItems = ViewBindings.findChildViewById(rootView, id);
            if (rvYourItems == null) {
                break missingId;
            }

            id = R.id.shimmer_layout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.tv_add_on_fee;
            TextView tvAddOnFee = ViewBindings.findChildViewById(rootView, id);
            if (tvAddOnFee == null) {
                break missingId;
            }

            id = R.id.tv_delivery_fees;
            TextView tvDeliveryFees = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryFees == null) {
                break missingId;
            }

            id = R.id.tv_sub_total;
            TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTotal == null) {
                break missingId;
            }

            id = R.id.tv_tax;
            TextView tvTax = ViewBindings.findChildViewById(rootView, id);
            if (tvTax == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Any other type throws a ClassCastException
            // here, after every lookup has passed.
            return new FragmentMenuCheckoutBinding((ConstraintLayout) rootView, actionBar, cvBack,
                    cvCheckout, cvOrderSummery, ivBack, llAddOnPrice, llCheckout, llOrderSummary,
                    priceList, rvYourItems, shimmerLayout, tvAddOnFee, tvDeliveryFees, tvSubTotal,
                    tvTax, tvTotal);
        }
        // The numeric id is mapped to its resource name so the message says which view is missing,
        // for example one ending in tv_total.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
