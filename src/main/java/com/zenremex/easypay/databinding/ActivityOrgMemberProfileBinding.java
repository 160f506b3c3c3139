/*
 * Holds typed references to the views of the organization member profile layout, the binding of
 * its included toolbar, and the view model the layout is bound to. The public final fields are set
 * once in the constructor from views that the subclass maps and passes in, so callers reach views
 * through them instead of looking them up. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_org_member_profile and returns this type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The view model is
 * stored through the abstract setter and read back through getViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.organization.ui.viewmodel.OrgMemberProfileViewModel;

public abstract class ActivityOrgMemberProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final LinearLayout llPermissions;

  @NonNull
  public final LinearLayout llRemoveUser;

  @NonNull
  public final LinearLayout llTransactions;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  /**
   * This is the binding object of the included toolbar layout, not a View, so the toolbar's own
   * views are reached through its fields.
   */
  @NonNull
  public final ToolbarOrgPublicBinding toolBar;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  /**
   * Marked Bindable so data binding can observe it. It is null until the subclass setter stores a
   * view model, and getViewModel returns whatever was stored last.
   */
  @Bindable
  protected OrgMemberProfileViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * must arrive in this parameter order, because each one is assigned to the field of the same
   * name.
   */
  protected ActivityOrgMemberProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout8, ImageView imageView11, ImageView imageView12,
      ImageView imageView13, ImageView imageView14, ImageView imageView15, ImageView imageView16,
      CircleImageView ivUser, LinearLayout llPermissions, LinearLayout llRemoveUser,
      LinearLayout llTransactions, TextView textView21, TextView textView22, TextView textView23,
      ToolbarOrgPublicBinding toolBar, TextView tvUserId, TextView tvUserName, TextView tvUserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout8 = constraintLayout8;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.ivUser = ivUser;
    this.llPermissions = llPermissions;
    this.llRemoveUser = llRemoveUser;
    this.llTransactions = llTransactions;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.toolBar = toolBar;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  /**
   * Accepts null, which leaves getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable OrgMemberProfileViewModel viewModel);

  @Nullable
  public OrgMemberProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater rules. With a non-null root and false, root only supplies
   * layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityOrgMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and builds the binding for it. The component is passed
   * through as given and may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityOrgMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrgMemberProfileBinding>inflateInternal(inflater, R.layout.activity_org_member_profile, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityOrgMemberProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrgMemberProfileBinding>inflateInternal(inflater, R.layout.activity_org_member_profile, null, false, component);
  }

  /**
   * Intended for a view already inflated from activity_org_member_profile. It binds using the
   * default component.
   */
  public static ActivityOrgMemberProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrgMemberProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id, so the view must come from activity_org_member_profile for
    // the result to be this type.
    return (ActivityOrgMemberProfileBinding)bind(component, view, R.layout.activity_org_member_profile);
  }
}
