/*
 * Holds typed references to the views of the fragment_card_details layout so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads end in bind, which can also
 * take a tree inflated elsewhere. bind looks up 35 child views by id in a fixed order and passes
 * them all to the private constructor. Every field is final and set once, so an instance is never
 * partly filled: if any id has no matching view, bind throws instead of returning.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.card.R;

/**
 * Implements ViewBinding so code that only knows the interface can still get the root view through
 * getRoot.
 */
public final class FragmentCardDetailsBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed only through getRoot. bind casts it to ConstraintLayout
   * before construction, so the layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout, so ImageView methods are not available on it without a cast.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivDealerLogo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFreezeCard;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout llCardActions;

  @NonNull
  public final LinearLayout llCardControls;

  @NonNull
  public final LinearLayout llCardDetails;

  @NonNull
  public final LinearLayout llDeleteCard;

  @NonNull
  public final LinearLayout llFreezeCard;

  @NonNull
  public final LinearLayout llLimits;

  @NonNull
  public final LinearLayout llManageCard;

  @NonNull
  public final LinearLayout llNoTransactions;

  @NonNull
  public final LinearLayout llRequestPhysical;

  @NonNull
  public final LinearLayout llViewPin;

  @NonNull
  public final MaterialCardView mcvActivate;

  @NonNull
  public final MaterialCardView mcvCardDetails;

  @NonNull
  public final MaterialCardView mcvFreezeCard;

  @NonNull
  public final MaterialCardView mcvFrozen;

  @NonNull
  public final MaterialCardView mcvParent;

  @NonNull
  public final MaterialCardView mcvRecentTransactions;

  @NonNull
  public final MaterialCardView mcvViewPin;

  /**
   * bind only locates this RecyclerView and attaches no adapter, so supplying one is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvRecentActivity;

  /**
   * A LinearLayout, separate from toolbarMain, which is the appcompat Toolbar. bind looks up each
   * of the two by its own id.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView tvCardDetails;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFreezeCard;

  @NonNull
  public final TextView tvManageCard;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvRecentActivity;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSeeAll;

  /**
   * Private, so instances come only from bind, which passes non-null arguments. Parameter order
   * must match the argument order in bind's return statement: many neighbours share a type, such
   * as the ten LinearLayouts, so a swap would still compile and silently bind the wrong view to a
   * field.
   */
  private FragmentCardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ivBack, @NonNull ImageView ivCard, @NonNull ImageView ivDealerLogo,
      @NonNull ImageView ivDelete, @NonNull ImageView ivFreezeCard, @NonNull ImageView ivRight,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout llCardActions,
      @NonNull LinearLayout llCardControls, @NonNull LinearLayout llCardDetails,
      @NonNull LinearLayout llDeleteCard, @NonNull LinearLayout llFreezeCard,
      @NonNull LinearLayout llLimits, @NonNull LinearLayout llManageCard,
      @NonNull LinearLayout llNoTransactions, @NonNull LinearLayout llRequestPhysical,
      @NonNull LinearLayout llViewPin, @NonNull MaterialCardView mcvActivate,
      @NonNull MaterialCardView mcvCardDetails, @NonNull MaterialCardView mcvFreezeCard,
      @NonNull MaterialCardView mcvFrozen, @NonNull MaterialCardView mcvParent,
      @NonNull MaterialCardView mcvRecentTransactions, @NonNull MaterialCardView mcvViewPin,
      @NonNull RecyclerView rvRecentActivity, @NonNull LinearLayout toolbar,
      @NonNull Toolbar toolbarMain, @NonNull TextView tvCardDetails, @NonNull TextView tvContent,
      @NonNull TextView tvFreezeCard, @NonNull TextView tvManageCard, @NonNull TextView tvPin,
      @NonNull TextView tvRecentActivity, @NonNull TextView tvRight, @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.ivDealerLogo = ivDealerLogo;
    this.ivDelete = ivDelete;
    this.ivFreezeCard = ivFreezeCard;
    this.ivRight = ivRight;
    this.layoutRight = layoutRight;
    this.llCardActions = llCardActions;
    this.llCardControls = llCardControls;
    this.llCardDetails = llCardDetails;
    this.llDeleteCard = llDeleteCard;
    this.llFreezeCard = llFreezeCard;
    this.llLimits = llLimits;
    this.llManageCard = llManageCard;
    this.llNoTransactions = llNoTransactions;
    this.llRequestPhysical = llRequestPhysical;
    this.llViewPin = llViewPin;
    this.mcvActivate = mcvActivate;
    this.mcvCardDetails = mcvCardDetails;
    this.mcvFreezeCard = mcvFreezeCard;
    this.mcvFrozen = mcvFrozen;
    this.mcvParent = mcvParent;
    this.mcvRecentTransactions = mcvRecentTransactions;
    this.mcvViewPin = mcvViewPin;
    this.rvRecentActivity = rvRecentActivity;
    this.toolbar = toolbar;
    this.toolbarMain = toolbarMain;
    this.tvCardDetails = tvCardDetails;
    this.tvContent = tvContent;
    this.tvFreezeCard = tvFreezeCard;
    this.tvManageCard = tvManageCard;
    this.tvPin = tvPin;
    this.tvRecentActivity = tvRecentActivity;
    this.tvRight = tvRight;
    this.tvSeeAll = tvSeeAll;
  }

  /**
   * Returns the exact view bind received. After inflate, this is the freshly inflated view,
   * attached to the parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root element's layout parameters are not
   * resolved against any container. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflation only for layout parameters. When attachToParent is true, parent
   * must be non-null, because it is then used directly in addView.
   */
  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so it can be done explicitly below, which keeps the returned
    // root equal to the inflated layout rather than to parent.
    View root = inflater.inflate(R.layout.fragment_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCardDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, so the
    // return inside is reached only when all 35 lookups found a view. Lookups run in this order,
    // so the first missing id in that order is the one reported. For example, if both iv_card and
    // tv_pin are absent, the message names iv_card.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so the root's own id cannot satisfy a lookup.
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_dealer_logo;
      ImageView ivDealerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDealerLogo == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_freeze_card;
      ImageView ivFreezeCard = ViewBindings.findChildViewById(rootView, id);
      if (ivFreezeCard == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.ll_card_actions;
      LinearLayout llCardActions = ViewBindings.findChildViewById(rootView, id);
      if (llCardActions == null) {
        break missingId;
      }

      id = R.id.ll_card_controls;
      LinearLayout llCardControls = ViewBindings.findChildViewById(rootView, id);
      if (llCardControls == null) {
        break missingId;
      }

      id = R.id.ll_card_details;
      LinearLayout llCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCardDetails == null) {
        break missingId;
      }

      id = R.id.ll_delete_card;
      LinearLayout llDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteCard == null) {
        break missingId;
      }

      id = R.id.ll_freeze_card;
      LinearLayout llFreezeCard = ViewBindings.findChildViewById(rootView, id);
      if (llFreezeCard == null) {
        break missingId;
      }

      id = R.id.ll_limits;
      LinearLayout llLimits = ViewBindings.findChildViewById(rootView, id);
      if (llLimits == null) {
        break missingId;
      }

      id = R.id.ll_manage_card;
      LinearLayout llManageCard = ViewBindings.findChildViewById(rootView, id);
      if (llManageCard == null) {
        break missingId;
      }

      id = R.id.ll_no_transactions;
      LinearLayout llNoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (llNoTransactions == null) {
        break missingId;
      }

      id = R.id.ll_request_physical;
      LinearLayout llRequestPhysical = ViewBindings.findChildViewById(rootView, id);
      if (llRequestPhysical == null) {
        break missingId;
      }

      id = R.id.ll_view_pin;
      LinearLayout llViewPin = ViewBindings.findChildViewById(rootView, id);
      if (llViewPin == null) {
        break missingId;
      }

      id = R.id.mcv_activate;
      MaterialCardView mcvActivate = ViewBindings.findChildViewById(rootView, id);
      if (mcvActivate == null) {
        break missingId;
      }

      id = R.id.mcv_card_details;
      MaterialCardView mcvCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (mcvCardDetails == null) {
        break missingId;
      }

      id = R.id.mcv_freeze_card;
      MaterialCardView mcvFreezeCard = ViewBindings.findChildViewById(rootView, id);
      if (mcvFreezeCard == null) {
        break missingId;
      }

      id = R.id.mcv_frozen;
      MaterialCardView mcvFrozen = ViewBindings.findChildViewById(rootView, id);
      if (mcvFrozen == null) {
        break missingId;
      }

      id = R.id.mcv_parent;
      MaterialCardView mcvParent = ViewBindings.findChildViewById(rootView, id);
      if (mcvParent == null) {
        break missingId;
      }

      id = R.id.mcv_recent_transactions;
      MaterialCardView mcvRecentTransactions = ViewBindings.findChildViewById(rootView, id);
      if (mcvRecentTransactions == null) {
        break missingId;
      }

      id = R.id.mcv_view_pin;
      MaterialCardView mcvViewPin = ViewBindings.findChildViewById(rootView, id);
      if (mcvViewPin == null) {
        break missingId;
      }

      id = R.id.rv_recent_activity;
      RecyclerView rvRecentActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentActivity == null) {
        break missingId;
      }

      // Here the id toolbar resolves to a LinearLayout. In the other two layouts of this package,
      // the same id is turned into a nested binding instead.
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.tv_card_details;
      TextView tvCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDetails == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_freeze_card;
      TextView tvFreezeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeCard == null) {
        break missingId;
      }

      id = R.id.tv_manage_card;
      TextView tvManageCard = ViewBindings.findChildViewById(rootView, id);
      if (tvManageCard == null) {
        break missingId;
      }

      id = R.id.tv_pin;
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tv_recent_activity;
      TextView tvRecentActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentActivity == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded. A root of another type therefore fails
      // with ClassCastException here rather than with the missing-view message.
      return new FragmentCardDetailsBinding((ConstraintLayout) rootView, ivBack, ivCard,
          ivDealerLogo, ivDelete, ivFreezeCard, ivRight, layoutRight, llCardActions, llCardControls,
          llCardDetails, llDeleteCard, llFreezeCard, llLimits, llManageCard, llNoTransactions,
          llRequestPhysical, llViewPin, mcvActivate, mcvCardDetails, mcvFreezeCard, mcvFrozen,
          mcvParent, mcvRecentTransactions, mcvViewPin, rvRecentActivity, toolbar, toolbarMain,
          tvCardDetails, tvContent, tvFreezeCard, tvManageCard, tvPin, tvRecentActivity, tvRight,
          tvSeeAll);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a layout variant that lacks any of these ids fails at
    // bind time rather than later, at field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
