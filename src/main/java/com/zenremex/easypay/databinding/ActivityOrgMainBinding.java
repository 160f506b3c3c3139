/*
 * Gives typed access to the views of the activity_org_main layout and to its OrgMainViewModel
 * variable, with every view reference set once in the constructor. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and bind attaches to a view tree that
 * already exists. The subclass supplies setViewModel and the step that copies view model values
 * onto the views, so callers inflate or bind first and then set the view model.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.organization.ui.viewmodel.OrgMainViewModel;

/**
 * Abstract because setViewModel has no body here; a subclass must implement it, and the inflate
 * and bind factories return that subclass through the base type.
 */
public abstract class ActivityOrgMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clApproveTransactions;

  @NonNull
  public final ConstraintLayout clInOut;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final CircleImageView ivOrgIcon;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final LinearLayout llInviteMembers;

  @NonNull
  public final LinearLayout llManageMembers;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llTransactionList;

  @NonNull
  public final LinearLayout llViewTransactionsApproved;

  @NonNull
  public final LinearLayout llViewTransactionsRejected;

  @NonNull
  public final MyDefaultRecyclerView lvCurrencyList;

  @NonNull
  public final MyDefaultRecyclerView lvList;

  @NonNull
  public final TextView textView4;

  /**
   * A nested binding for an included layout rather than a View, so its own views are reached
   * through its fields and its updates are driven by the enclosing binding.
   */
  @NonNull
  public final ToolbarOrgPublicWhiteBinding toolBar;

  @NonNull
  public final TextView tvInAmounts;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrgAuth;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvOutAmounts;

  @NonNull
  public final TextView tvPendingApprovals;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvRecentFilterType;

  @NonNull
  public final TextView tvTimeFilterType;

  /**
   * Written only by the subclass's setViewModel and read by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected OrgMainViewModel mViewModel;

  /**
   * _localFieldCount goes to the superclass, which sizes its table of observed objects from it;
   * the subclass passes 2, one slot for the toolbar binding and one for the view model.
   */
  protected ActivityOrgMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clApproveTransactions, ConstraintLayout clInOut,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout5,
      ConstraintLayout constraintLayout6, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      ImageView ivNotify, CircleImageView ivOrgIcon, ImageView ivSettings,
      LinearLayout linearLayout5, ConstraintLayout linearLayout6, ConstraintLayout linearLayout7,
      LinearLayout llInviteMembers, LinearLayout llManageMembers, LinearLayout llNoData,
      LinearLayout llTransactionList, LinearLayout llViewTransactionsApproved,
      LinearLayout llViewTransactionsRejected, MyDefaultRecyclerView lvCurrencyList,
      MyDefaultRecyclerView lvList, TextView textView4, ToolbarOrgPublicWhiteBinding toolBar,
      TextView tvInAmounts, TextView tvMore, TextView tvOrgAuth, TextView tvOrgName,
      TextView tvOutAmounts, TextView tvPendingApprovals, TextView tvRecent,
      TextView tvRecentFilterType, TextView tvTimeFilterType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clApproveTransactions = clApproveTransactions;
    this.clInOut = clInOut;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.ivNotify = ivNotify;
    this.ivOrgIcon = ivOrgIcon;
    this.ivSettings = ivSettings;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.llInviteMembers = llInviteMembers;
    this.llManageMembers = llManageMembers;
    this.llNoData = llNoData;
    this.llTransactionList = llTransactionList;
    this.llViewTransactionsApproved = llViewTransactionsApproved;
    this.llViewTransactionsRejected = llViewTransactionsRejected;
    this.lvCurrencyList = lvCurrencyList;
    this.lvList = lvList;
    this.textView4 = textView4;
    this.toolBar = toolBar;
    this.tvInAmounts = tvInAmounts;
    this.tvMore = tvMore;
    this.tvOrgAuth = tvOrgAuth;
    this.tvOrgName = tvOrgName;
    this.tvOutAmounts = tvOutAmounts;
    this.tvPendingApprovals = tvPendingApprovals;
    this.tvRecent = tvRecent;
    this.tvRecentFilterType = tvRecentFilterType;
    this.tvTimeFilterType = tvTimeFilterType;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind, or getViewModel and
   * the click handlers fall out of step.
   */
  public abstract void setViewModel(@Nullable OrgMainViewModel viewModel);

  /**
   * Returns null before any setViewModel call or after setViewModel(null).
   */
  @Nullable
  public OrgMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, then follows the same path as the overload that takes a
   * component.
   */
  @NonNull
  public static ActivityOrgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_org_main under root; as with LayoutInflater, attachToRoot decides
   * whether the new tree is added to root or root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityOrgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrgMainBinding>inflateInternal(inflater, R.layout.activity_org_main, root, attachToRoot, component);
  }

  /**
   * With no parent, root is null and attachToRoot is false, so the returned tree is detached and
   * its root layout parameters are not resolved against any parent.
   */
  @NonNull
  public static ActivityOrgMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrgMainBinding>inflateInternal(inflater, R.layout.activity_org_main, null, false, component);
  }

  /**
   * The view must be the root of an activity_org_main tree, because the overload below casts the
   * result to this type.
   */
  public static ActivityOrgMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrgMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrgMainBinding)bind(component, view, R.layout.activity_org_main);
  }
}
