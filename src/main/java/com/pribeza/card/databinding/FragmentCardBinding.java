/*
 * Gives typed, non-null access to the views of the fragment_card layout. The inflate overloads
 * build the view tree and hand its root to bind. bind looks up each required id beneath that root
 * in a fixed order and constructs the binding only once every one is found. The first id not found
 * stops the search and becomes the message of a NullPointerException, so a binding object never
 * exists with a missing view. The view with id toolbar is not stored directly but wrapped in a
 * ToolbarPublicBinding, and getRoot returns the root the lookups started from.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.pribeza.card.R;

public final class FragmentCardBinding implements ViewBinding {
  /**
   * Root handed to bind, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout only after all lookups succeed, so a layout whose root is another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView mcvApplyCard;

  @NonNull
  public final MaterialCardView mcvCards;

  @NonNull
  public final MaterialCardView mcvDetails;

  @NonNull
  public final MaterialCardView mcvFeesBottom;

  @NonNull
  public final MaterialCardView mcvFeesTop;

  @NonNull
  public final MaterialCardView mcvMyCards;

  @NonNull
  public final MaterialCardView mcvParent;

  @NonNull
  public final MaterialCardView mcvSelector;

  @NonNull
  public final ImageView radioBtnBottom;

  @NonNull
  public final ImageView radioBtnTop;

  @NonNull
  public final TabLayout tlCardSlider;

  /**
   * A nested binding rather than a view: the toolbar's own views are reached through it, and it is
   * built from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarPublicBinding toolbar;

  @NonNull
  public final TextView tvCardOpenFeeBottom;

  @NonNull
  public final TextView tvCardOpenFeeTop;

  @NonNull
  public final TextView tvCards;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMcvFeesTopDesc;

  @NonNull
  public final TextView tvMonthlyFeeBottom;

  @NonNull
  public final TextView tvMonthlyFeeTop;

  @NonNull
  public final TextView tvMyCards;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpCards;

  /**
   * Private, so bind is the only way to create an instance, and it passes a found view for every
   * parameter. The fields are final and never reassigned afterwards.
   */
  private FragmentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView mcvApplyCard, @NonNull MaterialCardView mcvCards,
      @NonNull MaterialCardView mcvDetails, @NonNull MaterialCardView mcvFeesBottom,
      @NonNull MaterialCardView mcvFeesTop, @NonNull MaterialCardView mcvMyCards,
      @NonNull MaterialCardView mcvParent, @NonNull MaterialCardView mcvSelector,
      @NonNull ImageView radioBtnBottom, @NonNull ImageView radioBtnTop,
      @NonNull TabLayout tlCardSlider, @NonNull ToolbarPublicBinding toolbar,
      @NonNull TextView tvCardOpenFeeBottom, @NonNull TextView tvCardOpenFeeTop,
      @NonNull TextView tvCards, @NonNull TextView tvDescription,
      @NonNull TextView tvMcvFeesTopDesc, @NonNull TextView tvMonthlyFeeBottom,
      @NonNull TextView tvMonthlyFeeTop, @NonNull TextView tvMyCards, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vpCards) {
    this.rootView = rootView;
    this.mcvApplyCard = mcvApplyCard;
    this.mcvCards = mcvCards;
    this.mcvDetails = mcvDetails;
    this.mcvFeesBottom = mcvFeesBottom;
    this.mcvFeesTop = mcvFeesTop;
    this.mcvMyCards = mcvMyCards;
    this.mcvParent = mcvParent;
    this.mcvSelector = mcvSelector;
    this.radioBtnBottom = radioBtnBottom;
    this.radioBtnTop = radioBtnTop;
    this.tlCardSlider = tlCardSlider;
    this.toolbar = toolbar;
    this.tvCardOpenFeeBottom = tvCardOpenFeeBottom;
    this.tvCardOpenFeeTop = tvCardOpenFeeTop;
    this.tvCards = tvCards;
    this.tvDescription = tvDescription;
    this.tvMcvFeesTopDesc = tvMcvFeesTopDesc;
    this.tvMonthlyFeeBottom = tvMonthlyFeeBottom;
    this.tvMonthlyFeeTop = tvMonthlyFeeTop;
    this.tvMyCards = tvMyCards;
    this.tvTitle = tvTitle;
    this.vpCards = vpCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied and the returned
   * root is not attached to anything. The caller adds getRoot to a container itself.
   */
  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. The parent still supplies layout params for that root, and the optional addView
    // below does the attaching, which leaves bind searching the inflated tree rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each lookup sets id before searching, so at any break id holds exactly the view that was
      // missing. For example, with mcv_apply_card present but mcv_cards absent, the block exits
      // right after id = R.id.mcv_cards. When several views are missing, only the first in this
      // order is reported.
      id = R.id.mcv_apply_card;
      // The generic lookup takes its type from the variable, so a view that has this id but a
      // different class fails with ClassCastException instead of producing null.
      MaterialCardView mcvApplyCard = ViewBindings.findChildViewById(rootView, id);
      if (mcvApplyCard == null) {
        break missingId;
      }

      id = R.id.mcv_cards;
      MaterialCardView mcvCards = ViewBindings.findChildViewById(rootView, id);
      if (mcvCards == null) {
        break missingId;
      }

      id = R.id.mcv_details;
      MaterialCardView mcvDetails = ViewBindings.findChildViewById(rootView, id);
      if (mcvDetails == null) {
        break missingId;
      }

      id = R.id.mcv_fees_bottom;
      MaterialCardView mcvFeesBottom = ViewBindings.findChildViewById(rootView, id);
      if (mcvFeesBottom == null) {
        break missingId;
      }

      id = R.id.mcv_fees_top;
      MaterialCardView mcvFeesTop = ViewBindings.findChildViewById(rootView, id);
      if (mcvFeesTop == null) {
        break missingId;
      }

      id = R.id.mcv_my_cards;
      MaterialCardView mcvMyCards = ViewBindings.findChildViewById(rootView, id);
      if (mcvMyCards == null) {
        break missingId;
      }

      id = R.id.mcv_parent;
      MaterialCardView mcvParent = ViewBindings.findChildViewById(rootView, id);
      if (mcvParent == null) {
        break missingId;
      }

      id = R.id.mcv_selector;
      MaterialCardView mcvSelector = ViewBindings.findChildViewById(rootView, id);
      if (mcvSelector == null) {
        break missingId;
      }

      id = R.id.radio_btn_bottom;
      ImageView radioBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnBottom == null) {
        break missingId;
      }

      id = R.id.radio_btn_top;
      ImageView radioBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnTop == null) {
        break missingId;
      }

      id = R.id.tl_card_slider;
      TabLayout tlCardSlider = ViewBindings.findChildViewById(rootView, id);
      if (tlCardSlider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only ToolbarPublicBinding.bind uses it. The null check
      // runs first, so a missing toolbar is reported under its own id and never reaches that bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

      id = R.id.tv_card_open_fee_bottom;
      TextView tvCardOpenFeeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvCardOpenFeeBottom == null) {
        break missingId;
      }

      id = R.id.tv_card_open_fee_top;
      TextView tvCardOpenFeeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCardOpenFeeTop == null) {
        break missingId;
      }

      id = R.id.tv_cards;
      TextView tvCards = ViewBindings.findChildViewById(rootView, id);
      if (tvCards == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_mcv_fees_top_desc;
      TextView tvMcvFeesTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMcvFeesTopDesc == null) {
        break missingId;
      }

      id = R.id.tv_monthly_fee_bottom;
      TextView tvMonthlyFeeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyFeeBottom == null) {
        break missingId;
      }

      id = R.id.tv_monthly_fee_top;
      TextView tvMonthlyFeeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyFeeTop == null) {
        break missingId;
      }

      id = R.id.tv_my_cards;
      TextView tvMyCards = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCards == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_cards;
      ViewPager2 vpCards = ViewBindings.findChildViewById(rootView, id);
      if (vpCards == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. The cast of rootView
      // is the one check made on the root itself.
      return new FragmentCardBinding((ConstraintLayout) rootView, mcvApplyCard, mcvCards,
          mcvDetails, mcvFeesBottom, mcvFeesTop, mcvMyCards, mcvParent, mcvSelector, radioBtnBottom,
          radioBtnTop, tlCardSlider, binding_toolbar, tvCardOpenFeeBottom, tvCardOpenFeeTop, tvCards,
          tvDescription, tvMcvFeesTopDesc, tvMonthlyFeeBottom, tvMonthlyFeeTop, tvMyCards, tvTitle,
          vpCards);
    }
    // The id always comes from R, so the name resolves to a package:id/name form such as
    // "com.pribeza.card:id/vp_cards", which is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind receive it without any throws
    // clause, and bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
