/*
 * Views of the group restricted-user layout exposed as fields: a search field, a contact list, a
 * letter index view, and the nested binding of the included toolbar, plus a bindable view-model
 * slot filled by a concrete subclass. The inflate and bind factories all reach the data binding
 * library with the activity_group_restricted_user resource; the overloads without a component pass
 * the app-wide default one.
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
import com.zenremex.easypay.ui.viewmodel.GroupRestrictedUserViewModel;
import com.zenremex.easypay.view.LetterView;

public abstract class ActivityGroupRestrictedUserBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView contactList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LetterView letterView;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected GroupRestrictedUserViewModel mViewModel;

  /**
   * Parameters come in field-name order, which differs from the slot order of the mapped view
   * array; the subclass passes each slot explicitly.
   */
  protected ActivityGroupRestrictedUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView contactList, EditText etSearch,
      LetterView letterView, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactList = contactList;
    this.etSearch = etSearch;
    this.letterView = letterView;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable GroupRestrictedUserViewModel viewModel);

  @Nullable
  public GroupRestrictedUserViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityGroupRestrictedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupRestrictedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityGroupRestrictedUserBinding>inflateInternal(inflater, R.layout.activity_group_restricted_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupRestrictedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupRestrictedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ActivityGroupRestrictedUserBinding>inflateInternal(inflater, R.layout.activity_group_restricted_user, null, false, component);
  }

  public static ActivityGroupRestrictedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupRestrictedUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already come from this layout; the library wraps it in the binding for that
    // layout id.
    return (ActivityGroupRestrictedUserBinding)bind(component, view, R.layout.activity_group_restricted_user);
  }
}
