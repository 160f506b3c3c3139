/*
 * Wraps the checkout shimmer layout, whose root is a LinearLayout, without references to any
 * child, so getRoot is its only view. inflate builds the tree, and bind just checks the root and
 * casts it.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribeza.menumodule.R;

public final class FragmentMenuCheckoutShimmerLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentMenuCheckoutShimmerLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMenuCheckoutShimmerLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMenuCheckoutShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the root can be handed to bind. It is added to parent only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_menu_checkout_shimmer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMenuCheckoutShimmerLayoutBinding bind(@NonNull View rootView) {
        // This explicit null test is the only check, because there are no child ids to look up.
        // Any non-null LinearLayout root binds.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type throws a ClassCastException.
        return new FragmentMenuCheckoutShimmerLayoutBinding((LinearLayout) rootView);
    }
}
