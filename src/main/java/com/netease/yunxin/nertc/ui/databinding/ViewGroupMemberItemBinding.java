/*
 * Holds typed references to five views of the view_group_member_item layout, whose root is a
 * ConstraintLayout. inflate creates the layout and delegates to bind. bind finds focusFlag,
 * ivUserAvatar, tvTipToAccept, tvUserName and userVideoView in that order. It throws naming the
 * first one that is absent, or wraps all five in a new instance.
 * ViewItemGroupMemberOnTheCallLayoutBinding uses the same five ids and field types.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.nertc.ui.R;

public final class ViewGroupMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View focusFlag;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView tvTipToAccept;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as a plain FrameLayout, so it works as a container. Any video view has to be added to it
   * by callers, since this class adds none.
   */
  @NonNull
  public final FrameLayout userVideoView;

  private ViewGroupMemberItemBinding(@NonNull ConstraintLayout rootView, @NonNull View focusFlag,
      @NonNull ImageView ivUserAvatar, @NonNull TextView tvTipToAccept,
      @NonNull TextView tvUserName, @NonNull FrameLayout userVideoView) {
    this.rootView = rootView;
    this.focusFlag = focusFlag;
    this.ivUserAvatar = ivUserAvatar;
    this.tvTipToAccept = tvTipToAccept;
    this.tvUserName = tvUserName;
    this.userVideoView = userVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only contributes layout params. The addView below attaches
    // it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_group_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found. For example, a layout missing tvUserName leaves id equal to R.id.tvUserName, after
    // the three earlier lookups succeed.
    missingId: {
      id = R.id.focusFlag;
      View focusFlag = ViewBindings.findChildViewById(rootView, id);
      if (focusFlag == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvTipToAccept;
      TextView tvTipToAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvTipToAccept == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userVideoView;
      FrameLayout userVideoView = ViewBindings.findChildViewById(rootView, id);
      if (userVideoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ViewGroupMemberItemBinding((ConstraintLayout) rootView, focusFlag, ivUserAvatar,
          tvTipToAccept, tvUserName, userVideoView);
    }
    // Runs only after a break; the resource name of id makes the exception message point at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
