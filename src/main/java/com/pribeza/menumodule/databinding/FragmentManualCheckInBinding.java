/*
 * Wraps the manual check-in layout, rooted at a LinearLayout, with typed references to a back
 * card, a back icon, a confirm card and a reserve text. inflate builds the view tree and passes
 * its root to bind, which checks the four ids in order. If one is missing, bind throws a
 * NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

public final class FragmentManualCheckInBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView cvBack;

    @NonNull
    public final MaterialCardView cvConfirm;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvReserve;

    /**
     * The constructor is private, so instances come only from bind once all four views were found.
     */
    private FragmentManualCheckInBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCardView cvBack, @NonNull MaterialCardView cvConfirm,
            @NonNull ImageView ivBack, @NonNull TextView tvReserve) {
        this.rootView = rootView;
        this.cvBack = cvBack;
        this.cvConfirm = cvConfirm;
        this.ivBack = ivBack;
        this.tvReserve = tvReserve;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentManualCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root has no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentManualCheckInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself while keeping the parent's
        // layout params. The root is added to parent only when attachToParent is true, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_manual_check_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentManualCheckInBinding bind(@NonNull View rootView) {
        // The id of the first missing view is kept so the error can name it.
        int id;
        // id is updated before each lookup, so a break leaves it on the missing view. If
        // cv_confirm is absent, cv_back was already found and the message names cv_confirm.
        missingId: {
            id = R.id.cv_back;
            MaterialCardView cvBack = ViewBindings.findChildViewById(rootView, id);
            if (cvBack == null) {
                break missingId;
            }

            id = R.id.cv_confirm;
            MaterialCardView cvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (cvConfirm == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_reserve;
            TextView tvReserve = ViewBindings.findChildViewById(rootView, id);
            if (tvReserve == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Another type throws a ClassCastException here, and
            // only after all four lookups have passed.
            return new FragmentManualCheckInBinding((LinearLayout) rootView, cvBack, cvConfirm,
                    ivBack, tvReserve);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
