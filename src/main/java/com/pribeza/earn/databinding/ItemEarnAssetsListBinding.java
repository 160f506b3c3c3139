/*
 * Binds the item_earn_assets_list layout, a rounded linear root holding an expand icon, a round
 * icon, two inner linear layouts, a nested RecyclerView and three text views. The inflate
 * overloads parse the layout without letting the inflater attach it, optionally add it to a
 * parent, then call bind. bind resolves the eight children in a fixed order and fails on the first
 * one it cannot find. After construction, every field stays fixed for the binding's lifetime. Each
 * field points into the same view tree, reachable from getRoot.
 */
package com.pribeza.earn.databinding;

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

import com.pribeza.earn.R;
import com.pribeza.earn.components.RoundImageView;
import com.pribeza.earn.components.RoundLinearLayout;

public final class ItemEarnAssetsListBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMore;

  /**
   * This is a RecyclerView inside the row, so it needs its own adapter and layout manager set by
   * the caller; this binding sets neither.
   */
  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUsdtTotal;

  private ItemEarnAssetsListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivExpand, @NonNull RoundImageView ivIcon, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llMore, @NonNull RecyclerView rvPlans, @NonNull TextView tvCode,
      @NonNull TextView tvTotal, @NonNull TextView tvUsdtTotal) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.ivIcon = ivIcon;
    this.llMain = llMain;
    this.llMore = llMore;
    this.rvPlans = rvPlans;
    this.tvCode = tvCode;
    this.tvTotal = tvTotal;
    this.tvUsdtTotal = tvUsdtTotal;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarnAssetsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root. Because no parent is given, the root's layout_ attributes are
    // not applied until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarnAssetsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Because of this, inflate
    // returns the layout root and not the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_earn_assets_list, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws NullPointerException, so callers pass true only
      // together with a real ViewGroup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarnAssetsListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id always names
    // the lookup being attempted when the jump happens.
    missingId: {
      id = R.id.iv_expand;
      // findChildViewById searches the root's children and their descendants, so a nested view is
      // found but the root itself is never matched.
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rv_plans;
      RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvPlans == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_usdt_total;
      TextView tvUsdtTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdtTotal == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the inflated root to be a
      // RoundLinearLayout.
      return new ItemEarnAssetsListBinding((RoundLinearLayout) rootView, ivExpand, ivIcon, llMain,
          llMore, rvPlans, tvCode, tvTotal, tvUsdtTotal);
    }
    // For example, if the layout lacks rv_plans, the loop breaks with id equal to R.id.rv_plans,
    // and the message names that resource. getResourceName throws Resources.NotFoundException for
    // an ID it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
