/*
 * Holds typed references to the ten views of the view_group_callee_layout layout, under a
 * ConstraintLayout root. The inflate overloads inflate that layout and pass the root to bind. bind
 * resolves ivAccept through tvUserName one at a time, in the order they are written. It returns an
 * instance only when all ten are present; otherwise it throws a NullPointerException naming the
 * first absent id. Every field is final and non-null once constructed, so callers can use them
 * without null checks.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.nertc.ui.R;

public final class ViewGroupCalleeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserAvatarBlur;

  /**
   * bind only locates this RecyclerView. No adapter or layout manager is set in this class, so
   * callers must attach them before it shows items.
   */
  @NonNull
  public final RecyclerView rvUserAvatar;

  @NonNull
  public final TextView tvAcceptTip;

  @NonNull
  public final TextView tvOtherCallTip;

  @NonNull
  public final TextView tvOtherCount;

  @NonNull
  public final TextView tvRejectDesc;

  @NonNull
  public final TextView tvUserName;

  private ViewGroupCalleeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAccept, @NonNull ImageView ivReject, @NonNull ImageView ivUserAvatar,
      @NonNull ImageView ivUserAvatarBlur, @NonNull RecyclerView rvUserAvatar,
      @NonNull TextView tvAcceptTip, @NonNull TextView tvOtherCallTip,
      @NonNull TextView tvOtherCount, @NonNull TextView tvRejectDesc, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.ivReject = ivReject;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserAvatarBlur = ivUserAvatarBlur;
    this.rvUserAvatar = rvUserAvatar;
    this.tvAcceptTip = tvAcceptTip;
    this.tvOtherCallTip = tvOtherCallTip;
    this.tvOtherCount = tvOtherCount;
    this.tvRejectDesc = tvRejectDesc;
    this.tvUserName = tvUserName;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupCalleeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupCalleeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens in the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_group_callee_layout, parent, false);
    // With attachToParent true, parent must not be null, since addView is invoked on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupCalleeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes any failed lookup jump straight to the error path below, with id
    // holding the last id tried. For example, if tvOtherCount is missing, the seven lookups from
    // ivAccept to tvOtherCallTip succeed and the break leaves id equal to R.id.tvOtherCount. The
    // lookup order decides which id is reported when several are missing.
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
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivUserAvatarBlur;
      ImageView ivUserAvatarBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatarBlur == null) {
        break missingId;
      }

      id = R.id.rvUserAvatar;
      RecyclerView rvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvAcceptTip;
      TextView tvAcceptTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTip == null) {
        break missingId;
      }

      id = R.id.tvOtherCallTip;
      TextView tvOtherCallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCallTip == null) {
        break missingId;
      }

      id = R.id.tvOtherCount;
      TextView tvOtherCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCount == null) {
        break missingId;
      }

      id = R.id.tvRejectDesc;
      TextView tvRejectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectDesc == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A root of another type throws ClassCastException here,
      // after all ten lookups have already passed.
      return new ViewGroupCalleeLayoutBinding((ConstraintLayout) rootView, ivAccept, ivReject,
          ivUserAvatar, ivUserAvatarBlur, rvUserAvatar, tvAcceptTip, tvOtherCallTip, tvOtherCount,
          tvRejectDesc, tvUserName);
    }
    // Converts the numeric id to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
