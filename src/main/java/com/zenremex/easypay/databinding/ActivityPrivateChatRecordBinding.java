/*
 * Declares the binding type for the private chat record screen: typed references to the message
 * list, the included toolbar binding, two error text views and the connection-status row, plus the
 * view model slot. The static inflate and bind helpers all resolve to the
 * activity_private_chat_record layout and return the concrete subclass the data-binding runtime
 * creates for it. Subclasses supply setViewModel, while getViewModel reads the shared field
 * directly.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.ui.viewmodel.PrivateChatRecordViewModel;

public abstract class ActivityPrivateChatRecordBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvMessage;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final LinearLayout tvImConnect;

  @NonNull
  public final TextView tvImConnectError;

  /**
   * Backing field for the bindable viewModel variable; a subclass assigns it in setViewModel and
   * getViewModel returns it unchanged, null when never set.
   */
  @Bindable
  protected PrivateChatRecordViewModel mViewModel;

  /**
   * _localFieldCount tells the parent how many observable local fields the subclass tracks; the
   * views arrive already resolved from the inflated tree.
   */
  protected ActivityPrivateChatRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvMessage, ToolbarPublicBinding toolBar, TextView tvError,
      LinearLayout tvImConnect, TextView tvImConnectError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvMessage = lvMessage;
    this.toolBar = toolBar;
    this.tvError = tvError;
    this.tvImConnect = tvImConnect;
    this.tvImConnectError = tvImConnectError;
  }

  public abstract void setViewModel(@Nullable PrivateChatRecordViewModel viewModel);

  @Nullable
  public PrivateChatRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrivateChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component so the caller does not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the given root only supplies layout parameters and the new view is
    // not added to it.
    return ViewDataBinding.<ActivityPrivateChatRecordBinding>inflateInternal(inflater, R.layout.activity_private_chat_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityPrivateChatRecordBinding>inflateInternal(inflater, R.layout.activity_private_chat_record, null, false, component);
  }

  public static ActivityPrivateChatRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateChatRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_private_chat_record layout; the
    // result is cast to this type.
    return (ActivityPrivateChatRecordBinding)bind(component, view, R.layout.activity_private_chat_record);
  }
}
