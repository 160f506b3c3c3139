/*
 * Inflates the fragment_invitations layout and holds eighteen required child views in public final
 * fields. These include a MaterialButton, RoundImageView and RoundLinearLayout widgets, a
 * RecyclerView and several text views. Either inflate overload ends in bind, which resolves each
 * child by ID in a fixed order. bind then passes them, with the root cast to LinearLayout, into
 * the private constructor. The first child not found aborts binding with a NullPointerException
 * naming its ID, so an instance exists only when all eighteen are present.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundImageView;
import com.peldevo.module.components.RoundLinearLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Any instance has all eighteen view fields set and non-null, because bind is the only path that
 * constructs one.
 */
public final class FragmentInvitationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RoundLinearLayout llCopy;

  @NonNull
  public final RoundLinearLayout llDateSelector;

  @NonNull
  public final RoundLinearLayout llSortBy;

  @NonNull
  public final RoundLinearLayout rllQr;

  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvConfirmedInvites;

  @NonNull
  public final TextView tvInviteSent;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMyInvitation;

  @NonNull
  public final TextView tvSortBy;

  @NonNull
  public final TextView tvUserId;

  /**
   * Called only from bind after every lookup succeeded. It assigns the references without checks.
   */
  private FragmentInvitationsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDownload, @NonNull RoundImageView ivBack,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivDropdown, @NonNull ImageView ivQr,
      @NonNull ImageView ivSort, @NonNull RoundLinearLayout llCopy,
      @NonNull RoundLinearLayout llDateSelector, @NonNull RoundLinearLayout llSortBy,
      @NonNull RoundLinearLayout rllQr, @NonNull RecyclerView rvLeaderboard,
      @NonNull LinearLayout topBar, @NonNull TextView tvConfirmedInvites,
      @NonNull TextView tvInviteSent, @NonNull TextView tvMonth, @NonNull TextView tvMyInvitation,
      @NonNull TextView tvSortBy, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivDropdown = ivDropdown;
    this.ivQr = ivQr;
    this.ivSort = ivSort;
    this.llCopy = llCopy;
    this.llDateSelector = llDateSelector;
    this.llSortBy = llSortBy;
    this.rllQr = rllQr;
    this.rvLeaderboard = rvLeaderboard;
    this.topBar = topBar;
    this.tvConfirmedInvites = tvConfirmedInvites;
    this.tvInviteSent = tvInviteSent;
    this.tvMonth = tvMonth;
    this.tvMyInvitation = tvMyInvitation;
    this.tvSortBy = tvSortBy;
    this.tvUserId = tvUserId;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the caller decides where the returned root
   * goes.
   */
  @NonNull
  public static FragmentInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only takes layout params from parent. The
    // optional addView below is the single place where the view gets attached.
    View root = inflater.inflate(R.layout.fragment_invitations, parent, false);
    // A true value with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given root must be a LinearLayout holding all eighteen IDs. A missing child gives a
   * NullPointerException; a wrong root type gives a ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentInvitationsBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its ID.
    int id;
    // id tracks the lookup in progress, so after a break it names the failed child. Lookups stop
    // at the first failure: a missing ivDropdown is reported, and iv_qr and everything after it
    // are never checked.
    missingId: {
      id = R.id.btn_download;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The IDs mix snake_case and camelCase entries, such as iv_back and ivCalendar. Each lookup
      // uses the ID exactly as the layout declares it; if no view carries that ID, the lookup
      // returns null and binding fails.
      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivDropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      RoundLinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llDateSelector;
      RoundLinearLayout llDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (llDateSelector == null) {
        break missingId;
      }

      id = R.id.llSortBy;
      RoundLinearLayout llSortBy = ViewBindings.findChildViewById(rootView, id);
      if (llSortBy == null) {
        break missingId;
      }

      id = R.id.rll_qr;
      RoundLinearLayout rllQr = ViewBindings.findChildViewById(rootView, id);
      if (rllQr == null) {
        break missingId;
      }

      id = R.id.rvLeaderboard;
      RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvConfirmedInvites;
      TextView tvConfirmedInvites = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedInvites == null) {
        break missingId;
      }

      id = R.id.tvInviteSent;
      TextView tvInviteSent = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteSent == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMyInvitation;
      TextView tvMyInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInvitation == null) {
        break missingId;
      }

      id = R.id.tvSortBy;
      TextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBy == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only when all eighteen children were found; the root is cast to LinearLayout only
      // at this point.
      return new FragmentInvitationsBinding((LinearLayout) rootView, btnDownload, ivBack,
          ivCalendar, ivDropdown, ivQr, ivSort, llCopy, llDateSelector, llSortBy, rllQr,
          rvLeaderboard, topBar, tvConfirmedInvites, tvInviteSent, tvMonth, tvMyInvitation,
          tvSortBy, tvUserId);
    }
    // getResourceName yields the package:type/entry form. When tvMonth is absent, the message ends
    // in id/tvMonth, which is readable where a raw integer is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
