/*
 * Wraps the fragment_stake layout, giving callers typed references to its fourteen required child
 * views under a LinearLayout root. Both inflate overloads hand the new tree to bind. bind resolves
 * the ids in constructor-argument order and throws at the first absent view, so a returned binding
 * has every field set. The tool_bar child is held as a ToolBarLayoutBinding built from the found
 * view. Every other field holds the found view itself, typed as the layout's RecyclerView,
 * TabLayout, ViewPager2, Material button and checkbox, EditText, RoundLinearLayout or TextView.
 */
package com.pribeza.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.tabs.TabLayout;
import com.pribeza.earn.R;
import com.pribeza.earn.components.RoundLinearLayout;

/**
 * All fields are final and set only by the private constructor, which bind alone calls, so every
 * instance reflects one complete lookup.
 */
public final class FragmentStakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final RoundLinearLayout llAmountContainer;

  @NonNull
  public final RecyclerView rvTerms;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCurrencyCode;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvPersonalQuota;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentStakeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnConfirm,
      @NonNull MaterialCheckBox checkbox, @NonNull EditText etAmount,
      @NonNull RoundLinearLayout llAmountContainer, @NonNull RecyclerView rvTerms,
      @NonNull TabLayout tabLayout, @NonNull ToolBarLayoutBinding toolBar,
      @NonNull TextView tvAgreement, @NonNull TextView tvAmountError, @NonNull TextView tvBalance,
      @NonNull TextView tvCurrencyCode, @NonNull TextView tvMax, @NonNull TextView tvPersonalQuota,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkbox = checkbox;
    this.etAmount = etAmount;
    this.llAmountContainer = llAmountContainer;
    this.rvTerms = rvTerms;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvAgreement = tvAgreement;
    this.tvAmountError = tvAmountError;
    this.tvBalance = tvBalance;
    this.tvCurrencyCode = tvCurrencyCode;
    this.tvMax = tvMax;
    this.tvPersonalQuota = tvPersonalQuota;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStakeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind to search. With
    // attachToRoot true, the inflater would return parent and the lookups would run against it.
    View root = inflater.inflate(R.layout.fragment_stake, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true, because addView is
      // invoked on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStakeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The search covers rootView's descendants only. Every lookup result is cast to the
      // variable's type on assignment, so each view must match or extend its declared class.
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ll_amount_container;
      RoundLinearLayout llAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAmountContainer == null) {
        break missingId;
      }

      id = R.id.rv_terms;
      RecyclerView rvTerms = ViewBindings.findChildViewById(rootView, id);
      if (rvTerms == null) {
        break missingId;
      }

      // The tabLayout and viewPager ids are written in camelCase, unlike the snake_case ids around
      // them, and they must match the layout exactly as written.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because only the ToolBarLayoutBinding built from it is kept.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar binding is built before the later lookups. If the view under tool_bar cannot
      // be bound, that failure comes before any check on tv_agreement or the ids after it.
      ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_amount_error;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_currency_code;
      TextView tvCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyCode == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_personal_quota;
      TextView tvPersonalQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalQuota == null) {
        break missingId;
      }

      // This is the last lookup. For example, a layout lacking only viewPager still passes the
      // thirteen earlier checks and then fails with viewPager's name.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments are positional, and many are TextViews, so they must stay in the
      // constructor's order or fields would silently hold the wrong views. The cast also requires
      // the root to be a LinearLayout.
      return new FragmentStakeBinding((LinearLayout) rootView, btnConfirm, checkbox, etAmount,
          llAmountContainer, rvTerms, tabLayout, binding_toolBar, tvAgreement, tvAmountError,
          tvBalance, tvCurrencyCode, tvMax, tvPersonalQuota, viewPager);
    }
    // This runs only after a break, since the block ends in a return. getResourceName turns the
    // stored id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
