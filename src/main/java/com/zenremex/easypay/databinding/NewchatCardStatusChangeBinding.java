package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public abstract class NewchatCardStatusChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  protected NewchatCardStatusChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCardNumber,
      TextView tvStatus,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCardNumber = tvCardNumber;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static NewchatCardStatusChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.newchat_card_status_change, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewchatCardStatusChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewchatCardStatusChangeBinding>inflateInternal(inflater, R.layout.newchat_card_status_change, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatCardStatusChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.newchat_card_status_change, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NewchatCardStatusChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewchatCardStatusChangeBinding>inflateInternal(inflater, R.layout.newchat_card_status_change, null, false, component);
  }

  public static NewchatCardStatusChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewchatCardStatusChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewchatCardStatusChangeBinding)bind(component, view, R.layout.newchat_card_status_change);
  }
}
