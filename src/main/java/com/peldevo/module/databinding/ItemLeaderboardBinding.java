/*
 * Binds the item_leaderboard layout, a LinearLayout root with four TextViews, to public final
 * fields. Inflate builds the tree and hands it to bind. Bind checks each id in a fixed order and
 * throws at the first one missing, naming it. The root is cast and the binding built only when all
 * four are found.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;

public final class ItemLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ids in this layout are camelCase and match the field names exactly, unlike most other
   * bindings here.
   */
  @NonNull
  public final TextView tvConfirmedInvites;

  @NonNull
  public final TextView tvInvitesSent;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; only bind constructs instances, once all four children have been found.
   */
  private ItemLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirmedInvites, @NonNull TextView tvInvitesSent,
      @NonNull TextView tvRank, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvConfirmedInvites = tvConfirmedInvites;
    this.tvInvitesSent = tvInvitesSent;
    this.tvRank = tvRank;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is tvConfirmedInvites, tvInvitesSent, tvRank, tvUserName. If only tvRank is absent,
      // the first two pass, id holds R.id.tvRank at the break, and tvUserName is never looked up.
      id = R.id.tvConfirmedInvites;
      TextView tvConfirmedInvites = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedInvites == null) {
        break missingId;
      }

      id = R.id.tvInvitesSent;
      TextView tvInvitesSent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitesSent == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is the final check before the instance is
      // returned.
      return new ItemLeaderboardBinding((LinearLayout) rootView, tvConfirmedInvites, tvInvitesSent,
          tvRank, tvUserName);
    }
    // The thrown NullPointerException names the failed id by its full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
