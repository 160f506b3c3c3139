/*
 * Binds the view_item_group_member_avatart_layout layout, a RelativeLayout root with one required
 * ImageView. inflate creates the layout and passes it to bind. bind finds iv_user or throws naming
 * it.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.nertc.ui.R;

public final class ViewItemGroupMemberAvatartLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUser;

  private ViewItemGroupMemberAvatartLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUser) {
    this.rootView = rootView;
    this.ivUser = ivUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemGroupMemberAvatartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemGroupMemberAvatartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The addView below does that only on request, with a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_item_group_member_avatart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemGroupMemberAvatartLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id iv_user backs the field ivUser. A rename in the layout must be matched here.
      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewItemGroupMemberAvatartLayoutBinding((RelativeLayout) rootView, ivUser);
    }
    // With one lookup, this path always reports iv_user by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
