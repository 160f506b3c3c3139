/*
 * Wraps the toolbar_public layout in an object holding its root LinearLayout and six id-bearing
 * children: a Toolbar, a back container, a right-side container with an image and a text, and a
 * content TextView. The inflate overloads build the tree and pass it to bind, which can also bind
 * an existing tree. bind resolves every id before the private constructor stores the views, so all
 * public fields are non-null. A tree without one of the six ids makes bind throw with that id's
 * resource name.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.card.R;

public final class ToolbarPublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, not as an image view, so image methods are unavailable here without a
   * cast.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivRight;

  /**
   * Held separately from ivRight and tvRight, so the right-hand group can be handled as one view.
   */
  @NonNull
  public final LinearLayout layoutRight;

  /**
   * Typed as the AndroidX Toolbar, so the view with this id must be that class or the lookup cast
   * in bind fails.
   */
  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRight;

  private ToolbarPublicBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout ivBack,
      @NonNull ImageView ivRight, @NonNull LinearLayout layoutRight, @NonNull Toolbar toolbarMain,
      @NonNull TextView tvContent, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.layoutRight = layoutRight;
    this.toolbarMain = toolbarMain;
    this.tvContent = tvContent;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.toolbar_public, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPublicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in field order starting at iv_back, so the first absent id is the one reported.
    missingId: {
      id = R.id.iv_back;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ToolbarPublicBinding((LinearLayout) rootView, ivBack, ivRight, layoutRight,
          toolbarMain, tvContent, tvRight);
    }
    // Gives a name in package:id/entry form, for example one ending in id/toolbar_main when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
