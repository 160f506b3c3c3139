/*
 * Wraps an inflated fragment_video_caller layout, whose root must be a ConstraintLayout, and
 * exposes eight of its child views as final fields. Both inflate overloads inflate the layout
 * without attaching it and then hand the root to bind. bind looks up each child by ID in a fixed
 * order and builds the binding only when all are found. The first missing ID ends the lookup
 * through fail, which throws with that ID's resource name. Because the constructor is private,
 * callers get a binding only through inflate or bind.
 */
package com.pribeza.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.callkit.R;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

/**
 * View binding for fragment_video_caller.xml.
 */
public final class FragmentVideoCallerBinding implements ViewBinding {

    /**
     * Held privately and returned by getRoot; it is the view that bind received, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivHangUp;
    public final ImageView ivMute;
    public final ImageView ivSpeaker;
    public final ImageView ivSwitchToAudio;
    public final ImageView ivVideoOff;
    public final MaterialCardView mcvButtonHolder;
    public final TextView tvUserName;
    public final NERtcVideoView videoViewLocal;

    private FragmentVideoCallerBinding(ConstraintLayout rootView,
                                       ImageView ivHangUp,
                                       ImageView ivMute,
                                       ImageView ivSpeaker,
                                       ImageView ivSwitchToAudio,
                                       ImageView ivVideoOff,
                                       MaterialCardView mcvButtonHolder,
                                       TextView tvUserName,
                                       NERtcVideoView videoViewLocal) {
        this.rootView = rootView;
        this.ivHangUp = ivHangUp;
        this.ivMute = ivMute;
        this.ivSpeaker = ivSpeaker;
        this.ivSwitchToAudio = ivSwitchToAudio;
        this.ivVideoOff = ivVideoOff;
        this.mcvButtonHolder = mcvButtonHolder;
        this.tvUserName = tvUserName;
        this.videoViewLocal = videoViewLocal;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentVideoCallerBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated view gets no parent-derived layout
        // params and is not attached.
        return inflate(inflater, null, false);
    }

    public static FragmentVideoCallerBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than parent, which is what bind needs; parent, when given, only supplies layout params,
        // and attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_video_caller, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVideoCallerBinding bind(View rootView) {
        // Reused for every lookup, so whichever ID is current when a view is missing is the one
        // passed to fail.
        int id;

        id = R.id.ivHangUp;
        // findChildViewById searches rootView's descendants; if rootView is not a ViewGroup it
        // returns null, and fail reports this first ID.
        ImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
        if (ivHangUp == null) {
            return fail(rootView, id);
        }
        id = R.id.ivMute;
        ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
        if (ivMute == null) {
            return fail(rootView, id);
        }
        id = R.id.iv_speaker;
        ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
        if (ivSpeaker == null) {
            return fail(rootView, id);
        }
        id = R.id.iv_switch_to_Audio;
        ImageView ivSwitchToAudio = ViewBindings.findChildViewById(rootView, id);
        if (ivSwitchToAudio == null) {
            return fail(rootView, id);
        }
        id = R.id.ivVideoOff;
        ImageView ivVideoOff = ViewBindings.findChildViewById(rootView, id);
        if (ivVideoOff == null) {
            return fail(rootView, id);
        }
        id = R.id.mcv_button_holder;
        MaterialCardView mcvButtonHolder = ViewBindings.findChildViewById(rootView, id);
        if (mcvButtonHolder == null) {
            return fail(rootView, id);
        }
        id = R.id.tvUserName;
        TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
        if (tvUserName == null) {
            return fail(rootView, id);
        }
        id = R.id.videoViewLocal;
        NERtcVideoView videoViewLocal = ViewBindings.findChildViewById(rootView, id);
        if (videoViewLocal == null) {
            return fail(rootView, id);
        }

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new FragmentVideoCallerBinding((ConstraintLayout) rootView,
                ivHangUp, ivMute, ivSpeaker, ivSwitchToAudio, ivVideoOff,
                mcvButtonHolder, tvUserName, videoViewLocal);
    }

    /**
     * Declared to return the binding type so callers can write return fail(...), but it always
     * throws; getResourceName turns the int ID into a package:type/entry name for the message.
     */
    private static FragmentVideoCallerBinding fail(View rootView, int missingId) {
        String missingName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + missingName);
    }
}
