/*
 * Wraps the food-detail layout, whose root is a SwipeRefreshLayout, in one object that holds a
 * typed reference to each view the screen needs. Callers either call inflate, which inflates the
 * layout and passes its root to bind, or hand an already inflated root to bind directly. bind
 * looks up each required id in a fixed order and builds the object only once every view is found.
 * The first absent id stops the lookup and is reported by name in a NullPointerException. One
 * child is not kept as a plain view: it is wrapped by AddToCartButtonsLayoutBinding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

public final class FragmentFoodDetailBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind stores the same root object here and in swipeRefreshLayout,
     * so both fields refer to one view.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * A nested binding built from the view with id buttons_layout. Its own children are reached
     * through it rather than through fields of this class.
     */
    @NonNull
    public final AddToCartButtonsLayoutBinding buttonsLayout;

    @NonNull
    public final MaterialCardView cvAddToCart;

    @NonNull
    public final MaterialCardView cvBack;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShopImage;

    @NonNull
    public final LinearLayout llBottomButtons;

    @NonNull
    public final LinearLayout llFoodDetails;

    @NonNull
    public final ShimmerFrameLayout sflFoodDetailImageShimmer;

    @NonNull
    public final ShimmerFrameLayout sflFoodDetailsTextShimmer;

    /**
     * This view is not looked up by id. It is the root view cast to SwipeRefreshLayout, so it is
     * the same object as rootView.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvFoodDescription;

    @NonNull
    public final TextView tvFoodName;

    @NonNull
    public final TextView tvIngredientHeader;

    @NonNull
    public final TextView tvIngredients;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * each argument was found.
     */
    private FragmentFoodDetailBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull AddToCartButtonsLayoutBinding buttonsLayout,
            @NonNull MaterialCardView cvAddToCart, @NonNull MaterialCardView cvBack,
            @NonNull ImageView ivBack, @NonNull ImageView ivShopImage,
            @NonNull LinearLayout llBottomButtons, @NonNull LinearLayout llFoodDetails,
            @NonNull ShimmerFrameLayout sflFoodDetailImageShimmer,
            @NonNull ShimmerFrameLayout sflFoodDetailsTextShimmer,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvFoodDescription,
            @NonNull TextView tvFoodName, @NonNull TextView tvIngredientHeader,
            @NonNull TextView tvIngredients) {
        this.rootView = rootView;
        this.buttonsLayout = buttonsLayout;
        this.cvAddToCart = cvAddToCart;
        this.cvBack = cvBack;
        this.ivBack = ivBack;
        this.ivShopImage = ivShopImage;
        this.llBottomButtons = llBottomButtons;
        this.llFoodDetails = llFoodDetails;
        this.sflFoodDetailImageShimmer = sflFoodDetailImageShimmer;
        this.sflFoodDetailsTextShimmer = sflFoodDetailsTextShimmer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvFoodDescription = tvFoodDescription;
        this.tvFoodName = tvFoodName;
        this.tvIngredientHeader = tvIngredientHeader;
        this.tvIngredients = tvIngredients;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root gets no layout params from a
     * container and is not added to any view.
     */
    @NonNull
    public static FragmentFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflation so that the layout root itself comes back and can be
        // bound. parent only supplies layout params here. When attachToParent is true, parent must
        // be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_food_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFoodDetailBinding bind(@NonNull View rootView) {
        // The id of the first missing view is kept so the error can name it.
        int id;
        // id is set before each lookup, so breaking out of this block leaves id naming the view
        // that was not found. Example: if buttons_layout and cv_add_to_cart are present but
        // cv_back is not, the error names cv_back and the later ids are never checked.
        missingId: {
            id = R.id.buttons_layout;
            View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }
            // The found view is passed to the nested binding's bind, so its own children are
            // wrapped as a unit.
            AddToCartButtonsLayoutBinding binding_buttonsLayout = AddToCartButtonsLayoutBinding.bind(buttonsLayout);

            id = R.id.cv_add_to_cart;
            MaterialCardView cvAddToCart = ViewBindings.findChildViewById(rootView, id);
            if (cvAddToCart == null) {
                break missingId;
            }

            id = R.id.cv_back;
            MaterialCardView cvBack = ViewBindings.findChildViewById(rootView, id);
            if (cvBack == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_shop_image;
            ImageView ivShopImage = ViewBindings.findChildViewById(rootView, id);
            if (ivShopImage == null) {
                break missingId;
            }

            id = R.id.ll_bottom_buttons;
            LinearLayout llBottomButtons = ViewBindings.findChildViewById(rootView, id);
            if (llBottomButtons == null) {
                break missingId;
            }

            id = R.id.ll_food_details;
            LinearLayout llFoodDetails = ViewBindings.findChildViewById(rootView, id);
            if (llFoodDetails == null) {
                break missingId;
            }

            id = R.id.sfl_food_detail_image_shimmer;
            ShimmerFrameLayout sflFoodDetailImageShimmer = ViewBindings.findChildViewById(rootView, id);
            if (sflFoodDetailImageShimmer == null) {
                break missingId;
            }

            id = R.id.sfl_food_details_text_shimmer;
            ShimmerFrameLayout sflFoodDetailsTextShimmer = ViewBindings.findChildViewById(rootView, id);
            if (sflFoodDetailsTextShimmer == null) {
                break missingId;
            }

            // The root is cast here rather than looked up. A root of another type fails at this
            // point with a ClassCastException, before the four text lookups that follow.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.tv_food_description;
            TextView tvFoodDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvFoodDescription == null) {
                break missingId;
            }

            id = R.id.tv_food_name;
            TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
            if (tvFoodName == null) {
                break missingId;
            }

            id = R.id.tv_ingredient_header;
            TextView tvIngredientHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvIngredientHeader == null) {
                break missingId;
            }

            id = R.id.tv_ingredients;
            TextView tvIngredients = ViewBindings.findChildViewById(rootView, id);
            if (tvIngredients == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The root is cast a second time for
            // the rootView argument.
            return new FragmentFoodDetailBinding((SwipeRefreshLayout) rootView, binding_buttonsLayout,
                    cvAddToCart, cvBack, ivBack, ivShopImage, llBottomButtons, llFoodDetails,
                    sflFoodDetailImageShimmer, sflFoodDetailsTextShimmer, swipeRefreshLayout,
                    tvFoodDescription, tvFoodName, tvIngredientHeader, tvIngredients);
        }
        // Turns the numeric id into its resource name so the message can name the view, for
        // example a name ending in tv_ingredients.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
