/*
 * Typed handle to the chat-record screen layout: it exposes the message list, the included
 * toolbar, the error text and the connection views, and holds the screen's view model. Callers get
 * an instance from one of the inflate or bind factories. Every factory resolves to the same
 * activity_circle_chat_record layout resource, and the concrete subclass supplies setViewModel and
 * the binding logic.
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
import com.zenremex.easypay.circle.ui.viewmodel.CircleChatRecordViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;

public abstract class ActivityCircleChatRecordBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvMessage;

  /**
   * Binding of the included toolbar layout rather than a plain view, so the toolbar's own bindings
   * run through this object.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final LinearLayout tvImConnect;

  @NonNull
  public final TextView tvImConnectError;

  /**
   * Read by getViewModel and written only by the subclass through setViewModel.
   */
  @Bindable
  protected CircleChatRecordViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the views arrive
   * already cast from the inflated hierarchy by the subclass constructor.
   */
  protected ActivityCircleChatRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvMessage, ToolbarPublicBinding toolBar, TextView tvError,
      LinearLayout tvImConnect, TextView tvImConnectError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvMessage = lvMessage;
    this.toolBar = toolBar;
    this.tvError = tvError;
    this.tvImConnect = tvImConnect;
    this.tvImConnectError = tvImConnectError;
  }

  public abstract void setViewModel(@Nullable CircleChatRecordViewModel viewModel);

  @Nullable
  public CircleChatRecordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default binding component and delegates to the four-argument form.
   */
  @NonNull
  public static ActivityCircleChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_circle_chat_record layout and returns its binding;
    // when attachToRoot is true the new view is added to root.
    return ViewDataBinding.<ActivityCircleChatRecordBinding>inflateInternal(inflater, R.layout.activity_circle_chat_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityCircleChatRecordBinding>inflateInternal(inflater, R.layout.activity_circle_chat_record, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityCircleChatRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleChatRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout resource id, so the view passed in must be the root of
    // that layout.
    return (ActivityCircleChatRecordBinding)bind(component, view, R.layout.activity_circle_chat_record);
  }
}
