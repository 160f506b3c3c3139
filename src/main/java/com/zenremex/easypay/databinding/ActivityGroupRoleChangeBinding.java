/*
 * Fields for the group role change layout: a search field, a contact list, a letter index view and
 * the included toolbar's nested binding, plus a bindable view-model slot that a concrete subclass
 * fills. Each static inflate and bind factory reaches the data binding library with the
 * activity_group_role_change resource and returns the binding it builds; getViewModel gives back
 * the last stored model or null.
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
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.GroupRoleChangeViewModel;
import com.zenremex.easypay.view.LetterView;

public abstract class ActivityGroupRoleChangeBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView contactList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LetterView letterView;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected GroupRoleChangeViewModel mViewModel;

  /**
   * The count of observable local fields is passed up so the library can size its table of
   * observed fields; the views arrive already resolved.
   */
  protected ActivityGroupRoleChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView contactList, EditText etSearch,
      LetterView letterView, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactList = contactList;
    this.etSearch = etSearch;
    this.letterView = letterView;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable GroupRoleChangeViewModel viewModel);

  @Nullable
  public GroupRoleChangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGroupRoleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, matching the four-argument overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupRoleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupRoleChangeBinding>inflateInternal(inflater, R.layout.activity_group_role_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupRoleChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupRoleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root is not yet in any view hierarchy.
    return ViewDataBinding.<ActivityGroupRoleChangeBinding>inflateInternal(inflater, R.layout.activity_group_role_change, null, false, component);
  }

  public static ActivityGroupRoleChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupRoleChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the library builds the binding for that layout id
    // around it.
    return (ActivityGroupRoleChangeBinding)bind(component, view, R.layout.activity_group_role_change);
  }
}
