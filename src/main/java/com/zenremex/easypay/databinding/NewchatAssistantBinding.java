package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public abstract class NewchatAssistantBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutPayType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneySymbol;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayChannelType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  protected NewchatAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutPayType,
      TextView tvMoney,
      TextView tvMoneySymbol,
      TextView tvMoneyType,
      TextView tvOrder,
      TextView tvOrderTime,
      TextView tvPayChannelType,
      TextView tvRemark,
      TextView tvTime,
      TextView tvTimeTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPayType = layoutPayType;
    this.tvMoney = tvMoney;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvMoneyType = tvMoneyType;
    this.tvOrder = tvOrder;
    this.tvOrderTime = tvOrderTime;
    this.tvPayChannelType = tvPayChannelType;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NewchatAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.newchat_assistant, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewchatAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewchatAssistantBinding>inflateInternal(inflater, R.layout.newchat_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.newchat_assistant, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NewchatAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewchatAssistantBinding>inflateInternal(inflater, R.layout.newchat_assistant, null, false, component);
  }

  public static NewchatAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewchatAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewchatAssistantBinding)bind(component, view, R.layout.newchat_assistant);
  }
}
