/*
 * Gives typed access to the toolbar_public layout views: a LinearLayout root holding an androidx
 * Toolbar, a RelativeLayout ivBack, a LinearLayout layoutRight and two text views. inflate creates
 * the layout and passes it to bind, which finds all five required children in order and throws on
 * the first one missing.
 */
package com.pribeza.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.exchange.R;

public final class ToolbarPublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as RelativeLayout, and bind assigns the iv_back view here, so a view of
   * any other type under that id throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRight;

  private ToolbarPublicBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout ivBack,
      @NonNull LinearLayout layoutRight, @NonNull Toolbar toolbarMain,
      @NonNull TextView tvContent, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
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
    // attachToRoot is false, so the parent only informs layout params. The explicit addView then
    // attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPublicBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to that child. For example, if
    // tv_content is missing, the message names tv_content and tv_right is never looked up.
    missingId: {
      id = R.id.iv_back;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // rootView is cast to LinearLayout only after all five lookups pass, so a root of another
      // type still throws, but only after the child checks.
      return new ToolbarPublicBinding((LinearLayout) rootView, ivBack, layoutRight, toolbarMain,
          tvContent, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
