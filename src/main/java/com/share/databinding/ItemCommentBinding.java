/*
 * Gives typed access to the ten child views of the item_comment layout under a ConstraintLayout
 * root. inflate creates the tree and hands it to bind. bind looks each id up in a fixed order,
 * stops at the first one absent, and otherwise passes all ten to the private constructor, so a
 * returned binding never has a null field. rvReplies is a plain RecyclerView inside the item; this
 * class only finds it and configures nothing on it.
 */
package com.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.views.components.RoundImageView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final RecyclerView rvReplies;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTranslateContent;

  @NonNull
  public final TextView tvTranslateStatus;

  @NonNull
  public final TextView tvViewReplies;

  /**
   * vLine and vTranslateLine are typed as plain View, so any view class is accepted under those
   * ids; only their presence is checked.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vTranslateLine;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so it performs no checks of its
   * own.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivImage,
      @NonNull RecyclerView rvReplies, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTranslateContent,
      @NonNull TextView tvTranslateStatus, @NonNull TextView tvViewReplies, @NonNull View vLine,
      @NonNull View vTranslateLine) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rvReplies = rvReplies;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTranslateContent = tvTranslateContent;
    this.tvTranslateStatus = tvTranslateStatus;
    this.tvViewReplies = tvViewReplies;
    this.vLine = vLine;
    this.vTranslateLine = vTranslateLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when
   * false, parent only supplies layout params to the inflater.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout root itself; with true it
    // would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(com.share.R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field-name order; with both tv_name and v_line missing, the exception names
      // tv_name, because the block exits there before v_line is tried.
      id = com.share.R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = com.share.R.id.rv_replies;
      // The local's declared type is the cast target; a view of another class under rv_replies
      // throws ClassCastException rather than the missing-view exception.
      RecyclerView rvReplies = ViewBindings.findChildViewById(rootView, id);
      if (rvReplies == null) {
        break missingId;
      }

      id = com.share.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.share.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.share.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.share.R.id.tv_translate_content;
      TextView tvTranslateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateContent == null) {
        break missingId;
      }

      id = com.share.R.id.tv_translate_status;
      TextView tvTranslateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateStatus == null) {
        break missingId;
      }

      id = com.share.R.id.tv_view_replies;
      TextView tvViewReplies = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReplies == null) {
        break missingId;
      }

      id = com.share.R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = com.share.R.id.v_translate_line;
      View vTranslateLine = ViewBindings.findChildViewById(rootView, id);
      if (vTranslateLine == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root even when all ten children were found.
      return new ItemCommentBinding((ConstraintLayout) rootView, ivImage, rvReplies, tvContent,
          tvName, tvTime, tvTranslateContent, tvTranslateStatus, tvViewReplies, vLine,
          vTranslateLine);
    }
    // id still holds the value assigned just before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
