/*
 * View binding for the activity_main layout. inflate builds the view tree, then bind looks up the
 * required btn_ticketing child and wraps it together with the root ConstraintLayout. If the child
 * is absent, bind fails with the resource name of the missing id.
 */
package com.peldevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.parent.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnTicketing;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnTicketing) {
        this.rootView = rootView;
        this.btnTicketing = btnTicketing;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachToRoot set to false and then added by hand. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup break past the return to the error path, with id
        // still holding the id that was not found.
        missingId: {
            id = R.id.btn_ticketing;
            TextView btnTicketing = ViewBindings.findChildViewById(rootView, id);
            if (btnTicketing == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root throws
            // ClassCastException.
            return new ActivityMainBinding((ConstraintLayout) rootView, btnTicketing);
        }
        // getResourceName turns the numeric id into a readable "package:type/name" string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
