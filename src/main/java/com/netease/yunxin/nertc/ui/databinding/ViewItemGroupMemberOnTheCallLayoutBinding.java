/*
 * Holds typed references to the five views of one member slot in the
 * view_item_group_member_on_the_call_layout layout, under a ConstraintLayout root. bind can be
 * called directly on an existing slot view, as ViewGroupMemberPageBinding.bind does for each of
 * its four slots. It can also be reached through inflate for a new one. bind looks up focusFlag,
 * ivUserAvatar, tvTipToAccept, tvUserName and userVideoView in order, and throws naming the first
 * absent id.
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

public final class ViewItemGroupMemberOnTheCallLayoutBinding implements ViewBinding {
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

  @NonNull
  public final FrameLayout userVideoView;

  private ViewItemGroupMemberOnTheCallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View focusFlag, @NonNull ImageView ivUserAvatar, @NonNull TextView tvTipToAccept,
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
  public static ViewItemGroupMemberOnTheCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemGroupMemberOnTheCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. The addView below attaches it
    // when asked and requires parent to be non-null then.
    View root = inflater.inflate(R.layout.view_item_group_member_on_the_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemGroupMemberOnTheCallLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id still naming that view. For example,
    // a slot without userVideoView reaches the error path with id equal to R.id.userVideoView,
    // after four successful lookups.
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

      // Every slot root passed in must be a ConstraintLayout, including those found by
      // ViewGroupMemberPageBinding, or this cast throws ClassCastException.
      return new ViewItemGroupMemberOnTheCallLayoutBinding((ConstraintLayout) rootView, focusFlag,
          ivUserAvatar, tvTipToAccept, tvUserName, userVideoView);
    }
    // The thrown message carries this slot's missing child id. When called from the page binding,
    // that message propagates unchanged to the page's caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
