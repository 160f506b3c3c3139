/*
 * Binds the fragment_apply_physical_card layout to typed fields, so callers can reach its views
 * without doing their own lookups. inflate builds the view tree from the layout and passes its
 * root to bind. bind finds each required child by id, wraps the toolbar child in its own
 * ToolbarPublicBinding, and returns an instance that holds them all. Every field is final and set
 * once by the private constructor, so one instance always reflects a single view tree. If any
 * required id is absent, bind throws rather than returning a partly filled object.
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
import com.pribeza.card.R;

public final class FragmentApplyPhysicalCardBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardOnTheWay;

  @NonNull
  public final ImageView ivSettingUpCard;

  @NonNull
  public final MaterialCardView mcvBackToHome;

  @NonNull
  public final MaterialCardView mcvParent;

  /**
   * Holds the nested binding object for the included toolbar, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarPublicBinding toolbar;

  @NonNull
  public final TextView tvSettingUpCard;

  @NonNull
  public final TextView tvSettingUpCardDesc;

  @NonNull
  public final ViewPager2 vpApplyLayout;

  private FragmentApplyPhysicalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardOnTheWay, @NonNull ImageView ivSettingUpCard,
      @NonNull MaterialCardView mcvBackToHome, @NonNull MaterialCardView mcvParent,
      @NonNull ToolbarPublicBinding toolbar, @NonNull TextView tvSettingUpCard,
      @NonNull TextView tvSettingUpCardDesc, @NonNull ViewPager2 vpApplyLayout) {
    this.rootView = rootView;
    this.clCardOnTheWay = clCardOnTheWay;
    this.ivSettingUpCard = ivSettingUpCard;
    this.mcvBackToHome = mcvBackToHome;
    this.mcvParent = mcvParent;
    this.toolbar = toolbar;
    this.tvSettingUpCard = tvSettingUpCard;
    this.tvSettingUpCardDesc = tvSettingUpCardDesc;
    this.vpApplyLayout = vpApplyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyPhysicalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyPhysicalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; passing false
    // here leaves the attaching to the check below, so the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_apply_physical_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyPhysicalCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_card_on_the_way;
      ConstraintLayout clCardOnTheWay = ViewBindings.findChildViewById(rootView, id);
      if (clCardOnTheWay == null) {
        break missingId;
      }

      id = R.id.iv_setting_up_card;
      ImageView ivSettingUpCard = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingUpCard == null) {
        break missingId;
      }

      id = R.id.mcv_back_to_home;
      MaterialCardView mcvBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (mcvBackToHome == null) {
        break missingId;
      }

      id = R.id.mcv_parent;
      MaterialCardView mcvParent = ViewBindings.findChildViewById(rootView, id);
      if (mcvParent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

      id = R.id.tv_setting_up_card;
      TextView tvSettingUpCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUpCard == null) {
        break missingId;
      }

      id = R.id.tv_setting_up_card_desc;
      TextView tvSettingUpCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUpCardDesc == null) {
        break missingId;
      }

      id = R.id.vp_apply_layout;
      ViewPager2 vpApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (vpApplyLayout == null) {
        break missingId;
      }

      // The cast means bind needs a root that is a ConstraintLayout; a root of another type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new FragmentApplyPhysicalCardBinding((ConstraintLayout) rootView, clCardOnTheWay,
          ivSettingUpCard, mcvBackToHome, mcvParent, binding_toolbar, tvSettingUpCard,
          tvSettingUpCardDesc, vpApplyLayout);
    }
    // This is reached only through a break, and id still holds the first id that failed.
    // getResourceName turns that id into a readable name, for example one ending in
    // id/vp_apply_layout, so the message names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
