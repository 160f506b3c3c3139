/*
 * Binds the select_title_layout layout, exposing six TextViews found by ID under a
 * RoundLinearLayout root. bind looks them up in the order tv_baby, tv_master, tv_mr, tv_mrs,
 * tv_ms, tv_rev, stops at the first one missing and throws naming it, and otherwise builds the
 * binding with all six set. inflate builds the tree and passes its root to bind.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;

public final class SelectTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvBaby;

  @NonNull
  public final TextView tvMaster;

  @NonNull
  public final TextView tvMr;

  @NonNull
  public final TextView tvMrs;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final TextView tvRev;

  private SelectTitleLayoutBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView tvBaby,
      @NonNull TextView tvMaster, @NonNull TextView tvMr, @NonNull TextView tvMrs,
      @NonNull TextView tvMs, @NonNull TextView tvRev) {
    this.rootView = rootView;
    this.tvBaby = tvBaby;
    this.tvMaster = tvMaster;
    this.tvMr = tvMr;
    this.tvMrs = tvMrs;
    this.tvMs = tvMs;
    this.tvRev = tvRev;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root itself is returned; a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.select_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at any break it names that lookup; e.g. with tv_mr
    // missing, tv_baby and tv_master have passed and the message ends in id/tv_mr.
    missingId: {
      id = R.id.tv_baby;
      // findChildViewById searches the root's descendants and returns null if none has this ID;
      // the assignment types the result as a TextView.
      TextView tvBaby = ViewBindings.findChildViewById(rootView, id);
      if (tvBaby == null) {
        break missingId;
      }

      id = R.id.tv_master;
      TextView tvMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvMaster == null) {
        break missingId;
      }

      id = R.id.tv_mr;
      TextView tvMr = ViewBindings.findChildViewById(rootView, id);
      if (tvMr == null) {
        break missingId;
      }

      id = R.id.tv_mrs;
      TextView tvMrs = ViewBindings.findChildViewById(rootView, id);
      if (tvMrs == null) {
        break missingId;
      }

      id = R.id.tv_ms;
      TextView tvMs = ViewBindings.findChildViewById(rootView, id);
      if (tvMs == null) {
        break missingId;
      }

      id = R.id.tv_rev;
      TextView tvRev = ViewBindings.findChildViewById(rootView, id);
      if (tvRev == null) {
        break missingId;
      }

      // The root is cast to RoundLinearLayout only here, after all six lookups.
      return new SelectTitleLayoutBinding((RoundLinearLayout) rootView, tvBaby, tvMaster, tvMr,
          tvMrs, tvMs, tvRev);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
