/*
 * Gives typed access to ten views of the fragment_transaction_details layout, one of which,
 * toolbar, is wrapped in a ToolbarPublicBinding. Every path goes through bind, which looks up each
 * ID under the root in a fixed order and stops at the first one that is absent. When all are
 * present, bind passes every reference to the private constructor. The root is cast to
 * RelativeLayout and returned from getRoot, and callers read the public final fields directly with
 * no further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.card.R;

public final class FragmentTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icChanelLogo;

  @NonNull
  public final ImageView ivIsSuccess;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout loJumToWeb;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds the binding for the included toolbar layout, not the raw View found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarPublicBinding toolbar;

  @NonNull
  public final TextView tvCopyQr;

  @NonNull
  public final TextView tvIsSuccess;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  private FragmentTransactionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icChanelLogo, @NonNull ImageView ivIsSuccess, @NonNull ImageView ivQr,
      @NonNull LinearLayout loJumToWeb, @NonNull RecyclerView rvList,
      @NonNull ToolbarPublicBinding toolbar, @NonNull TextView tvCopyQr,
      @NonNull TextView tvIsSuccess, @NonNull TextView tvMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icChanelLogo = icChanelLogo;
    this.ivIsSuccess = ivIsSuccess;
    this.ivQr = ivQr;
    this.loJumToWeb = loJumToWeb;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvCopyQr = tvCopyQr;
    this.tvIsSuccess = tvIsSuccess;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters from, and the
    // new root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so its return value is always the new root, and
    // bind gets that root rather than parent. Calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the code after this block. There id still holds the ID that
    // failed, so the exception can name it.
    missingId: {
      id = R.id.ic_chanel_logo;
      // findChildViewById returns null when no descendant has the ID. Its result is cast to the
      // assigned type, so a view of another class under this ID throws ClassCastException here
      // rather than taking the missing-view path.
      ImageView icChanelLogo = ViewBindings.findChildViewById(rootView, id);
      if (icChanelLogo == null) {
        break missingId;
      }

      id = R.id.iv_is_success;
      ImageView ivIsSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSuccess == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.lo_jum_to_web;
      LinearLayout loJumToWeb = ViewBindings.findChildViewById(rootView, id);
      if (loJumToWeb == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then handed to ToolbarPublicBinding.bind, which
      // may throw its own missing-view exception for views inside the included layout.
      ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

      id = R.id.tv_copy_qr;
      TextView tvCopyQr = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyQr == null) {
        break missingId;
      }

      id = R.id.tv_is_success;
      TextView tvIsSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSuccess == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout fails with
      // ClassCastException after all ten children have been found.
      return new FragmentTransactionDetailsBinding((RelativeLayout) rootView, icChanelLogo,
          ivIsSuccess, ivQr, loJumToWeb, rvList, binding_toolbar, tvCopyQr, tvIsSuccess, tvMoney,
          tvTitle);
    }
    // Example: if only tv_money is absent, the first seven lookups and the toolbar binding
    // succeed, and then the break leaves id at R.id.tv_money. The message becomes the fixed prefix
    // followed by a resource name ending in id/tv_money. tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
