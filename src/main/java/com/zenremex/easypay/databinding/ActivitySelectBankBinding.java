/*
 * Declares the typed handle for the activity_select_bank layout: a search field, a list, a side
 * bar and the included public toolbar binding. It also holds the bindable view model slot. The
 * final view fields are set once by the constructor of a generated subclass, which supplies
 * setViewModel. The static inflate and bind overloads create or attach a binding for that layout,
 * either with the default binding component or with one passed in.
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
import com.zenremex.easypay.ui.viewmodel.SelectBankViewModel;
import com.zenremex.easypay.view.sidebar.SideBarLayout;

public abstract class ActivitySelectBankBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final SideBarLayout sidebar;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns whatever was stored last,
   * and null before any set.
   */
  @Bindable
  protected SelectBankViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve;
   * ActivitySelectBankBindingImpl passes 2.
   */
  protected ActivitySelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, DefaultRecyclerView lvList, SideBarLayout sidebar,
      ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.lvList = lvList;
    this.sidebar = sidebar;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable SelectBankViewModel viewModel);

  @Nullable
  public SelectBankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads delegate to the deprecated ones, passing DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_select_bank under root and returns the generated
    // binding for it. With attachToRoot true, the view is added to root.
    return ViewDataBinding.<ActivitySelectBankBinding>inflateInternal(inflater, R.layout.activity_select_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned unattached, and its root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActivitySelectBankBinding>inflateInternal(inflater, R.layout.activity_select_bank, null, false, component);
  }

  public static ActivitySelectBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one; the cast
    // relies on the layout id matching this class.
    return (ActivitySelectBankBinding)bind(component, view, R.layout.activity_select_bank);
  }
}
