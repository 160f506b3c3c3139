/*
 * Binds the fragment_custom_video_on_the_call layout: seven image-view controls, a
 * MaterialCardView button holder, a timer text and two NERtcVideoView surfaces, local and remote,
 * under a ConstraintLayout root. inflate builds the tree, and bind walks the eleven ids in a fixed
 * order, constructing the binding only after every child is found. The first absent id stops the
 * walk and is reported by its resource name in a NullPointerException.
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
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public final class FragmentCustomVideoOnTheCallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Id spelling is mixed: ivHangUp, ivMute and ivVideoOff match their ids, while ivMinimize,
     * ivSpeaker, ivSwitchCamera, ivSwitchToAudio, mcvButtonHolder and tvTimer come from
     * iv_minimize, iv_speaker, iv_switch_camera, iv_switch_to_Audio, mcv_button_holder and
     * tv_timer.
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
    public final ImageView ivSwitchCamera;

    @NonNull
    public final ImageView ivSwitchToAudio;

    @NonNull
    public final ImageView ivVideoOff;

    @NonNull
    public final MaterialCardView mcvButtonHolder;

    @NonNull
    public final TextView tvTimer;

    /**
     * The binding only stores this and videoViewRemote as references and configures nothing on
     * either surface.
     */
    @NonNull
    public final NERtcVideoView videoViewLocal;

    @NonNull
    public final NERtcVideoView videoViewRemote;

    private FragmentCustomVideoOnTheCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivHangUp, @NonNull ImageView ivMinimize, @NonNull ImageView ivMute,
            @NonNull ImageView ivSpeaker, @NonNull ImageView ivSwitchCamera,
            @NonNull ImageView ivSwitchToAudio, @NonNull ImageView ivVideoOff,
            @NonNull MaterialCardView mcvButtonHolder, @NonNull TextView tvTimer,
            @NonNull NERtcVideoView videoViewLocal, @NonNull NERtcVideoView videoViewRemote) {
        this.rootView = rootView;
        this.ivHangUp = ivHangUp;
        this.ivMinimize = ivMinimize;
        this.ivMute = ivMute;
        this.ivSpeaker = ivSpeaker;
        this.ivSwitchCamera = ivSwitchCamera;
        this.ivSwitchToAudio = ivSwitchToAudio;
        this.ivVideoOff = ivVideoOff;
        this.mcvButtonHolder = mcvButtonHolder;
        this.tvTimer = tvTimer;
        this.videoViewLocal = videoViewLocal;
        this.videoViewRemote = videoViewRemote;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomVideoOnTheCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomVideoOnTheCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params during inflation only; attaching is a separate step and
        // throws NullPointerException if requested with a null parent.
        View root = inflater.inflate(R.layout.fragment_custom_video_on_the_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomVideoOnTheCallBinding bind(@NonNull View rootView) {
        // Always set just before a lookup, so it names the missing view when control leaves the
        // block early.
        int id;
        // Any null result breaks out of this block. Example: if the seven image views and the
        // button holder resolve but tv_timer does not, id is R.id.tv_timer and neither video view
        // is searched.
        missingId: {
            id = R.id.ivHangUp;
            ImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
            if (ivHangUp == null) {
                break missingId;
            }

            id = R.id.iv_minimize;
            ImageView ivMinimize = ViewBindings.findChildViewById(rootView, id);
            if (ivMinimize == null) {
                break missingId;
            }

            id = R.id.ivMute;
            ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
            if (ivMute == null) {
                break missingId;
            }

            id = R.id.iv_speaker;
            ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeaker == null) {
                break missingId;
            }

            id = R.id.iv_switch_camera;
            ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchCamera == null) {
                break missingId;
            }

            id = R.id.iv_switch_to_Audio;
            ImageView ivSwitchToAudio = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchToAudio == null) {
                break missingId;
            }

            id = R.id.ivVideoOff;
            ImageView ivVideoOff = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoOff == null) {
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

            id = R.id.videoViewLocal;
            // The result is cast to NERtcVideoView through its variable type; a different view
            // class under this id throws ClassCastException instead of breaking out.
            NERtcVideoView videoViewLocal = ViewBindings.findChildViewById(rootView, id);
            if (videoViewLocal == null) {
                break missingId;
            }

            id = R.id.videoViewRemote;
            NERtcVideoView videoViewRemote = ViewBindings.findChildViewById(rootView, id);
            if (videoViewRemote == null) {
                break missingId;
            }

            // Reached only with all eleven children found; the root must additionally be a
            // ConstraintLayout or this cast throws.
            return new FragmentCustomVideoOnTheCallBinding((ConstraintLayout) rootView, ivHangUp,
                    ivMinimize, ivMute, ivSpeaker, ivSwitchCamera, ivSwitchToAudio, ivVideoOff,
                    mcvButtonHolder, tvTimer, videoViewLocal, videoViewRemote);
        }
        // Resolves the id to a package:type/entry string so the exception names the view rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
