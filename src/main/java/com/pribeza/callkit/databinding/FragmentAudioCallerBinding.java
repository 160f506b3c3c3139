/*
 * Binds the fragment_audio_caller layout: hang-up, mute and speaker image views, a circular
 * avatar, a MaterialCardView button holder, a connecting-tip text and a name text, all under a
 * ConstraintLayout root. inflate produces the tree and defers to bind, which resolves the seven
 * children by id in declaration order and fails on the first absent one. The binding holds no
 * state beyond these final references.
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

import com.google.android.material.card.MaterialCardView;
import com.pribeza.callkit.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAudioCallerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHangUp;

    @NonNull
    public final ImageView ivMute;

    @NonNull
    public final ImageView ivSpeaker;

    @NonNull
    public final CircleImageView ivUserAvatar;

    /**
     * Looked up by R.id.mcv_button_holder, and tvConnectingTip by R.id.tv_connecting_tip, while
     * the other fields share their id's name.
     */
    @NonNull
    public final MaterialCardView mcvButtonHolder;

    @NonNull
    public final TextView tvConnectingTip;

    @NonNull
    public final TextView tvUserName;

    private FragmentAudioCallerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivHangUp, @NonNull ImageView ivMute, @NonNull ImageView ivSpeaker,
            @NonNull CircleImageView ivUserAvatar, @NonNull MaterialCardView mcvButtonHolder,
            @NonNull TextView tvConnectingTip, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivHangUp = ivHangUp;
        this.ivMute = ivMute;
        this.ivSpeaker = ivSpeaker;
        this.ivUserAvatar = ivUserAvatar;
        this.mcvButtonHolder = mcvButtonHolder;
        this.tvConnectingTip = tvConnectingTip;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAudioCallerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAudioCallerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, lends its layout params to the inflated root; attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_audio_caller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAudioCallerBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, on failure, it still identifies the missing view.
        int id;
        // A null from any lookup breaks out of this block and skips the constructor. Example: if
        // ivHangUp, ivMute and ivSpeaker resolve but ivUserAvatar does not, id is
        // R.id.ivUserAvatar when control reaches the error path.
        missingId: {
            id = R.id.ivHangUp;
            ImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
            if (ivHangUp == null) {
                break missingId;
            }

            id = R.id.ivMute;
            ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
            if (ivMute == null) {
                break missingId;
            }

            id = R.id.ivSpeaker;
            ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeaker == null) {
                break missingId;
            }

            id = R.id.ivUserAvatar;
            CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.mcv_button_holder;
            // Each result takes the type of its variable, so a view with the right id but another
            // class fails with ClassCastException rather than a null.
            MaterialCardView mcvButtonHolder = ViewBindings.findChildViewById(rootView, id);
            if (mcvButtonHolder == null) {
                break missingId;
            }

            id = R.id.tv_connecting_tip;
            TextView tvConnectingTip = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectingTip == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all seven children exist; the root must also be a ConstraintLayout
            // or the cast throws.
            return new FragmentAudioCallerBinding((ConstraintLayout) rootView, ivHangUp, ivMute,
                    ivSpeaker, ivUserAvatar, mcvButtonHolder, tvConnectingTip, tvUserName);
        }
        // Converts the failed id to its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
