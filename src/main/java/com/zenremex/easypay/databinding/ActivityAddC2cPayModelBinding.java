package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.AddC2cPayModelViewModel;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.view.RoundRelativeLayout;

public abstract class ActivityAddC2cPayModelBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final RoundRelativeLayout layoutUpload;

  @NonNull
  public final ProgressBar pgStatus;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected AddC2cPayModelViewModel mViewModel;

  protected ActivityAddC2cPayModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount,
      CircleImageView ivImage,
      LinearLayout layoutExtra,
      RoundRelativeLayout layoutUpload,
      ProgressBar pgStatus,
      ToolbarPublicBinding toolBar,
      TextView tvModelTitle,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.ivImage = ivImage;
    this.layoutExtra = layoutExtra;
    this.layoutUpload = layoutUpload;
    this.pgStatus = pgStatus;
    this.toolBar = toolBar;
    this.tvModelTitle = tvModelTitle;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable AddC2cPayModelViewModel viewModel);

  @Nullable
  public AddC2cPayModelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddC2cPayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_add_c2c_pay_model, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddC2cPayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddC2cPayModelBinding>inflateInternal(inflater, R.layout.activity_add_c2c_pay_model, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddC2cPayModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_add_c2c_pay_model, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddC2cPayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddC2cPayModelBinding>inflateInternal(inflater, R.layout.activity_add_c2c_pay_model, null, false, component);
  }

  public static ActivityAddC2cPayModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddC2cPayModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddC2cPayModelBinding)bind(component, view, R.layout.activity_add_c2c_pay_model);
  }
}
