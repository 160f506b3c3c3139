/*
 * Holds typed references to the views of the activity_org_settings layout, including the included
 * toolbar binding and a MyDefaultRecyclerView list, plus the bound OrgSettingsViewModel. Instances
 * come from the static inflate and bind factories. These pass that layout id to ViewDataBinding
 * and fall back to DataBindingUtil.getDefaultComponent() when no component is given.
 * ActivityOrgSettingsBindingImpl implements setViewModel and the rebinding that wires the view
 * model's disband command.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.organization.ui.viewmodel.OrgSettingsViewModel;

/**
 * Stores view references and factories only; dirty tracking and rebinding live in the subclass.
 */
public abstract class ActivityOrgSettingsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOrgName;

  @NonNull
  public final CircleImageView ivOrgEditIcon;

  @NonNull
  public final CircleImageView ivOrgIcon;

  @NonNull
  public final LinearLayout llDisband;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final MyDefaultRecyclerView lvList;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * A binding of the included toolbar layout rather than a view; the subclass forwards
   * invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarOrgPublicBinding toolBar;

  @NonNull
  public final TextView tvAddLevel;

  /**
   * Written by the subclass's setViewModel, and read when the disband click command is rebound.
   */
  @Bindable
  protected OrgSettingsViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 2.
   */
  protected ActivityOrgSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etOrgName, CircleImageView ivOrgEditIcon,
      CircleImageView ivOrgIcon, LinearLayout llDisband, LinearLayout llSave,
      MyDefaultRecyclerView lvList, RelativeLayout relativeLayout3, TextView textView14,
      TextView textView15, ToolbarOrgPublicBinding toolBar, TextView tvAddLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrgName = etOrgName;
    this.ivOrgEditIcon = ivOrgEditIcon;
    this.ivOrgIcon = ivOrgIcon;
    this.llDisband = llDisband;
    this.llSave = llSave;
    this.lvList = lvList;
    this.relativeLayout3 = relativeLayout3;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.toolBar = toolBar;
    this.tvAddLevel = tvAddLevel;
  }

  public abstract void setViewModel(@Nullable OrgSettingsViewModel viewModel);

  /**
   * Null until a view model has been set.
   */
  @Nullable
  public OrgSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrgSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrgSettingsBinding>inflateInternal(inflater, R.layout.activity_org_settings, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the top view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityOrgSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrgSettingsBinding>inflateInternal(inflater, R.layout.activity_org_settings, null, false, component);
  }

  public static ActivityOrgSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_org_settings.
   */
  @Deprecated
  public static ActivityOrgSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrgSettingsBinding)bind(component, view, R.layout.activity_org_settings);
  }
}
