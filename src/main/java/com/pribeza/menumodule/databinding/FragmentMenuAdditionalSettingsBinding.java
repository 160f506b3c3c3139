/*
 * Wraps the additional-settings layout, rooted at a LinearLayout, and exposes the single card with
 * id mcv_deleteAccount. inflate produces the view tree, and bind checks for that one view. If it
 * is absent, bind fails with a NullPointerException that names the id.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

public final class FragmentMenuAdditionalSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView mcvDeleteAccount;

    private FragmentMenuAdditionalSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCardView mcvDeleteAccount) {
        this.rootView = rootView;
        this.mcvDeleteAccount = mcvDeleteAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMenuAdditionalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMenuAdditionalSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation. The root is attached afterwards
        // only if attachToParent is true, and that case needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_menu_additional_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMenuAdditionalSettingsBinding bind(@NonNull View rootView) {
        // The id of the first missing view is kept so the error can name it.
        int id;
        // With only one lookup, a break here always means mcv_deleteAccount was not found.
        missingId: {
            id = R.id.mcv_deleteAccount;
            MaterialCardView mcvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (mcvDeleteAccount == null) {
                break missingId;
            }

            // The cast happens after the lookup. A root that is not a LinearLayout therefore fails
            // with a ClassCastException rather than the missing-id error.
            return new FragmentMenuAdditionalSettingsBinding((LinearLayout) rootView, mcvDeleteAccount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
