/*
 * Holds the search field, the included toolbar binding and the TransferAssetMemberViewModel for
 * the transfer-asset-member layout. It also offers static factories that inflate
 * R.layout.activity_transfer_asset_member or wrap a view that is already inflated. Overloads
 * without a component pass DataBindingUtil's default component. A concrete subclass implements
 * setViewModel and stores the model for getViewModel.
 */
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
import com.zenremex.easypay.ui.viewmodel.TransferAssetMemberViewModel;

public abstract class ActivityTransferAssetMemberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * The toolbar is a nested binding of the toolbar_public layout, reached through this field
   * rather than as a View.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected TransferAssetMemberViewModel mViewModel;

  /**
   * Both view arguments come from the subclass's bindings array and are stored unchanged.
   */
  protected ActivityTransferAssetMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable TransferAssetMemberViewModel viewModel);

  @Nullable
  public TransferAssetMemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTransferAssetMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; this is the variant that takes an explicit component, and the inflate
   * overloads end here or in the two-argument form, both through inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityTransferAssetMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferAssetMemberBinding>inflateInternal(inflater, R.layout.activity_transfer_asset_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityTransferAssetMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferAssetMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferAssetMemberBinding>inflateInternal(inflater, R.layout.activity_transfer_asset_member, null, false, component);
  }

  /**
   * The layout id passed on is fixed, so the view is expected to come from
   * activity_transfer_asset_member.
   */
  public static ActivityTransferAssetMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferAssetMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTransferAssetMemberBinding)bind(component, view, R.layout.activity_transfer_asset_member);
  }
}
