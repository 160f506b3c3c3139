/*
 * Gives typed access to the activity_invisible layout, whose single bound view is its
 * ConstraintLayout root. Every inflate path ends in bind, which rejects a null root and casts it,
 * so getRoot and main hand back the same object.
 */
package com.pribeza.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribeza.callkit.R;

public final class ActivityInvisibleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout main;

    private ActivityInvisibleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        // Same instance as rootView, because bind supplies the root for both.
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvisibleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvisibleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; when attachToParent is true the root is
        // added in the next step, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_invisible, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvisibleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException for any other root type.
        ConstraintLayout main = (ConstraintLayout) rootView;

        return new ActivityInvisibleBinding((ConstraintLayout) rootView, main);
    }
}
