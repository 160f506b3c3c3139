/*
 * Binds twenty-two views of the fragment_home layout to final fields, among them a banner, stay
 * and travel tiles, an announcements card, a card-offers RecyclerView, user name and image views
 * and a text view named testBed. The root is a BounceNestedScrollView and is exposed both by
 * getRoot and by the scrollview field. Both inflate overloads end in bind, which looks up
 * twenty-one children by id, casts the root once for scrollview, and calls the private constructor
 * only after every lookup succeeds, so no field is ever null.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.BounceNestedScrollView;
import com.peldevo.module.components.RoundImageView;
import com.peldevo.module.components.RoundLinearLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final BounceNestedScrollView rootView;

  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final RoundLinearLayout card;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAnnouncements;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final ImageView ivStayIcon;

  @NonNull
  public final ImageView ivTravelIcon;

  @NonNull
  public final RoundImageView ivUserImage;

  @NonNull
  public final LinearLayout llWelcomeUser;

  @NonNull
  public final MaterialCardView mcvAnnouncements;

  @NonNull
  public final MaterialCardView mcvClose;

  @NonNull
  public final RoundLinearLayout rllStay;

  @NonNull
  public final RoundLinearLayout rllTravel;

  @NonNull
  public final RecyclerView rvCardOffers;

  /**
   * Not a separate child: it is rootView cast to its own type, so it and getRoot always return one
   * object.
   */
  @NonNull
  public final BounceNestedScrollView scrollview;

  @NonNull
  public final TextView testBed;

  @NonNull
  public final TextView tvCardOffers;

  @NonNull
  public final TextView tvStay;

  @NonNull
  public final TextView tvTravel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWelcomeText;

  /**
   * Receives the root twice, once as rootView and once as scrollview, both from the same view in
   * bind.
   */
  private FragmentHomeBinding(@NonNull BounceNestedScrollView rootView,
      @NonNull ConstraintLayout banner, @NonNull RoundLinearLayout card,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivAnnouncements,
      @NonNull ImageView ivBack, @NonNull ShapeableImageView ivBanner,
      @NonNull ImageView ivStayIcon, @NonNull ImageView ivTravelIcon,
      @NonNull RoundImageView ivUserImage, @NonNull LinearLayout llWelcomeUser,
      @NonNull MaterialCardView mcvAnnouncements, @NonNull MaterialCardView mcvClose,
      @NonNull RoundLinearLayout rllStay, @NonNull RoundLinearLayout rllTravel,
      @NonNull RecyclerView rvCardOffers, @NonNull BounceNestedScrollView scrollview,
      @NonNull TextView testBed, @NonNull TextView tvCardOffers, @NonNull TextView tvStay,
      @NonNull TextView tvTravel, @NonNull TextView tvUserName, @NonNull TextView tvWelcomeText) {
    this.rootView = rootView;
    this.banner = banner;
    this.card = card;
    this.flContainer = flContainer;
    this.ivAnnouncements = ivAnnouncements;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivStayIcon = ivStayIcon;
    this.ivTravelIcon = ivTravelIcon;
    this.ivUserImage = ivUserImage;
    this.llWelcomeUser = llWelcomeUser;
    this.mcvAnnouncements = mcvAnnouncements;
    this.mcvClose = mcvClose;
    this.rllStay = rllStay;
    this.rllTravel = rllTravel;
    this.rvCardOffers = rvCardOffers;
    this.scrollview = scrollview;
    this.testBed = testBed;
    this.tvCardOffers = tvCardOffers;
    this.tvStay = tvStay;
    this.tvTravel = tvTravel;
    this.tvUserName = tvUserName;
    this.tvWelcomeText = tvWelcomeText;
  }

  @Override
  @NonNull
  public BounceNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the scroll view root that bind
    // casts, not parent; parent only informs layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Ids are checked alphabetically by name; if card and tv_stay were both missing, card would
      // be reported since it comes first.
      id = R.id.banner;
      ConstraintLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.card;
      RoundLinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_announcements;
      ImageView ivAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncements == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // findChildViewById is generic, so the view is cast to the declared type on assignment; if
      // the layout's iv_back were not an ImageView this line would throw ClassCastException rather
      // than reach the null check.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_stay_icon;
      ImageView ivStayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStayIcon == null) {
        break missingId;
      }

      id = R.id.iv_travel_icon;
      ImageView ivTravelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      RoundImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ll_welcome_user;
      LinearLayout llWelcomeUser = ViewBindings.findChildViewById(rootView, id);
      if (llWelcomeUser == null) {
        break missingId;
      }

      id = R.id.mcv_announcements;
      MaterialCardView mcvAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (mcvAnnouncements == null) {
        break missingId;
      }

      id = R.id.mcv_close;
      MaterialCardView mcvClose = ViewBindings.findChildViewById(rootView, id);
      if (mcvClose == null) {
        break missingId;
      }

      id = R.id.rll_stay;
      RoundLinearLayout rllStay = ViewBindings.findChildViewById(rootView, id);
      if (rllStay == null) {
        break missingId;
      }

      id = R.id.rll_travel;
      RoundLinearLayout rllTravel = ViewBindings.findChildViewById(rootView, id);
      if (rllTravel == null) {
        break missingId;
      }

      id = R.id.rv_card_offers;
      RecyclerView rvCardOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvCardOffers == null) {
        break missingId;
      }

      // The root is the scroll view itself, and findChildViewById searches only below the root, so
      // it is cast rather than looked up; since this cast comes before the test_bed check, a root
      // of another type throws ClassCastException even if later views are also missing.
      BounceNestedScrollView scrollview = (BounceNestedScrollView) rootView;

      // From here on, lookups resume below the root in the same alphabetical order.
      id = R.id.test_bed;
      TextView testBed = ViewBindings.findChildViewById(rootView, id);
      if (testBed == null) {
        break missingId;
      }

      id = R.id.tv_card_offers;
      TextView tvCardOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvCardOffers == null) {
        break missingId;
      }

      id = R.id.tv_stay;
      TextView tvStay = ViewBindings.findChildViewById(rootView, id);
      if (tvStay == null) {
        break missingId;
      }

      id = R.id.tv_travel;
      TextView tvTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvTravel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_welcome_text;
      TextView tvWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeText == null) {
        break missingId;
      }

      // The second cast repeats the one stored in scrollview, so both arguments refer to the same
      // view.
      return new FragmentHomeBinding((BounceNestedScrollView) rootView, banner, card, flContainer,
          ivAnnouncements, ivBack, ivBanner, ivStayIcon, ivTravelIcon, ivUserImage, llWelcomeUser,
          mcvAnnouncements, mcvClose, rllStay, rllTravel, rvCardOffers, scrollview, testBed,
          tvCardOffers, tvStay, tvTravel, tvUserName, tvWelcomeText);
    }
    // With tv_welcome_text missing, id holds R.id.tv_welcome_text, and the message reads Missing
    // required view with ID: followed by its package:id/tv_welcome_text name.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so bind's result never needs a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
