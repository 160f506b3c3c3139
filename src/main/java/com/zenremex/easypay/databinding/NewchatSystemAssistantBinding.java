package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;

public abstract class NewchatSystemAssistantBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvShow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  protected NewchatSystemAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lvShow,
      TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvShow = lvShow;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NewchatSystemAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.newchat_system_assistant, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewchatSystemAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewchatSystemAssistantBinding>inflateInternal(inflater, R.layout.newchat_system_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatSystemAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.newchat_system_assistant, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NewchatSystemAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewchatSystemAssistantBinding>inflateInternal(inflater, R.layout.newchat_system_assistant, null, false, component);
  }

  public static NewchatSystemAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewchatSystemAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewchatSystemAssistantBinding)bind(component, view, R.layout.newchat_system_assistant);
  }
}
