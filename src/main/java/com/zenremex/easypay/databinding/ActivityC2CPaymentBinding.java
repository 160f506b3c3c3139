/*
 * Gives typed access to the views of the activity_c2_c_payment layout and holds the
 * C2CPaymentViewModel bound to it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind call with that layout id, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the view references it is handed. Because setViewModel is abstract, a subclass connects
 * the model to the views.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CPaymentViewModel;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.view.CountDownTextView;

public abstract class ActivityC2CPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final ImageView ivPull;

  @NonNull
  public final TextView ivRemind;

  @NonNull
  public final MyDefaultRecyclerView lvList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final CountDownTextView tvRemain;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTotal;

  /**
   * Written only through setViewModel in a subclass; getViewModel returns it and gives null until
   * a model has been set.
   */
  @Bindable
  protected C2CPaymentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments,
   * including the nested toolbar binding, are stored unchanged.
   */
  protected ActivityC2CPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDrop, ImageView ivPull, TextView ivRemind, MyDefaultRecyclerView lvList,
      ToolbarPublicBinding toolBar, TextView tvChat, TextView tvConfirm, TextView tvError,
      CountDownTextView tvRemain, TextView tvTerms, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDrop = ivDrop;
    this.ivPull = ivPull;
    this.ivRemind = ivRemind;
    this.lvList = lvList;
    this.toolBar = toolBar;
    this.tvChat = tvChat;
    this.tvConfirm = tvConfirm;
    this.tvError = tvError;
    this.tvRemain = tvRemain;
    this.tvTerms = tvTerms;
    this.tvTotal = tvTotal;
  }

  public abstract void setViewModel(@Nullable C2CPaymentViewModel viewModel);

  @Nullable
  public C2CPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as in LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_c2_c_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the tree detached and without parent layout parameters, so
    // the caller must attach binding.getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_c2_c_payment, null, false, component);
  }

  public static ActivityC2CPaymentBinding bind(@NonNull View view) {
    // For a view already inflated from activity_c2_c_payment, such as when the activity has set
    // its content first.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2CPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityC2CPaymentBinding)bind(component, view, R.layout.activity_c2_c_payment);
  }
}
