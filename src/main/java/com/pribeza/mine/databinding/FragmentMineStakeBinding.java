/*
 * Binds the views of the fragment_mine_stake layout to typed fields, either by inflating the
 * layout or by wrapping a root that is already inflated. Both inflate overloads end in bind, which
 * looks up seventeen child views by id in a fixed order and hands them, with the root, to the
 * private constructor. Two of those children, the shimmer_view and tool_bar includes, are wrapped
 * in their own binding objects, so their lookups chain into those classes' bind methods. Every
 * field is final and set once, and the first absent view stops construction with a
 * NullPointerException that names the missing resource.
 */
package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.pribeza.mine.R;
import com.pribeza.mine.components.BounceNestedScrollView;
import com.pribeza.mine.components.RoundLinearLayout;

/**
 * Children are public final fields, so callers read views directly. The root is private and
 * reached only through getRoot, which narrows the return type to FrameLayout.
 */
public final class FragmentMineStakeBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind. The cast to FrameLayout in bind throws
   * ClassCastException before the constructor runs if the layout's root is another type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final BounceNestedScrollView contentScrollView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final RoundLinearLayout llAmountContainer;

  @NonNull
  public final RecyclerView rvTerms;

  /**
   * Holds the binding built from the view with id shimmer_view, not that view itself.
   */
  @NonNull
  public final ShimmerMineStakeBinding shimmerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the binding built from the view with id tool_bar, not that view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolBar;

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

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor only stores them.
   */
  private FragmentMineStakeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomActionLayout, @NonNull MaterialButton btnConfirm,
      @NonNull MaterialCheckBox checkbox, @NonNull BounceNestedScrollView contentScrollView,
      @NonNull EditText etAmount, @NonNull RoundLinearLayout llAmountContainer,
      @NonNull RecyclerView rvTerms, @NonNull ShimmerMineStakeBinding shimmerView,
      @NonNull TabLayout tabLayout, @NonNull LayoutToolbarBinding toolBar,
      @NonNull TextView tvAgreement, @NonNull TextView tvAmountError, @NonNull TextView tvBalance,
      @NonNull TextView tvCurrencyCode, @NonNull TextView tvMax,
      @NonNull TextView tvPersonalQuota, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomActionLayout = bottomActionLayout;
    this.btnConfirm = btnConfirm;
    this.checkbox = checkbox;
    this.contentScrollView = contentScrollView;
    this.etAmount = etAmount;
    this.llAmountContainer = llAmountContainer;
    this.rvTerms = rvTerms;
    this.shimmerView = shimmerView;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineStakeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot always false lets the inflater build layout params from the
    // parent without adding the view. Attaching separately below means bind always receives the
    // inflated root; the attaching form of inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_mine_stake, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineStakeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so on a break the id still holds the one that
    // failed. For example, if btn_confirm is absent, bottom_action_layout was already found, id
    // equals R.id.btn_confirm, and none of the later lookups run.
    missingId: {
      id = R.id.bottom_action_layout;
      LinearLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }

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

      id = R.id.content_scroll_view;
      BounceNestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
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

      id = R.id.shimmer_view;
      // The include is fetched as a plain View, and only its presence is checked here.
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so a view missing inside the shimmer layout fails
      // in the nested bind before any later id in this method is checked.
      ShimmerMineStakeBinding binding_shimmerView = ShimmerMineStakeBinding.bind(shimmerView);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // As with the shimmer include, a failure inside the toolbar's own bind comes before
      // tv_agreement and the ids after it are looked up.
      LayoutToolbarBinding binding_toolBar = LayoutToolbarBinding.bind(toolBar);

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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast of rootView throws
      // ClassCastException if the root is not a FrameLayout.
      return new FragmentMineStakeBinding((FrameLayout) rootView, bottomActionLayout, btnConfirm,
          checkbox, contentScrollView, etAmount, llAmountContainer, rvTerms, binding_shimmerView,
          tabLayout, binding_toolBar, tvAgreement, tvAmountError, tvBalance, tvCurrencyCode, tvMax,
          tvPersonalQuota, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
