package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.organization.ui.viewmodel.OrgInviteViewModel;

public abstract class ActivityOrgInviteBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected OrgInviteViewModel mViewModel;

  protected ActivityOrgInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      DefaultRecyclerView lvList,
      ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable OrgInviteViewModel viewModel);

  @Nullable
  public OrgInviteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrgInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_org_invite, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOrgInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrgInviteBinding>inflateInternal(inflater, R.layout.activity_org_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrgInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_org_invite, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOrgInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrgInviteBinding>inflateInternal(inflater, R.layout.activity_org_invite, null, false, component);
  }

  public static ActivityOrgInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityOrgInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrgInviteBinding)bind(component, view, R.layout.activity_org_invite);
  }
}
