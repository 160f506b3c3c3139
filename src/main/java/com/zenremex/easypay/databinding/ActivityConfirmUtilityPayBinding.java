package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.ui.viewmodel.ConfirmUtilityPayViewModel;

public abstract class ActivityConfirmUtilityPayBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etRefernceNumber;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final LinearLayout layoutReference;

  @NonNull
  public final RecyclerView rvQuickReloadPlans;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvQuickReload;

  @NonNull
  public final TextView tvTitleAccount;

  @Bindable
  protected ConfirmUtilityPayViewModel mViewModel;

  protected ActivityConfirmUtilityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount,
      EditText etAmount,
      EditText etDescription,
      EditText etRefernceNumber,
      CircleImageView ivImage,
      LinearLayout layoutReference,
      RecyclerView rvQuickReloadPlans,
      ToolbarPublicBinding toolBar,
      TextView tvConfirm,
      TextView tvContent,
      TextView tvCountryCode,
      TextView tvCurrency,
      TextView tvQuickReload,
      TextView tvTitleAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etAmount = etAmount;
    this.etDescription = etDescription;
    this.etRefernceNumber = etRefernceNumber;
    this.ivImage = ivImage;
    this.layoutReference = layoutReference;
    this.rvQuickReloadPlans = rvQuickReloadPlans;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvCountryCode = tvCountryCode;
    this.tvCurrency = tvCurrency;
    this.tvQuickReload = tvQuickReload;
    this.tvTitleAccount = tvTitleAccount;
  }

  public abstract void setViewModel(@Nullable ConfirmUtilityPayViewModel viewModel);

  @Nullable
  public ConfirmUtilityPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConfirmUtilityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_confirm_utility_pay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmUtilityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmUtilityPayBinding>inflateInternal(inflater, R.layout.activity_confirm_utility_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmUtilityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_confirm_utility_pay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmUtilityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmUtilityPayBinding>inflateInternal(inflater, R.layout.activity_confirm_utility_pay, null, false, component);
  }

  public static ActivityConfirmUtilityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityConfirmUtilityPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfirmUtilityPayBinding)bind(component, view, R.layout.activity_confirm_utility_pay);
  }
}
