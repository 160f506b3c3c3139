/*
 * Wraps the basket layout, rooted at a ConstraintLayout, with typed references to an action bar,
 * two cards, an image, an empty-basket container, the basket RecyclerView and a title text.
 * Callers get an instance from inflate, which inflates the layout and hands the root to bind, or
 * by passing an already inflated root to bind. bind checks all seven ids in a fixed order and
 * builds the object only when each one is found. Otherwise it throws a NullPointerException naming
 * the first missing id.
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

import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

public final class FragmentMenuBasketBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout actionBar;

    @NonNull
    public final MaterialCardView cvOrders;

    @NonNull
    public final MaterialCardView cvStart;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout llEmptyBasket;

    @NonNull
    public final RecyclerView rvBasketList;

    @NonNull
    public final TextView tvBaskets;

    /**
     * The constructor is private, and each argument comes from a successful lookup in bind.
     */
    private FragmentMenuBasketBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout actionBar, @NonNull MaterialCardView cvOrders,
            @NonNull MaterialCardView cvStart, @NonNull ImageView imageView,
            @NonNull LinearLayout llEmptyBasket, @NonNull RecyclerView rvBasketList,
            @NonNull TextView tvBaskets) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.cvOrders = cvOrders;
        this.cvStart = cvStart;
        this.imageView = imageView;
        this.llEmptyBasket = llEmptyBasket;
        this.rvBasketList = rvBasketList;
        this.tvBaskets = tvBaskets;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMenuBasketBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling inflate with a null parent and no attaching, so the root has no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMenuBasketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets bind receive the layout root itself. The root is added
        // to parent below only on request, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_menu_basket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMenuBasketBinding bind(@NonNull View rootView) {
        // The id of the first missing view is kept so the error can name it.
        int id;
        // id tracks the lookup in progress, so breaking out leaves it on the first missing view.
        // Example: if action_bar and cv_orders exist but cv_start does not, the error names
        // cv_start and the remaining four ids are never checked.
        missingId: {
            id = R.id.action_bar;
            ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.cv_orders;
            MaterialCardView cvOrders = ViewBindings.findChildViewById(rootView, id);
            if (cvOrders == null) {
                break missingId;
            }

            id = R.id.cv_start;
            MaterialCardView cvStart = ViewBindings.findChildViewById(rootView, id);
            if (cvStart == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ll_empty_basket;
            LinearLayout llEmptyBasket = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyBasket == null) {
                break missingId;
            }

            id = R.id.rv_basket_list;
            RecyclerView rvBasketList = ViewBindings.findChildViewById(rootView, id);
            if (rvBasketList == null) {
                break missingId;
            }

            id = R.id.tv_baskets;
            TextView tvBaskets = ViewBindings.findChildViewById(rootView, id);
            if (tvBaskets == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Otherwise the cast throws a ClassCastException,
            // even though all seven lookups passed.
            return new FragmentMenuBasketBinding((ConstraintLayout) rootView, actionBar, cvOrders,
                    cvStart, imageView, llEmptyBasket, rvBasketList, tvBaskets);
        }
        // getResourceName gives the full resource name for id, for example one ending in
        // rv_basket_list, and that name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
