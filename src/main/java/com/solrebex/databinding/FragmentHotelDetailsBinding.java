/*
 * Holds typed references to the views of the fragment_hotel_details layout, whose root is a
 * CoordinatorLayout. Either inflate overload builds the view tree and hands its root to bind, and
 * callers that already have an inflated tree call bind directly. bind resolves each required view
 * by id and calls the private constructor only once all of them have been found; otherwise it
 * throws. The included shimmer layout is kept as its own HotelDetailsShimmerLayoutBinding rather
 * than as a plain View, and no field changes after construction.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solrebex.R;
import com.solrebex.views.components.RoundLinearLayout;
import com.solrebex.views.components.StarRatingView;

/**
 * Nothing outside bind can create an instance, because the constructor is private; the ViewBinding
 * interface only asks for getRoot.
 */
public final class FragmentHotelDetailsBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to CoordinatorLayout; getRoot is the only way to
   * read it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Fields are public and final, so callers read views directly but cannot swap them after bind
   * has set them; the binding itself sets no text, visibility or listeners.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnBackError;

  @NonNull
  public final ImageButton btnFavorite;

  /**
   * A RoundLinearLayout rather than a Button, like rllShowAllReviews, so any click behaviour has
   * to be attached by the caller to this layout.
   */
  @NonNull
  public final RoundLinearLayout btnViewRooms;

  @NonNull
  public final ConstraintLayout clNoHotelDetails;

  @NonNull
  public final FrameLayout flHotelImages;

  @NonNull
  public final FrameLayout hotelMapContainer;

  @NonNull
  public final ImageView ivLaurelWreathLeft;

  @NonNull
  public final ImageView ivLaurelWreathRight;

  @NonNull
  public final ImageView ivNoHotelDetails;

  @NonNull
  public final LinearLayout llActionButtons;

  @NonNull
  public final LinearLayout llActionButtonsError;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final RoundLinearLayout rllShowAllReviews;

  @NonNull
  public final RecyclerView rvAmenities;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final NestedScrollView scrollViewContent;

  /**
   * Not a view but the binding of the included shimmer layout, giving typed access to the views
   * inside that include.
   */
  @NonNull
  public final HotelDetailsShimmerLayoutBinding shimmerLayout;

  @NonNull
  public final StarRatingView starRatingView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllAmenities;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvImagesCount;

  @NonNull
  public final TextView tvNoHotelDetailsMessage;

  @NonNull
  public final TextView tvNoHotelDetailsTitle;

  @NonNull
  public final TextView tvPerNight;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvScoreCount;

  @NonNull
  public final TextView tvScoreValue;

  @NonNull
  public final TextView tvShowOnMap;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final TextView tvWhereStaying;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View viewGradientOverlay;

  @NonNull
  public final ViewPager2 vpHotelImages;

  @NonNull
  public final WebView wvAboutDescription;

  /**
   * Bound from R.id.wv_Policies, whose capitalisation differs from the field name; renaming either
   * side means keeping bind's lookup in step.
   */
  @NonNull
  public final WebView wvPolicies;

  /**
   * Reached only from bind, after every lookup has returned a non-null view, so no field of a
   * built instance is null. Many neighbouring parameters share a type, such as the long run of
   * TextViews, so swapping two arguments would still compile and silently cross the fields.
   */
  private FragmentHotelDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnBackError,
      @NonNull ImageButton btnFavorite, @NonNull RoundLinearLayout btnViewRooms,
      @NonNull ConstraintLayout clNoHotelDetails, @NonNull FrameLayout flHotelImages,
      @NonNull FrameLayout hotelMapContainer, @NonNull ImageView ivLaurelWreathLeft,
      @NonNull ImageView ivLaurelWreathRight, @NonNull ImageView ivNoHotelDetails,
      @NonNull LinearLayout llActionButtons, @NonNull LinearLayout llActionButtonsError,
      @NonNull LinearLayout llBottomBar, @NonNull RoundLinearLayout rllShowAllReviews,
      @NonNull RecyclerView rvAmenities, @NonNull RecyclerView rvReviews,
      @NonNull NestedScrollView scrollViewContent,
      @NonNull HotelDetailsShimmerLayoutBinding shimmerLayout,
      @NonNull StarRatingView starRatingView, @NonNull TextView tvAddress,
      @NonNull TextView tvAllAmenities, @NonNull TextView tvHotelName,
      @NonNull TextView tvImagesCount, @NonNull TextView tvNoHotelDetailsMessage,
      @NonNull TextView tvNoHotelDetailsTitle, @NonNull TextView tvPerNight,
      @NonNull TextView tvPrice, @NonNull TextView tvRating, @NonNull TextView tvReviewCount,
      @NonNull TextView tvScoreCount, @NonNull TextView tvScoreValue, @NonNull TextView tvShowOnMap,
      @NonNull TextView tvViewMore, @NonNull TextView tvWhereStaying, @NonNull View vDivider,
      @NonNull View viewGradientOverlay, @NonNull ViewPager2 vpHotelImages,
      @NonNull WebView wvAboutDescription, @NonNull WebView wvPolicies) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBackError = btnBackError;
    this.btnFavorite = btnFavorite;
    this.btnViewRooms = btnViewRooms;
    this.clNoHotelDetails = clNoHotelDetails;
    this.flHotelImages = flHotelImages;
    this.hotelMapContainer = hotelMapContainer;
    this.ivLaurelWreathLeft = ivLaurelWreathLeft;
    this.ivLaurelWreathRight = ivLaurelWreathRight;
    this.ivNoHotelDetails = ivNoHotelDetails;
    this.llActionButtons = llActionButtons;
    this.llActionButtonsError = llActionButtonsError;
    this.llBottomBar = llBottomBar;
    this.rllShowAllReviews = rllShowAllReviews;
    this.rvAmenities = rvAmenities;
    this.rvReviews = rvReviews;
    this.scrollViewContent = scrollViewContent;
    this.shimmerLayout = shimmerLayout;
    this.starRatingView = starRatingView;
    this.tvAddress = tvAddress;
    this.tvAllAmenities = tvAllAmenities;
    this.tvHotelName = tvHotelName;
    this.tvImagesCount = tvImagesCount;
    this.tvNoHotelDetailsMessage = tvNoHotelDetailsMessage;
    this.tvNoHotelDetailsTitle = tvNoHotelDetailsTitle;
    this.tvPerNight = tvPerNight;
    this.tvPrice = tvPrice;
    this.tvRating = tvRating;
    this.tvReviewCount = tvReviewCount;
    this.tvScoreCount = tvScoreCount;
    this.tvScoreValue = tvScoreValue;
    this.tvShowOnMap = tvShowOnMap;
    this.tvViewMore = tvViewMore;
    this.tvWhereStaying = tvWhereStaying;
    this.vDivider = vDivider;
    this.viewGradientOverlay = viewGradientOverlay;
    this.vpHotelImages = vpHotelImages;
    this.wvAboutDescription = wvAboutDescription;
    this.wvPolicies = wvPolicies;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the layout's real
   * root type without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to create layout params from, so layout_ attributes on
   * the layout's root take effect only once some caller adds the view to a container.
   */
  @NonNull
  public static FragmentHotelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, if given, still supplies matching layout params,
    // while attaching is done by hand below so that the returned view is the layout's own root,
    // which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_hotel_details, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception leaves the root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Performs lookups only and creates no views, so it can be called on any tree inflated from this
   * layout, provided the root is a CoordinatorLayout.
   */
  @NonNull
  public static FragmentHotelDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // The labelled block is the sole exit for a failed lookup. Each break skips the return and
    // lands on the error code after the block, with id still holding the id that failed. Lookups
    // follow the field order, so if tvPrice and tvRating were both absent, the search would stop
    // at tvPrice and only that id would be named.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the views below rootView and returns null when no view has the
      // id. A view with the id but of another class fails the cast on assignment instead of
      // reaching the null check.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBackError;
      ImageButton btnBackError = ViewBindings.findChildViewById(rootView, id);
      if (btnBackError == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      ImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnViewRooms;
      RoundLinearLayout btnViewRooms = ViewBindings.findChildViewById(rootView, id);
      if (btnViewRooms == null) {
        break missingId;
      }

      // Ids mix camelCase and snake_case, for example btnViewRooms and cl_no_hotel_details, so
      // each lookup must use the exact id the layout declares, not one derived from the field
      // name.
      id = R.id.cl_no_hotel_details;
      ConstraintLayout clNoHotelDetails = ViewBindings.findChildViewById(rootView, id);
      if (clNoHotelDetails == null) {
        break missingId;
      }

      id = R.id.fl_hotel_images;
      FrameLayout flHotelImages = ViewBindings.findChildViewById(rootView, id);
      if (flHotelImages == null) {
        break missingId;
      }

      id = R.id.hotelMapContainer;
      FrameLayout hotelMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotelMapContainer == null) {
        break missingId;
      }

      id = R.id.iv_laurel_wreath_left;
      ImageView ivLaurelWreathLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLaurelWreathLeft == null) {
        break missingId;
      }

      id = R.id.iv_laurel_wreath_right;
      ImageView ivLaurelWreathRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLaurelWreathRight == null) {
        break missingId;
      }

      id = R.id.iv_no_hotel_details;
      ImageView ivNoHotelDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivNoHotelDetails == null) {
        break missingId;
      }

      id = R.id.ll_action_buttons;
      LinearLayout llActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (llActionButtons == null) {
        break missingId;
      }

      id = R.id.ll_action_buttons_error;
      LinearLayout llActionButtonsError = ViewBindings.findChildViewById(rootView, id);
      if (llActionButtonsError == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.rll_show_all_reviews;
      RoundLinearLayout rllShowAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (rllShowAllReviews == null) {
        break missingId;
      }

      id = R.id.rvAmenities;
      RecyclerView rvAmenities = ViewBindings.findChildViewById(rootView, id);
      if (rvAmenities == null) {
        break missingId;
      }

      id = R.id.rv_reviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.scroll_view_content;
      NestedScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // Fetched as a plain View because only its presence is checked here; the typed binding for
      // it is built on the next step.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Runs only once the include has been found. The nested bind then resolves the views inside
      // it, and anything it reports about those views does not pass through this block's break.
      HotelDetailsShimmerLayoutBinding binding_shimmerLayout = HotelDetailsShimmerLayoutBinding.bind(shimmerLayout);

      // StarRatingView, like RoundLinearLayout, is an app view class; its type is enforced only by
      // the cast on assignment.
      id = R.id.starRatingView;
      StarRatingView starRatingView = ViewBindings.findChildViewById(rootView, id);
      if (starRatingView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAllAmenities;
      TextView tvAllAmenities = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAmenities == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tv_images_count;
      TextView tvImagesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImagesCount == null) {
        break missingId;
      }

      id = R.id.tv_no_hotel_details_message;
      TextView tvNoHotelDetailsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHotelDetailsMessage == null) {
        break missingId;
      }

      id = R.id.tv_no_hotel_details_title;
      TextView tvNoHotelDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHotelDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_per_night;
      TextView tvPerNight = ViewBindings.findChildViewById(rootView, id);
      if (tvPerNight == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvReviewCount;
      TextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.tvScoreCount;
      TextView tvScoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCount == null) {
        break missingId;
      }

      id = R.id.tvScoreValue;
      TextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreValue == null) {
        break missingId;
      }

      id = R.id.tvShowOnMap;
      TextView tvShowOnMap = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOnMap == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.tv_where_staying;
      TextView tvWhereStaying = ViewBindings.findChildViewById(rootView, id);
      if (tvWhereStaying == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_gradient_overlay;
      View viewGradientOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientOverlay == null) {
        break missingId;
      }

      id = R.id.vpHotelImages;
      ViewPager2 vpHotelImages = ViewBindings.findChildViewById(rootView, id);
      if (vpHotelImages == null) {
        break missingId;
      }

      id = R.id.wv_about_description;
      WebView wvAboutDescription = ViewBindings.findChildViewById(rootView, id);
      if (wvAboutDescription == null) {
        break missingId;
      }

      id = R.id.wv_Policies;
      WebView wvPolicies = ViewBindings.findChildViewById(rootView, id);
      if (wvPolicies == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only here, after all lookups succeed; a root of any
      // other type throws ClassCastException instead of the missing-view error.
      return new FragmentHotelDetailsBinding((CoordinatorLayout) rootView, btnBack, btnBackError,
          btnFavorite, btnViewRooms, clNoHotelDetails, flHotelImages, hotelMapContainer,
          ivLaurelWreathLeft, ivLaurelWreathRight, ivNoHotelDetails, llActionButtons,
          llActionButtonsError, llBottomBar, rllShowAllReviews, rvAmenities, rvReviews,
          scrollViewContent, binding_shimmerLayout, starRatingView, tvAddress, tvAllAmenities,
          tvHotelName, tvImagesCount, tvNoHotelDetailsMessage, tvNoHotelDetailsTitle, tvPerNight,
          tvPrice, tvRating, tvReviewCount, tvScoreCount, tvScoreValue, tvShowOnMap, tvViewMore,
          tvWhereStaying, vDivider, viewGradientOverlay, vpHotelImages, wvAboutDescription,
          wvPolicies);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, so the
    // message shows the layout's id, e.g. one ending in id/tv_per_night when tvPerNight is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a binding with every field set
    // or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
