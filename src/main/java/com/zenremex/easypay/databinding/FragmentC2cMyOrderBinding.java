/*
 * Declares the public binding type for the C2C "my order" layout, which holds a tab layout and a
 * view pager, along with the view model variable. The static inflate and bind methods turn a
 * layout inflater or an existing view into an instance of this type. Those without a component
 * argument pass DataBindingUtil's default component to their deprecated twins.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.c2c.ui.viewmodel.C2CMyOrderViewModel;
import com.zenremex.easypay.defaultDir.DefaultViewPager;

public abstract class FragmentC2cMyOrderBinding extends ViewDataBinding {
    /**
     * The tab strip found under id tb_layout. Like every field set in the constructor it is final
     * and never null once built.
     */
    @NonNull
    public final com.zenremex.easypay.view.xtabLayout.XTabLayout tbLayout;
    @NonNull
    public final DefaultViewPager viewPager;
    @Bindable
    protected C2CMyOrderViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register, and the views
     * arrive already cast by the subclass.
     */
    protected FragmentC2cMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenremex.easypay.view.xtabLayout.XTabLayout tbLayout
        , DefaultViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbLayout = tbLayout;
        this.viewPager = viewPager;
    }
    /**
     * Left to the subclass, which decides whether setting it schedules a rebind.
     */
    public abstract void setViewModel(@Nullable C2CMyOrderViewModel viewModel);
    @Nullable
    public C2CMyOrderViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentC2cMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form used by most callers; when attachToRoot is true the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentC2cMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_c2c_my_order and returns the binding created for it.
        return androidx.databinding.ViewDataBinding.<FragmentC2cMyOrderBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.fragment_c2c_my_order, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentC2cMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentC2cMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the root view itself.
        return androidx.databinding.ViewDataBinding.<FragmentC2cMyOrderBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.fragment_c2c_my_order, null, false, component);
    }
    public static FragmentC2cMyOrderBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout in its binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentC2cMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind method returns a generic binding.
        return (FragmentC2cMyOrderBinding)bind(component, view, com.zenremex.easypay.R.layout.fragment_c2c_my_order);
    }
}
