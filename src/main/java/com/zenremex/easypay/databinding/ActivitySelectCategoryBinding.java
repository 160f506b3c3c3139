/*
 * Declares the typed handle for the activity_select_category layout: a save-and-continue card, a
 * category list and the included public toolbar binding. It also holds the bindable view model
 * slot. A generated subclass sets the final fields in its constructor and supplies setViewModel.
 * The static overloads inflate a new instance of the layout, or bind an existing view of it, with
 * the default or a given binding component.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.SelectCategoryViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivitySelectCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvSaveContinue;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Assigned only through the subclass's setViewModel; getViewModel returns it, and null until
   * then.
   */
  @Bindable
  protected SelectCategoryViewModel mViewModel;

  /**
   * Stores the views handed over by the subclass, which pulls them from its mapped binding array;
   * _localFieldCount goes to the base class unchanged.
   */
  protected ActivitySelectCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView mcvSaveContinue, RecyclerView rvCategories,
      ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvSaveContinue = mcvSaveContinue;
    this.rvCategories = rvCategories;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable SelectCategoryViewModel viewModel);

  @Nullable
  public SelectCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root is used only for layout parameters, and
    // the view is not added to it.
    return ViewDataBinding.<ActivitySelectCategoryBinding>inflateInternal(inflater, R.layout.activity_select_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivitySelectCategoryBinding>inflateInternal(inflater, R.layout.activity_select_category, null, false, component);
  }

  public static ActivitySelectCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_select_category; the layout id tells the
    // binder which binding class to create.
    return (ActivitySelectCategoryBinding)bind(component, view, R.layout.activity_select_category);
  }
}
