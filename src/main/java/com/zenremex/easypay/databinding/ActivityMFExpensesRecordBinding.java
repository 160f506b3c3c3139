/*
 * Declares the typed binding for the expenses record layout. It exposes the list, its
 * pull-to-refresh container and the included toolbar's own binding as final fields, and holds the
 * bindable view model that subclasses set. The static inflate and bind methods all resolve to
 * layout activity_m_f_expenses_record. The overloads without a component fill in DataBindingUtil's
 * default component.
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

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.ui.viewmodel.MFExpensesRecordViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

/**
 * Subclasses supply setViewModel and the dirty-flag handling, and the constructor receives views
 * already mapped from the layout.
 */
public abstract class ActivityMFExpensesRecordBinding extends ViewDataBinding {
    @NonNull
    public final DefaultRecyclerView lvList;
    @NonNull
    public final PullToRefreshLayout plList;
    /**
     * A nested binding rather than a view, so the toolbar's own views are reached through it.
     */
    @NonNull
    public final ToolbarPublicBinding toolBar;
    /**
     * Read by getViewModel, and written only by subclass code.
     */
    @Bindable
    protected MFExpensesRecordViewModel mViewModel;

    protected ActivityMFExpensesRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DefaultRecyclerView lvList
        , PullToRefreshLayout plList
        , ToolbarPublicBinding toolBar
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.lvList = lvList;
        this.plList = plList;
        this.toolBar = toolBar;
    }
    public abstract void setViewModel(@Nullable MFExpensesRecordViewModel viewModel);
    @Nullable
    public MFExpensesRecordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMFExpensesRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, then inflates through the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMFExpensesRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding, attaching it to root only when attachToRoot
        // is true.
        return ViewDataBinding.<ActivityMFExpensesRecordBinding>inflateInternal(inflater, R.layout.activity_m_f_expenses_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMFExpensesRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMFExpensesRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityMFExpensesRecordBinding>inflateInternal(inflater, R.layout.activity_m_f_expenses_record, null, false, component);
    }
    public static ActivityMFExpensesRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMFExpensesRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that has already been inflated, and casts it
        // to this type.
        return (ActivityMFExpensesRecordBinding)bind(component, view, R.layout.activity_m_f_expenses_record);
    }
}
