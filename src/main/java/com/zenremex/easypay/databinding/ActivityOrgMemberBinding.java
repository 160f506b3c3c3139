/*
 * Gives typed access to the views of the activity_org_member layout, including a search field, a
 * list and an included toolbar binding, and to an OrgMemberViewModel variable. View references are
 * final and set once in the constructor. The static inflate and bind methods create or attach to
 * an activity_org_member tree, and a subclass implements setViewModel and the binding pass.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.organization.ui.viewmodel.OrgMemberViewModel;

public abstract class ActivityOrgMemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MyDefaultRecyclerView lvList;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  /**
   * A nested binding for the included public toolbar, not a View, so its own views are reached
   * through its fields.
   */
  @NonNull
  public final ToolbarOrgPublicBinding toolBar;

  /**
   * Holds the view model set by the subclass's setViewModel and returned by getViewModel; it is
   * null until one is set.
   */
  @Bindable
  protected OrgMemberViewModel mViewModel;

  /**
   * The subclass passes 2 as _localFieldCount, one observer slot for the view model and one for
   * the toolbar.
   */
  protected ActivityOrgMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout7, EditText etSearch, MyDefaultRecyclerView lvList,
      TextView textView17, TextView textView18, ToolbarOrgPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout7 = constraintLayout7;
    this.etSearch = etSearch;
    this.lvList = lvList;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable OrgMemberViewModel viewModel);

  @Nullable
  public OrgMemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrgMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrgMemberBinding>inflateInternal(inflater, R.layout.activity_org_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrgMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrgMemberBinding>inflateInternal(inflater, R.layout.activity_org_member, null, false, component);
  }

  /**
   * The view must be the root of an activity_org_member tree, because the overload below casts the
   * result to this type.
   */
  public static ActivityOrgMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrgMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrgMemberBinding)bind(component, view, R.layout.activity_org_member);
  }
}
