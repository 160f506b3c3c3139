package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendBuyViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;

public abstract class ActivityMakeFriendBuyBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected MakeFriendBuyViewModel mViewModel;

  protected ActivityMakeFriendBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvList,
      ToolbarPublicBinding toolBar,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable MakeFriendBuyViewModel viewModel);

  @Nullable
  public MakeFriendBuyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMakeFriendBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_make_friend_buy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMakeFriendBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeFriendBuyBinding>inflateInternal(inflater, R.layout.activity_make_friend_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeFriendBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_make_friend_buy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMakeFriendBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeFriendBuyBinding>inflateInternal(inflater, R.layout.activity_make_friend_buy, null, false, component);
  }

  public static ActivityMakeFriendBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMakeFriendBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMakeFriendBuyBinding)bind(component, view, R.layout.activity_make_friend_buy);
  }
}
