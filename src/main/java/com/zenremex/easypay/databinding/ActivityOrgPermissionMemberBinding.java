/*
 * Holds typed references to the views of the activity_org_permission_member layout, plus the
 * OrgMemberPermissionViewModel bound to it. Callers get an instance through the static inflate or
 * bind factories. Each factory passes that layout id to ViewDataBinding.inflateInternal or bind,
 * and uses DataBindingUtil.getDefaultComponent() when no component is given. The constructor
 * stores each view once in a final field. The ActivityOrgPermissionMemberBindingImpl subclass
 * supplies setViewModel and the rebinding that wires the view model's commands to the clickable
 * rows.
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
import com.zenremex.easypay.organization.ui.viewmodel.OrgMemberPermissionViewModel;

/**
 * Abstract because it keeps only view references and factories; the subclass owns the dirty-flag
 * and rebinding state.
 */
public abstract class ActivityOrgPermissionMemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final LinearLayout llChangeSettings;

  @NonNull
  public final LinearLayout llConfirmUsers;

  @NonNull
  public final LinearLayout llInviteUsers;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llOrgOwner;

  @NonNull
  public final LinearLayout llPermissionLevels;

  @NonNull
  public final LinearLayout llRemoveUsers;

  @NonNull
  public final LinearLayout llViewTransactions;

  @NonNull
  public final ImageView selectChangeSettingsUsers;

  @NonNull
  public final ImageView selectConfiemUsers;

  @NonNull
  public final ImageView selectInviteUsers;

  @NonNull
  public final ImageView selectOrgOwner;

  @NonNull
  public final ImageView selectRemoveUsers;

  @NonNull
  public final ImageView selectViewTransactionsUsers;

  @NonNull
  public final TextView textView17;

  /**
   * A nested binding for the included toolbar layout rather than a plain view, so the subclass
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarOrgPublicBinding toolBar;

  @NonNull
  public final TextView userPermissionLevel;

  /**
   * Written by the subclass's setViewModel, and read back by getViewModel and when the click
   * commands are rebound.
   */
  @Bindable
  protected OrgMemberPermissionViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 2, with
   * slot 0 for the view model and slot 1 for the toolbar binding.
   */
  protected ActivityOrgPermissionMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout9, LinearLayout llChangeSettings,
      LinearLayout llConfirmUsers, LinearLayout llInviteUsers, LinearLayout llNext,
      LinearLayout llOrgOwner, LinearLayout llPermissionLevels, LinearLayout llRemoveUsers,
      LinearLayout llViewTransactions, ImageView selectChangeSettingsUsers,
      ImageView selectConfiemUsers, ImageView selectInviteUsers, ImageView selectOrgOwner,
      ImageView selectRemoveUsers, ImageView selectViewTransactionsUsers, TextView textView17,
      ToolbarOrgPublicBinding toolBar, TextView userPermissionLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout9 = constraintLayout9;
    this.llChangeSettings = llChangeSettings;
    this.llConfirmUsers = llConfirmUsers;
    this.llInviteUsers = llInviteUsers;
    this.llNext = llNext;
    this.llOrgOwner = llOrgOwner;
    this.llPermissionLevels = llPermissionLevels;
    this.llRemoveUsers = llRemoveUsers;
    this.llViewTransactions = llViewTransactions;
    this.selectChangeSettingsUsers = selectChangeSettingsUsers;
    this.selectConfiemUsers = selectConfiemUsers;
    this.selectInviteUsers = selectInviteUsers;
    this.selectOrgOwner = selectOrgOwner;
    this.selectRemoveUsers = selectRemoveUsers;
    this.selectViewTransactionsUsers = selectViewTransactionsUsers;
    this.textView17 = textView17;
    this.toolBar = toolBar;
    this.userPermissionLevel = userPermissionLevel;
  }

  public abstract void setViewModel(@Nullable OrgMemberPermissionViewModel viewModel);

  /**
   * Stays null until a view model has been set.
   */
  @Nullable
  public OrgMemberPermissionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; either way root supplies
   * layout parameters for the top view.
   */
  @NonNull
  public static ActivityOrgPermissionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityOrgPermissionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrgPermissionMemberBinding>inflateInternal(inflater, R.layout.activity_org_permission_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view is not attached anywhere and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityOrgPermissionMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgPermissionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrgPermissionMemberBinding>inflateInternal(inflater, R.layout.activity_org_permission_member, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new hierarchy.
   */
  public static ActivityOrgPermissionMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrgPermissionMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from activity_org_permission_member, whose layout id is
    // passed to the base bind.
    return (ActivityOrgPermissionMemberBinding)bind(component, view, R.layout.activity_org_permission_member);
  }
}
