/*
 * Gives typed access to the views of the fragment_my_cards layout, whose root is a
 * SwipeRefreshLayout, with a null check on each view. Both inflate overloads end in bind. bind
 * looks up every required child by id and builds one immutable instance from them. If any required
 * child is absent, bind throws instead of returning a partly filled binding, so every public field
 * of a returned instance is non-null. The included toolbar is exposed as its own nested binding
 * rather than as a raw view.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.card.R;

public final class FragmentMyCardsBinding implements ViewBinding {
  /**
   * Returns the same SwipeRefreshLayout object that the swipeRefreshLayout field holds, because
   * bind passes the cast root in for both.
   */
  @Override
  public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getRoot() {
    return rootView;
  }

    /**
     * Private, so instances come only from bind, which has already checked each view; the
     * constructor itself stores the references without any checks.
     */
    private FragmentMyCardsBinding(androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView,
      ViewPager2 cardViewPager, LinearLayout clCards,
      ConstraintLayout clNoCards, LinearLayout llCards,
      LinearLayout llNoTransactions, MaterialCardView mcvAvailableBalance,
      MaterialCardView mcvCards, MaterialCardView mcvMyCards,
      MaterialCardView mcvParent, MaterialCardView mcvSelector,
      MaterialCardView mcvTopUp, RecyclerView rvRecentActivity,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      ToolbarPublicBinding toolbar, TextView tvAvailableBalanceAmount,
      TextView tvAvailableBalanceCurrency, TextView tvAvailableBalanceLabel,
      TextView tvCards, TextView tvMyCards, TextView tvRecentActivity,
      TextView tvSeeAll) {
    this.rootView = rootView;
    this.cardViewPager = cardViewPager;
    this.clCards = clCards;
    this.clNoCards = clNoCards;
    this.llCards = llCards;
    this.llNoTransactions = llNoTransactions;
    this.mcvAvailableBalance = mcvAvailableBalance;
    this.mcvCards = mcvCards;
    this.mcvMyCards = mcvMyCards;
    this.mcvParent = mcvParent;
    this.mcvSelector = mcvSelector;
    this.mcvTopUp = mcvTopUp;
    this.rvRecentActivity = rvRecentActivity;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvAvailableBalanceAmount = tvAvailableBalanceAmount;
    this.tvAvailableBalanceCurrency = tvAvailableBalanceCurrency;
    this.tvAvailableBalanceLabel = tvAvailableBalanceLabel;
    this.tvCards = tvCards;
    this.tvMyCards = tvMyCards;
    this.tvRecentActivity = tvRecentActivity;
    this.tvSeeAll = tvSeeAll;
  }

  /**
   * Typed as SwipeRefreshLayout because bind casts the inflated root to that class; a layout with
   * any other root type fails at that cast with ClassCastException.
   */
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView;

  public final ViewPager2 cardViewPager;

  public final LinearLayout clCards;

  public final ConstraintLayout clNoCards;

  public final LinearLayout llCards;

  public final LinearLayout llNoTransactions;

  public final MaterialCardView mcvAvailableBalance;

  public final MaterialCardView mcvCards;

  public final MaterialCardView mcvMyCards;

  public final MaterialCardView mcvParent;

  public final MaterialCardView mcvSelector;

  public final MaterialCardView mcvTopUp;

  public final RecyclerView rvRecentActivity;

  /**
   * Same object as rootView. bind fills it by casting the root instead of looking it up by id, so
   * it can never be the view named in a missing-view error.
   */
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Nested binding for the included toolbar, built by ToolbarPublicBinding.bind from the view
   * found under R.id.toolbar; the toolbar's own child views are reached through this object.
   */
  public final ToolbarPublicBinding toolbar;

  public final TextView tvAvailableBalanceAmount;

  public final TextView tvAvailableBalanceCurrency;

  public final TextView tvAvailableBalanceLabel;

  public final TextView tvCards;

  public final TextView tvMyCards;

  public final TextView tvRecentActivity;

  public final TextView tvSeeAll;

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a view hierarchy itself.
   */
  public static FragmentMyCardsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMyCardsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent is passed only so the
    // inflater can build matching layout params. Attaching is done below so that bind always
    // receives this layout's own root; with attachToRoot true, inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_my_cards, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first one that finds nothing ends the search. When
   * several views are missing, only the first in this order is reported.
   */
  public static FragmentMyCardsBinding bind(View rootView) {
    // Any lookup that finds no view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardViewPager;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is
      // assigned straight to a typed local, so a view that has this id but another class throws
      // ClassCastException here rather than producing the missing-view message.
      ViewPager2 cardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPager == null) {
        break missingId;
      }

      id = R.id.cl_cards;
      LinearLayout clCards = ViewBindings.findChildViewById(rootView, id);
      if (clCards == null) {
        break missingId;
      }

      id = R.id.cl_no_cards;
      ConstraintLayout clNoCards = ViewBindings.findChildViewById(rootView, id);
      if (clNoCards == null) {
        break missingId;
      }

      id = R.id.ll_cards;
      LinearLayout llCards = ViewBindings.findChildViewById(rootView, id);
      if (llCards == null) {
        break missingId;
      }

      id = R.id.ll_no_transactions;
      LinearLayout llNoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (llNoTransactions == null) {
        break missingId;
      }

      id = R.id.mcv_available_balance;
      MaterialCardView mcvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (mcvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.mcv_cards;
      MaterialCardView mcvCards = ViewBindings.findChildViewById(rootView, id);
      if (mcvCards == null) {
        break missingId;
      }

      id = R.id.mcv_my_cards;
      MaterialCardView mcvMyCards = ViewBindings.findChildViewById(rootView, id);
      if (mcvMyCards == null) {
        break missingId;
      }

      id = R.id.mcv_parent;
      MaterialCardView mcvParent = ViewBindings.findChildViewById(rootView, id);
      if (mcvParent == null) {
        break missingId;
      }

      id = R.id.mcv_selector;
      MaterialCardView mcvSelector = ViewBindings.findChildViewById(rootView, id);
      if (mcvSelector == null) {
        break missingId;
      }

      id = R.id.mcv_top_up;
      MaterialCardView mcvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (mcvTopUp == null) {
        break missingId;
      }

      id = R.id.rv_recent_activity;
      RecyclerView rvRecentActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentActivity == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a view missing earlier is reported before a wrong
      // root type would show. If all earlier lookups pass and the root is not a
      // SwipeRefreshLayout, it throws ClassCastException.
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      // Fetched as a plain View because only its binding is kept; the view goes straight to
      // ToolbarPublicBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

      id = R.id.tv_available_balance_amount;
      TextView tvAvailableBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tv_available_balance_currency;
      TextView tvAvailableBalanceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.tv_available_balance_label;
      TextView tvAvailableBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_cards;
      TextView tvCards = ViewBindings.findChildViewById(rootView, id);
      if (tvCards == null) {
        break missingId;
      }

      id = R.id.tv_my_cards;
      TextView tvMyCards = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCards == null) {
        break missingId;
      }

      id = R.id.tv_recent_activity;
      TextView tvRecentActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentActivity == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. rootView is cast again to the same class,
      // so getRoot() and swipeRefreshLayout return one object.
      return new FragmentMyCardsBinding((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView,
          cardViewPager, clCards, clNoCards, llCards, llNoTransactions, mcvAvailableBalance,
          mcvCards, mcvMyCards, mcvParent, mcvSelector, mcvTopUp, rvRecentActivity, swipeRefreshLayout,
          binding_toolbar, tvAvailableBalanceAmount, tvAvailableBalanceCurrency,
          tvAvailableBalanceLabel, tvCards, tvMyCards, tvRecentActivity, tvSeeAll);
    }
    // id still holds the lookup that failed. getResourceName turns it into a readable name such as
    // com.pribeza.card:id/cl_cards for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the layout lacks only tv_see_all, every earlier lookup succeeds and id is
    // left at R.id.tv_see_all. The message then ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
