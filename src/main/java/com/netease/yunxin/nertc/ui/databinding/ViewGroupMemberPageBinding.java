/*
 * Binds the view_group_member_page layout. It has four member slots and two Guideline views under
 * a ConstraintLayout root. Each slot view, item1 to item4, is found by id and immediately handed
 * to ViewItemGroupMemberOnTheCallLayoutBinding.bind, so the page binding holds nested bindings
 * rather than bare views. bind works through item1, item2, item3, item4, lineH, lineV in that
 * order. A missing slot or guideline is reported by this class, while a slot missing one of its
 * own children makes the nested bind throw first.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.nertc.ui.R;

public final class ViewGroupMemberPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each item field is a nested binding over one slot. Its inner views are reached as
   * item1.tvUserName and so on, and the slot's own root through item1.getRoot().
   */
  @NonNull
  public final ViewItemGroupMemberOnTheCallLayoutBinding item1;

  @NonNull
  public final ViewItemGroupMemberOnTheCallLayoutBinding item2;

  @NonNull
  public final ViewItemGroupMemberOnTheCallLayoutBinding item3;

  @NonNull
  public final ViewItemGroupMemberOnTheCallLayoutBinding item4;

  /**
   * Guideline views only position constraints inside the root and draw nothing, but bind still
   * requires both to exist.
   */
  @NonNull
  public final Guideline lineH;

  @NonNull
  public final Guideline lineV;

  private ViewGroupMemberPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewItemGroupMemberOnTheCallLayoutBinding item1,
      @NonNull ViewItemGroupMemberOnTheCallLayoutBinding item2,
      @NonNull ViewItemGroupMemberOnTheCallLayoutBinding item3,
      @NonNull ViewItemGroupMemberOnTheCallLayoutBinding item4, @NonNull Guideline lineH,
      @NonNull Guideline lineV) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.lineH = lineH;
    this.lineV = lineV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupMemberPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupMemberPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params. It is attached below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_group_member_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupMemberPageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id most recently searched for, so a break out of this block reports that
    // id as missing.
    missingId: {
      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // The nested bind runs before item2 is searched. If this slot lacks one of its five
      // children, the NullPointerException from the nested bind names that inner id, and the
      // remaining slots and guidelines are never looked up.
      ViewItemGroupMemberOnTheCallLayoutBinding binding_item1 = ViewItemGroupMemberOnTheCallLayoutBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ViewItemGroupMemberOnTheCallLayoutBinding binding_item2 = ViewItemGroupMemberOnTheCallLayoutBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ViewItemGroupMemberOnTheCallLayoutBinding binding_item3 = ViewItemGroupMemberOnTheCallLayoutBinding.bind(item3);

      id = R.id.item4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      ViewItemGroupMemberOnTheCallLayoutBinding binding_item4 = ViewItemGroupMemberOnTheCallLayoutBinding.bind(item4);

      // The guidelines are checked only after all four slots have been bound successfully.
      id = R.id.lineH;
      Guideline lineH = ViewBindings.findChildViewById(rootView, id);
      if (lineH == null) {
        break missingId;
      }

      id = R.id.lineV;
      Guideline lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type throws ClassCastException here.
      return new ViewGroupMemberPageBinding((ConstraintLayout) rootView, binding_item1,
          binding_item2, binding_item3, binding_item4, lineH, lineV);
    }
    // Reached only via break, so the message names a missing slot or guideline, never an id inside
    // a slot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
