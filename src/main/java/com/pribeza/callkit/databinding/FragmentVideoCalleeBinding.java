/*
 * Binds the fragment_video_callee layout: accept and reject image views, a circular avatar and a
 * name text inside a ConstraintLayout root. Its fields and ids match FragmentAudioCalleeBinding
 * one for one; only the inflated layout differs. bind resolves the four children in order and, if
 * any is missing, throws naming the first absent id.
 */
package com.pribeza.callkit.databinding;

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

import com.pribeza.callkit.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentVideoCalleeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAccept;

    @NonNull
    public final ImageView ivReject;

    @NonNull
    public final CircleImageView ivUserAvatar;

    @NonNull
    public final TextView tvUserName;

    private FragmentVideoCalleeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAccept, @NonNull ImageView ivReject,
            @NonNull CircleImageView ivUserAvatar, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivAccept = ivAccept;
        this.ivReject = ivReject;
        this.ivUserAvatar = ivUserAvatar;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoCalleeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoCalleeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation borrows layout params from parent without attaching; attachToParent true with
        // a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_video_callee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoCalleeBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the error path below reports the right one.
        int id;
        // A null lookup breaks straight to the error path. Example: ivAccept, ivReject and
        // ivUserAvatar found but tvUserName absent leaves id at R.id.tvUserName, and no binding is
        // made.
        missingId: {
            id = R.id.ivAccept;
            ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
            if (ivAccept == null) {
                break missingId;
            }

            id = R.id.ivReject;
            ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
            if (ivReject == null) {
                break missingId;
            }

            id = R.id.ivUserAvatar;
            // Typed through its variable, so a view under this id that is not a CircleImageView
            // throws ClassCastException.
            CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root cast runs only after all four children exist and fails if the root is not a
            // ConstraintLayout.
            return new FragmentVideoCalleeBinding((ConstraintLayout) rootView, ivAccept, ivReject,
                    ivUserAvatar, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
