/*
 * Holds typed references to the views of the transfer-account layout and to the bound
 * TransferAccountViewModel, and offers static factories that inflate that layout or wrap a view
 * that is already inflated. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload ends in the library bind call, both with R.layout.activity_transfer_account.
 * Overloads without a component pass the default component from DataBindingUtil. The abstract
 * setViewModel is left to a concrete subclass, which must also store the model in mViewModel so
 * that getViewModel returns it.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.ui.viewmodel.TransferAccountViewModel;

/**
 * The constructor is protected and setViewModel is abstract, so callers obtain instances only
 * through the static factories below, which return a subclass that connects the views to the
 * model.
 */
public abstract class ActivityTransferAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutRemark;

  @NonNull
  public final ConstraintLayout layoutTvAmount;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  /**
   * toolBar is the binding of an included toolbar layout rather than a View, so the toolbar's own
   * views are reached through that binding.
   */
  @NonNull
  public final ToolbarPublicBlueBinding toolBar;

  /**
   * tvAmount and tvRemark are EditText despite the tv prefix; the subclass binds tvAmount both
   * ways to the model's money field.
   */
  @NonNull
  public final EditText tvAmount;

  @NonNull
  public final TextView tvAmountHint;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoneySymbol;

  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final TextView tvRemarkHint;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserReal;

  /**
   * Holds the model last passed to setViewModel and stays null until one is set, so callers of
   * getViewModel must handle null.
   */
  @Bindable
  protected TransferAccountViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to keep for change listeners.
   * Each view argument is stored unchanged in the final field of the same name, so the argument
   * order must match what the subclass pulls from its bindings array.
   */
  protected ActivityTransferAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CircleImageView ivUserHead,
      ConstraintLayout layoutAmount, ConstraintLayout layoutRemark, ConstraintLayout layoutTvAmount,
      LinearLayout linearLayout2, ConstraintLayout linearLayout3, RelativeLayout relativeLayout,
      TextView textView, ToolbarPublicBlueBinding toolBar, EditText tvAmount, TextView tvAmountHint,
      TextView tvBalance, TextView tvConfirm, TextView tvMoneySymbol, EditText tvRemark,
      TextView tvRemarkHint, TextView tvSymbol, TextView tvUserId, TextView tvUserName,
      TextView tvUserReal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.ivUserHead = ivUserHead;
    this.layoutAmount = layoutAmount;
    this.layoutRemark = layoutRemark;
    this.layoutTvAmount = layoutTvAmount;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.toolBar = toolBar;
    this.tvAmount = tvAmount;
    this.tvAmountHint = tvAmountHint;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvRemark = tvRemark;
    this.tvRemarkHint = tvRemarkHint;
    this.tvSymbol = tvSymbol;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserReal = tvUserReal;
  }

  /**
   * Implementations store the model, register for its change notifications and schedule a rebind;
   * a null model leaves the bound views with null values.
   */
  public abstract void setViewModel(@Nullable TransferAccountViewModel viewModel);

  @Nullable
  public TransferAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters, or none if it is null.
   */
  @NonNull
  public static ActivityTransferAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; this is the variant that takes an explicit binding component and inflates
   * the transfer-account layout through inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityTransferAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferAccountBinding>inflateInternal(inflater, R.layout.activity_transfer_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the caller must attach
   * the root view itself.
   */
  @NonNull
  public static ActivityTransferAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferAccountBinding>inflateInternal(inflater, R.layout.activity_transfer_account, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the layout id passed on is fixed, so the view is
   * expected to come from activity_transfer_account.
   */
  public static ActivityTransferAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding for this layout id.
    return (ActivityTransferAccountBinding)bind(component, view, R.layout.activity_transfer_account);
  }
}
