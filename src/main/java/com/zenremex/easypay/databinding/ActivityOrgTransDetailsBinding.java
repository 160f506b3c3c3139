/*
 * Holds typed references to the views of the activity_org_trans_details layout, together with the
 * bound OrgTransDetailsViewModel. The views include a DefaultRecyclerView list, money and status
 * text, and the included toolbar binding. The static inflate and bind factories pass that layout
 * id to ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given.
 * setViewModel is abstract, so storing the model and rebinding are left to a subclass.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.organization.ui.viewmodel.OrgTransDetailsViewModel;

public abstract class ActivityOrgTransDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView billBottomIv;

  @NonNull
  public final RelativeLayout billBottomLayout;

  @NonNull
  public final ImageView ivIsSuccess;

  @NonNull
  public final DefaultRecyclerView lvList;

  /**
   * A nested binding of the included toolbar layout rather than a view.
   */
  @NonNull
  public final ToolbarOrgPublicBinding toolBar;

  @NonNull
  public final TextView tvIsSuccess;

  @NonNull
  public final TextView tvMoney;

  /**
   * Assigned by a subclass's setViewModel and returned by getViewModel, which gives null before
   * any model is set.
   */
  @Bindable
  protected OrgTransDetailsViewModel mViewModel;

  /**
   * _localFieldCount is handed to the base class to size its table of observed objects.
   */
  protected ActivityOrgTransDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView billBottomIv, RelativeLayout billBottomLayout,
      ImageView ivIsSuccess, DefaultRecyclerView lvList, ToolbarOrgPublicBinding toolBar,
      TextView tvIsSuccess, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billBottomIv = billBottomIv;
    this.billBottomLayout = billBottomLayout;
    this.ivIsSuccess = ivIsSuccess;
    this.lvList = lvList;
    this.toolBar = toolBar;
    this.tvIsSuccess = tvIsSuccess;
    this.tvMoney = tvMoney;
  }

  public abstract void setViewModel(@Nullable OrgTransDetailsViewModel viewModel);

  @Nullable
  public OrgTransDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the layout is added to root; root may be null.
   */
  @NonNull
  public static ActivityOrgTransDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgTransDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrgTransDetailsBinding>inflateInternal(inflater, R.layout.activity_org_trans_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityOrgTransDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgTransDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrgTransDetailsBinding>inflateInternal(inflater, R.layout.activity_org_trans_details, null, false, component);
  }

  public static ActivityOrgTransDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_org_trans_details.
   */
  @Deprecated
  public static ActivityOrgTransDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrgTransDetailsBinding)bind(component, view, R.layout.activity_org_trans_details);
  }
}
