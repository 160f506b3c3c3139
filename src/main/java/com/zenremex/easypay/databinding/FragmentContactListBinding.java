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
import com.zenremex.easypay.ui.viewmodel.ContactListViewModel;
import com.zenremex.easypay.view.sidebar.SideBarLayout;

public abstract class FragmentContactListBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView contactList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SideBarLayout sidebar;

  @Bindable
  protected ContactListViewModel mViewModel;

  protected FragmentContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView contactList,
      EditText etSearch,
      SideBarLayout sidebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactList = contactList;
    this.etSearch = etSearch;
    this.sidebar = sidebar;
  }

  public abstract void setViewModel(@Nullable ContactListViewModel viewModel);

  @Nullable
  public ContactListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_contact_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactListBinding>inflateInternal(inflater, R.layout.fragment_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_contact_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactListBinding>inflateInternal(inflater, R.layout.fragment_contact_list, null, false, component);
  }

  public static FragmentContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentContactListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactListBinding)bind(component, view, R.layout.fragment_contact_list);
  }
}
