/*
 * Declares the public binding type for the C2C order list layout, which holds a recycler view, a
 * pull-to-refresh container and an empty-state text, along with a C2COrderListViewModel variable.
 * The static inflate and bind methods create an instance of this type for fragment_c2c_order_list.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * versions.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.c2c.ui.viewmodel.C2COrderListViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;

public abstract class FragmentC2cOrderListBinding extends ViewDataBinding {
    /**
     * The list view found under id lv_list; like the other view fields it is assigned once in the
     * constructor.
     */
    @NonNull
    public final DefaultRecyclerView lvList;
    @NonNull
    public final com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout plList;
    /**
     * The empty-state label; this type sets no visibility on it, so the caller controls when it
     * shows.
     */
    @NonNull
    public final TextView tvEmpty;
    /**
     * Protected so the subclass can store it; getViewModel returns it, and it may be null.
     */
    @Bindable
    protected C2COrderListViewModel mViewModel;

    /**
     * The concrete subclass passes the views already cast, in this order, along with its count of
     * observable slots.
     */
    protected FragmentC2cOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DefaultRecyclerView lvList
        , com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout plList
        , TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvList = lvList;
        this.plList = plList;
        this.tvEmpty = tvEmpty;
    }
    /**
     * The subclass decides whether storing the view model triggers any binding work.
     */
    public abstract void setViewModel(@Nullable C2COrderListViewModel viewModel);
    @Nullable
    public C2COrderListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentC2cOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentC2cOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_c2c_order_list and adds it to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<FragmentC2cOrderListBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.fragment_c2c_order_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentC2cOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentC2cOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent, so the caller must attach the returned root itself.
        return androidx.databinding.ViewDataBinding.<FragmentC2cOrderListBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.fragment_c2c_order_list, null, false, component);
    }
    public static FragmentC2cOrderListBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as a fragment's existing root.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentC2cOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's generic binding result to this type.
        return (FragmentC2cOrderListBinding)bind(component, view, com.zenremex.easypay.R.layout.fragment_c2c_order_list);
    }
}
