package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.AddC2CBankCardViewModel;

public abstract class ActivityAddC2CBankCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBranch;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected AddC2CBankCardViewModel mViewModel;

  protected ActivityAddC2CBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount,
      EditText etBank,
      EditText etBranch,
      EditText etRemark,
      ToolbarPublicBinding toolBar,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etBank = etBank;
    this.etBranch = etBranch;
    this.etRemark = etRemark;
    this.toolBar = toolBar;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable AddC2CBankCardViewModel viewModel);

  @Nullable
  public AddC2CBankCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddC2CBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_add_c2_c_bank_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddC2CBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddC2CBankCardBinding>inflateInternal(inflater, R.layout.activity_add_c2_c_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddC2CBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_add_c2_c_bank_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddC2CBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddC2CBankCardBinding>inflateInternal(inflater, R.layout.activity_add_c2_c_bank_card, null, false, component);
  }

  public static ActivityAddC2CBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddC2CBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddC2CBankCardBinding)bind(component, view, R.layout.activity_add_c2_c_bank_card);
  }
}
