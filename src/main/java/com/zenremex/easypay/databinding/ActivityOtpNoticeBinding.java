/*
 * Gives typed access to the views of the activity_otp_notice layout and holds the
 * OTPNoticeViewModel variable for it. Callers get an instance through one of the static inflate or
 * bind factories, all of which resolve to the same layout resource. They then hand over the view
 * model through the abstract setViewModel that a concrete subclass implements. The view fields are
 * fixed at construction, and the included toolbar is exposed as its own binding object.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.ui.viewmodel.OTPNoticeViewModel;
import com.zenremex.easypay.im.view.MyRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout;

public abstract class ActivityOtpNoticeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MyRecyclerView lvList;

  @Bindable
  protected OTPNoticeViewModel mViewModel;

  @NonNull
  public final PullToRefreshChatLayout plRefresh;

  /**
   * Binding of the included toolbar layout rather than a plain view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvJumpBottomNewMsg;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observed-field slots to reserve for change listeners.
   */
  protected ActivityOtpNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, MyRecyclerView lvList, PullToRefreshChatLayout plRefresh,
      ToolbarPublicBinding toolBar, TextView tvJumpBottomNewMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.lvList = lvList;
    this.plRefresh = plRefresh;
    this.toolBar = toolBar;
    this.tvJumpBottomNewMsg = tvJumpBottomNewMsg;
  }

  @Nullable
  public OTPNoticeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete subclass decides whether setting the view model also registers for changes and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OTPNoticeViewModel viewModel);

  @NonNull
  public static ActivityOtpNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpNoticeBinding>inflateInternal(inflater, R.layout.activity_otp_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityOtpNoticeBinding>inflateInternal(inflater, R.layout.activity_otp_notice, null, false, component);
  }

  public static ActivityOtpNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast assumes that view came from activity_otp_notice.
    return (ActivityOtpNoticeBinding)bind(component, view, R.layout.activity_otp_notice);
  }
}
