/*
 * Holds typed references to the views of the view_floating_window layout, whose root is a
 * CardView. Both inflate overloads inflate that layout and pass the new root to bind. bind looks
 * up seven child ids in a fixed order. It either builds an instance holding all of them or throws
 * on the first id that is absent. The fields are final and set once in the private constructor, so
 * an instance exists only when every view was found.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.yunxin.nertc.ui.R;

public final class ViewFloatingWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View audioBg;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to every view it references in the
   * layout, not to a single view.
   */
  @NonNull
  public final Group floatAudioGroup;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPhoneIcon;

  @NonNull
  public final TextView tvAudioTip;

  @NonNull
  public final View videoBg;

  /**
   * bind casts the found view to NERtcVideoView. A view of another class under this id therefore
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final NERtcVideoView videoViewSmall;

  private ViewFloatingWindowBinding(@NonNull CardView rootView, @NonNull View audioBg,
      @NonNull Group floatAudioGroup, @NonNull ImageView ivAvatar, @NonNull ImageView ivPhoneIcon,
      @NonNull TextView tvAudioTip, @NonNull View videoBg, @NonNull NERtcVideoView videoViewSmall) {
    this.rootView = rootView;
    this.audioBg = audioBg;
    this.floatAudioGroup = floatAudioGroup;
    this.ivAvatar = ivAvatar;
    this.ivPhoneIcon = ivPhoneIcon;
    this.tvAudioTip = tvAudioTip;
    this.videoBg = videoBg;
    this.videoViewSmall = videoViewSmall;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params;
    // attaching is done separately by addView below. parent must be non-null when attachToParent
    // is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. On the first null, break leaves the labeled
    // block and skips the return, so id still names the missing view. For example, a layout
    // lacking ivAvatar exits with id equal to R.id.ivAvatar, after audioBg and floatAudioGroup
    // were found.
    missingId: {
      id = R.id.audioBg;
      View audioBg = ViewBindings.findChildViewById(rootView, id);
      if (audioBg == null) {
        break missingId;
      }

      id = R.id.floatAudioGroup;
      Group floatAudioGroup = ViewBindings.findChildViewById(rootView, id);
      if (floatAudioGroup == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPhoneIcon;
      ImageView ivPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneIcon == null) {
        break missingId;
      }

      id = R.id.tvAudioTip;
      TextView tvAudioTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTip == null) {
        break missingId;
      }

      id = R.id.videoBg;
      View videoBg = ViewBindings.findChildViewById(rootView, id);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.videoViewSmall;
      NERtcVideoView videoViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (videoViewSmall == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a CardView. Any other root type throws
      // ClassCastException here, even when all seven children exist.
      return new ViewFloatingWindowBinding((CardView) rootView, audioBg, floatAudioGroup, ivAvatar,
          ivPhoneIcon, tvAudioTip, videoBg, videoViewSmall);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/entry
    // name, so the exception message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
