/*
 * Gives typed access to the views of the item_flow_detail layout. Both inflate overloads build the
 * layout and pass its root to bind, which finds each required child by id and stores it. bind can
 * also be called on a view inflated elsewhere. All fields are set once in the private constructor
 * and never change afterwards.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.card.R;

/**
 * com.pribeza.card.databinding.ItemFlowDetailBinding
 */
public final class ItemFlowDetailBinding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to LinearLayout, so a root of any other type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTitle;

  private ItemFlowDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout endLayout,
      @NonNull ImageView ivCopy, @NonNull TextView tvContent, @NonNull TextView tvOther,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.endLayout = endLayout;
    this.ivCopy = ivCopy;
    this.tvContent = tvContent;
    this.tvOther = tvOther;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the parent shape the root's layout params without
    // adding it. attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_flow_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one reported when it is missing.
    int id;
    // A failed lookup breaks out of this labeled block, past the constructor call, to the throw
    // below. When all five children are found, the return inside the block is taken instead.
    missingId: {
      id = R.id.end_layout;
      LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFlowDetailBinding((LinearLayout) rootView, endLayout, ivCopy, tvContent,
          tvOther, tvTitle);
    }
    // For example, if tv_other is absent, id is R.id.tv_other and the message carries that
    // resource's full name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
