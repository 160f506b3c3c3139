/*
 * Inflates the fragment_earn_home layout and binds its root LinearLayout, three TextView filter
 * buttons, the orders and redeem buttons, the search field, the list, and the holdings and
 * interest texts. Two fields are nested bindings: the no_data_layout view is bound through
 * EmptyLayoutEarnBinding.bind, and the tool_bar view through ToolBarLayoutBinding.bind. bind
 * checks each ID in the order the fields are declared. It either returns a binding with all fields
 * set or throws on the first view it cannot find.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pribeza.earn.R;

public final class FragmentEarnHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, as are btnFixed and btnFlexible, so the layout views behind these IDs must
   * be TextViews or subclasses for the casts in bind to succeed.
   */
  @NonNull
  public final TextView btnAllTerms;

  @NonNull
  public final TextView btnFixed;

  @NonNull
  public final TextView btnFlexible;

  @NonNull
  public final MaterialButton btnOrders;

  @NonNull
  public final MaterialButton btnRedeem;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llMyHoldings;

  /**
   * A nested binding rather than a view. Its root is the view found at no_data_layout, reachable
   * through noDataLayout.getRoot().
   */
  @NonNull
  public final EmptyLayoutEarnBinding noDataLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Also a nested binding, built from the view found at tool_bar.
   */
  @NonNull
  public final ToolBarLayoutBinding toolBar;

  @NonNull
  public final TextView tvHoldingAmount;

  @NonNull
  public final TextView tvInterestAccurate;

  @NonNull
  public final TextView tvInterestYesterday;

  @NonNull
  public final TextView tvMyHoldings;

  private FragmentEarnHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAllTerms, @NonNull TextView btnFixed, @NonNull TextView btnFlexible,
      @NonNull MaterialButton btnOrders, @NonNull MaterialButton btnRedeem,
      @NonNull TextInputEditText etSearch, @NonNull ImageView ivHelp,
      @NonNull LinearLayout llMyHoldings, @NonNull EmptyLayoutEarnBinding noDataLayout,
      @NonNull RecyclerView rvList, @NonNull ToolBarLayoutBinding toolBar,
      @NonNull TextView tvHoldingAmount, @NonNull TextView tvInterestAccurate,
      @NonNull TextView tvInterestYesterday, @NonNull TextView tvMyHoldings) {
    this.rootView = rootView;
    this.btnAllTerms = btnAllTerms;
    this.btnFixed = btnFixed;
    this.btnFlexible = btnFlexible;
    this.btnOrders = btnOrders;
    this.btnRedeem = btnRedeem;
    this.etSearch = etSearch;
    this.ivHelp = ivHelp;
    this.llMyHoldings = llMyHoldings;
    this.noDataLayout = noDataLayout;
    this.rvList = rvList;
    this.toolBar = toolBar;
    this.tvHoldingAmount = tvHoldingAmount;
    this.tvInterestAccurate = tvInterestAccurate;
    this.tvInterestYesterday = tvInterestYesterday;
    this.tvMyHoldings = tvMyHoldings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarnHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. Otherwise the root is returned
    // unattached, with layout parameters taken from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_earn_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarnHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when a break leaves the block, id names
      // exactly the view that was missing. For example, if btn_orders is absent, the first three
      // lookups succeed, id is left at btn_orders, and the exception names it.
      id = R.id.btn_all_terms;
      TextView btnAllTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnAllTerms == null) {
        break missingId;
      }

      id = R.id.btn_fixed;
      TextView btnFixed = ViewBindings.findChildViewById(rootView, id);
      if (btnFixed == null) {
        break missingId;
      }

      id = R.id.btn_flexible;
      TextView btnFlexible = ViewBindings.findChildViewById(rootView, id);
      if (btnFlexible == null) {
        break missingId;
      }

      id = R.id.btn_orders;
      MaterialButton btnOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnOrders == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      MaterialButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ll_my_holdings;
      LinearLayout llMyHoldings = ViewBindings.findChildViewById(rootView, id);
      if (llMyHoldings == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      // Looked up as a plain View because it is passed to the nested binding instead of being
      // stored directly.
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The nested bind performs its own lookups. If iv_no_open_orders or tv_content is missing
      // beneath no_data_layout, that exception propagates from here and the IDs after this point
      // are never checked.
      EmptyLayoutEarnBinding binding_noDataLayout = EmptyLayoutEarnBinding.bind(noDataLayout);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Whatever ToolBarLayoutBinding.bind throws propagates from here, before the remaining text
      // views are looked up.
      ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);

      id = R.id.tv_holding_amount;
      TextView tvHoldingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldingAmount == null) {
        break missingId;
      }

      id = R.id.tv_interest_accurate;
      TextView tvInterestAccurate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestAccurate == null) {
        break missingId;
      }

      id = R.id.tv_interest_yesterday;
      TextView tvInterestYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestYesterday == null) {
        break missingId;
      }

      id = R.id.tv_my_holdings;
      TextView tvMyHoldings = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHoldings == null) {
        break missingId;
      }

      return new FragmentEarnHomeBinding((LinearLayout) rootView, btnAllTerms, btnFixed,
          btnFlexible, btnOrders, btnRedeem, etSearch, ivHelp, llMyHoldings, binding_noDataLayout,
          rvList, binding_toolBar, tvHoldingAmount, tvInterestAccurate, tvInterestYesterday,
          tvMyHoldings);
    }
    // Reached only through a break, so id is the first missing top-level ID. getResourceName
    // expands it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
