/*
 * Declares the typed holder for the bind-success layout, which keeps the included toolbar binding,
 * the hint text view and a bindable BindSuccessViewModel. Its static inflate and bind methods
 * create instances for R.layout.activity_bind_success, and subclasses decide what setViewModel
 * does.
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
import com.zenremex.easypay.ui.viewmodel.BindSuccessViewModel;

public abstract class ActivityBindSuccessBinding extends ViewDataBinding {
    @NonNull
    public final com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar;
    @NonNull
    public final android.widget.TextView tvHint;
    /**
     * Written by subclasses in setViewModel and returned as is by getViewModel; null until one is
     * set.
     */
    @Bindable
    protected BindSuccessViewModel mViewModel;

    protected ActivityBindSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar
            , android.widget.TextView tvHint
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBar = toolBar;
        this.tvHint = tvHint;
    }

    public abstract void setViewModel(@Nullable BindSuccessViewModel viewModel);

    @Nullable
    public BindSuccessViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; attachToRoot decides whether the new
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindSuccessBinding>inflateInternal(inflater, R.layout.activity_bind_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityBindSuccessBinding>inflateInternal(inflater, R.layout.activity_bind_success, null, false, component);
    }

    public static ActivityBindSuccessBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from activity_bind_success.
        return (ActivityBindSuccessBinding) bind(component, view, com.zenremex.easypay.R.layout.activity_bind_success);
    }
}
