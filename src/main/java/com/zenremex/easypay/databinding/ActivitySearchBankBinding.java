/*
 * Declares the views of the activity_search_bank layout and a bindable SearchBankViewModel slot.
 * The views are the search EditText, history and result lists held as DefaultRecyclerView, two
 * LinearLayout sections and an included toolbar binding. The static factories either inflate
 * R.layout.activity_search_bank or attach to a view that already exists. The concrete subclass
 * they return implements setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.SearchBankViewModel;

public abstract class ActivitySearchBankBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final DefaultRecyclerView gvHistory;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Holds the view model last passed to the subclass's setViewModel. It is null until one is set,
   * and getViewModel returns it.
   */
  @Bindable
  protected SearchBankViewModel mViewModel;

  /**
   * The subclass resolves each view and passes it in here. _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected ActivitySearchBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, DefaultRecyclerView gvHistory, LinearLayout layoutHistory,
      LinearLayout layoutSearch, DefaultRecyclerView lvList, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.gvHistory = gvHistory;
    this.layoutHistory = layoutHistory;
    this.layoutSearch = layoutSearch;
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable SearchBankViewModel viewModel);

  @Nullable
  public SearchBankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component and passes through to inflateInternal with the
    // activity_search_bank layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBankBinding>inflateInternal(inflater, R.layout.activity_search_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned detached.
    return ViewDataBinding.<ActivitySearchBankBinding>inflateInternal(inflater, R.layout.activity_search_bank, null, false, component);
  }

  public static ActivitySearchBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // activity_search_bank.
    return (ActivitySearchBankBinding)bind(component, view, R.layout.activity_search_bank);
  }
}
