/*
 * Declares the typed view references and the view-model slot for the member-transactions layout,
 * along with static methods that inflate or bind that layout. Each view field is final and is set
 * once by the subclass constructor. mViewModel is @Bindable, so a change to it can be announced
 * under its property id. The inflate overloads that take no component pass DataBindingUtil's
 * default component. Every overload ends in inflateInternal or bind with
 * R.layout.activity_org_trans_member.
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
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.organization.ui.viewmodel.OrgMemberTransactionsViewModel;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityOrgTransMemberBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final MyDefaultRecyclerView lvList;

  @NonNull
  public final PullToRefreshLayout plList;

  @NonNull
  public final TextView textView17;

  /**
   * The toolbar is a nested binding for an included layout, not a plain view.
   */
  @NonNull
  public final ToolbarOrgPublicBinding toolBar;

  @NonNull
  public final TextView tvTransType;

  /**
   * Null until setViewModel is called in the subclass.
   */
  @Bindable
  protected OrgMemberTransactionsViewModel mViewModel;

  /**
   * _localFieldCount is the number of objects the subclass can observe. The view arguments are
   * stored in the order they are given.
   */
  protected ActivityOrgTransMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout9, LinearLayout llNoData, MyDefaultRecyclerView lvList,
      PullToRefreshLayout plList, TextView textView17, ToolbarOrgPublicBinding toolBar,
      TextView tvTransType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout9 = linearLayout9;
    this.llNoData = llNoData;
    this.lvList = lvList;
    this.plList = plList;
    this.textView17 = textView17;
    this.toolBar = toolBar;
    this.tvTransType = tvTransType;
  }

  /**
   * The subclass decides how the assignment is observed and when a rebind is scheduled.
   */
  public abstract void setViewModel(@Nullable OrgMemberTransactionsViewModel viewModel);

  @Nullable
  public OrgMemberTransactionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrgTransMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgTransMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityOrgTransMemberBinding>inflateInternal(inflater, R.layout.activity_org_trans_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrgTransMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgTransMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view anywhere.
    return ViewDataBinding.<ActivityOrgTransMemberBinding>inflateInternal(inflater, R.layout.activity_org_trans_member, null, false, component);
  }

  public static ActivityOrgTransMemberBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrgTransMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // activity_org_trans_member.
    return (ActivityOrgTransMemberBinding)bind(component, view, R.layout.activity_org_trans_member);
  }
}
