/*
 * Abstract binding for the activity_enabled_country layout. It holds the search field, letter
 * view, list and included toolbar binding. Its static factories either inflate the layout or wrap
 * an already inflated view, and a generated subclass supplies setViewModel.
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
import com.zenremex.easypay.ui.viewmodel.EnabledCountriesViewModel;
import com.zenremex.easypay.view.LetterView;

public abstract class ActivityEnabledCountryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LetterView letterView;

  @NonNull
  public final DefaultRecyclerView lvList;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected EnabledCountriesViewModel mViewModel;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  protected ActivityEnabledCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LetterView letterView, DefaultRecyclerView lvList,
      ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.letterView = letterView;
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable EnabledCountriesViewModel viewModel);

  @Nullable
  public EnabledCountriesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityEnabledCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnabledCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnabledCountryBinding>inflateInternal(inflater, R.layout.activity_enabled_country, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityEnabledCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnabledCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnabledCountryBinding>inflateInternal(inflater, R.layout.activity_enabled_country, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_enabled_country, using the default component.
   */
  public static ActivityEnabledCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnabledCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEnabledCountryBinding)bind(component, view, R.layout.activity_enabled_country);
  }
}
