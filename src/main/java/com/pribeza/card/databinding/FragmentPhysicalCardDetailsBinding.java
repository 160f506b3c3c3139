/*
 * Gives typed access to the views of the fragment_physical_card_details layout, whose root is a
 * ConstraintLayout, with a null check on each view. Both inflate overloads end in bind. bind looks
 * up each required child by id and wraps the included toolbar in its own binding. It either
 * returns a fully populated instance or throws, naming the first missing view.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.card.R;

public final class FragmentPhysicalCardDetailsBinding implements ViewBinding {
  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

    /**
     * Private, so every instance comes from bind after all its lookups have succeeded.
     */
    private FragmentPhysicalCardDetailsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
      LinearLayout card, ConstraintLayout clHomeView,
      LinearLayout llOrderFee, LinearLayout llSpendAnywhere,
      LinearLayout llVirtualCard, MaterialCardView mcvOrder,
      ToolbarPublicBinding toolbar, TextView tvHeader,
      TextView tvOrderFee) {
    this.rootView = rootView;
    this.card = card;
    this.clHomeView = clHomeView;
    this.llOrderFee = llOrderFee;
    this.llSpendAnywhere = llSpendAnywhere;
    this.llVirtualCard = llVirtualCard;
    this.mcvOrder = mcvOrder;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvOrderFee = tvOrderFee;
  }

  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final LinearLayout card;

  public final ConstraintLayout clHomeView;

  public final LinearLayout llOrderFee;

  public final LinearLayout llSpendAnywhere;

  public final LinearLayout llVirtualCard;

  public final MaterialCardView mcvOrder;

  /**
   * Nested binding for the included toolbar, not the toolbar view itself.
   */
  public final ToolbarPublicBinding toolbar;

  public final TextView tvHeader;

  public final TextView tvOrderFee;

  /**
   * Leaves the root detached and without parent layout params; the caller is responsible for
   * attaching getRoot().
   */
  public static FragmentPhysicalCardDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPhysicalCardDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, so bind receives this
    // layout's root and not the parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_physical_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, and a missing one stops the search at once, so only the
   * first absent id is reported. A view found under an id but of another class throws
   * ClassCastException at its assignment instead.
   */
  public static FragmentPhysicalCardDetailsBinding bind(View rootView) {
    // Any lookup that finds no view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cl_home_view;
      ConstraintLayout clHomeView = ViewBindings.findChildViewById(rootView, id);
      if (clHomeView == null) {
        break missingId;
      }

      id = R.id.ll_order_fee;
      LinearLayout llOrderFee = ViewBindings.findChildViewById(rootView, id);
      if (llOrderFee == null) {
        break missingId;
      }

      id = R.id.ll_spend_anywhere;
      LinearLayout llSpendAnywhere = ViewBindings.findChildViewById(rootView, id);
      if (llSpendAnywhere == null) {
        break missingId;
      }

      id = R.id.ll_virtual_card;
      LinearLayout llVirtualCard = ViewBindings.findChildViewById(rootView, id);
      if (llVirtualCard == null) {
        break missingId;
      }

      id = R.id.mcv_order;
      MaterialCardView mcvOrder = ViewBindings.findChildViewById(rootView, id);
      if (mcvOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_order_fee;
      TextView tvOrderFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFee == null) {
        break missingId;
      }

      // The root cast runs only after every child was found. If the root is not a
      // ConstraintLayout, this throws ClassCastException rather than the missing-view error.
      return new FragmentPhysicalCardDetailsBinding((ConstraintLayout) rootView, card, clHomeView,
          llOrderFee, llSpendAnywhere, llVirtualCard, mcvOrder, binding_toolbar, tvHeader,
          tvOrderFee);
    }
    // id holds the lookup that stopped the block. For example, it holds R.id.mcv_order if card
    // through ll_virtual_card were found but mcv_order was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
