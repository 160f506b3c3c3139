/*
 * Binds the fragment_custom_audio_on_the_call layout, whose ConstraintLayout root holds hang-up,
 * minimize, mute, speaker and switch-to-video image views, a circular avatar, a MaterialCardView
 * button holder, a timer text and a name text. inflate creates the tree, and bind resolves those
 * nine children by id, one after another, building the binding only when every one is present. A
 * missing child ends in a NullPointerException whose message carries the resource name of the
 * first id not found.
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

public final class FragmentCustomAudioOnTheCallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Several fields differ from their ids: ivHangUp, ivMinimize, ivMute and ivSpeaker are read
     * from iv_hangUp, iv_minimize, iv_mute and iv_speaker, and mcvButtonHolder and tvTimer from
     * mcv_button_holder and tv_timer.
     */
    @NonNull
    public final ImageView ivHangUp;

    @NonNull
    public final ImageView ivMinimize;

    @NonNull
    public final ImageView ivMute;

    @NonNull
    public final ImageView ivSpeaker;

    @NonNull
    public final ImageView ivSwitchToVideo;

    @NonNull
    public final CircleImageView ivUserAvatar;

    @NonNull
    public final MaterialCardView mcvButtonHolder;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvUserName;

    private FragmentCustomAudioOnTheCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivHangUp, @NonNull ImageView ivMinimize, @NonNull ImageView ivMute,
            @NonNull ImageView ivSpeaker, @NonNull ImageView ivSwitchToVideo,
            @NonNull CircleImageView ivUserAvatar, @NonNull MaterialCardView mcvButtonHolder,
            @NonNull TextView tvTimer, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivHangUp = ivHangUp;
        this.ivMinimize = ivMinimize;
        this.ivMute = ivMute;
        this.ivSpeaker = ivSpeaker;
        this.ivSwitchToVideo = ivSwitchToVideo;
        this.ivUserAvatar = ivUserAvatar;
        this.mcvButtonHolder = mcvButtonHolder;
        this.tvTimer = tvTimer;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomAudioOnTheCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomAudioOnTheCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params;
        // the optional attach below needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_custom_audio_on_the_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomAudioOnTheCallBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it is the id that returned null.
        int id;
        // Lookups run in field order and stop at the first failure. Example: with iv_hangUp,
        // iv_minimize and iv_mute found but iv_speaker absent, id stays R.id.iv_speaker and the
        // later five children are never searched.
        missingId: {
            id = R.id.iv_hangUp;
            ImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
            if (ivHangUp == null) {
                break missingId;
            }

            id = R.id.iv_minimize;
            ImageView ivMinimize = ViewBindings.findChildViewById(rootView, id);
            if (ivMinimize == null) {
                break missingId;
            }

            id = R.id.iv_mute;
            ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
            if (ivMute == null) {
                break missingId;
            }

            id = R.id.iv_speaker;
            ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeaker == null) {
                break missingId;
            }

            id = R.id.ivSwitchToVideo;
            // Each result takes its variable's type; a view found with this id but of another
            // class fails with ClassCastException rather than breaking out.
            ImageView ivSwitchToVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchToVideo == null) {
                break missingId;
            }

            id = R.id.ivUserAvatar;
            CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.mcv_button_holder;
            MaterialCardView mcvButtonHolder = ViewBindings.findChildViewById(rootView, id);
            if (mcvButtonHolder == null) {
                break missingId;
            }

            id = R.id.tv_timer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // All nine references are non-null at this point; the root cast still throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentCustomAudioOnTheCallBinding((ConstraintLayout) rootView, ivHangUp,
                    ivMinimize, ivMute, ivSpeaker, ivSwitchToVideo, ivUserAvatar, mcvButtonHolder,
                    tvTimer, tvUserName);
        }
        // Maps the numeric id to its package:type/entry name so the error identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
