/*
 * Declares the typed handle for the info set-up layout: a toggle button, the included public
 * toolbar binding and a delete text view, plus the bound view model. The static inflate and bind
 * methods all target one layout resource and cast to this type. The concrete subclass implements
 * setViewModel and the refresh logic.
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
import com.zenremex.easypay.ui.viewmodel.InfoSetUpViewModel;

public abstract class ActivityInfoSetUpBinding extends ViewDataBinding {
    /**
     * The public views are set once in the constructor. Other views of the layout are reachable
     * only inside the subclass.
     */
    @NonNull
    public final com.zenremex.easypay.view.togglebutton.ToggleButton tbBlack;
    @NonNull
    public final com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar;
    @NonNull
    public final android.widget.TextView tvDelete;
    /**
     * Null until the subclass's setViewModel runs. getViewModel returns this field as it is.
     */
    @Bindable
    protected InfoSetUpViewModel mViewModel;
    protected ActivityInfoSetUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenremex.easypay.view.togglebutton.ToggleButton tbBlack
        , com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar
        , android.widget.TextView tvDelete
    ) {
        // The caller supplies view objects already found in the layout. This constructor only
        // stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.tbBlack = tbBlack;
        this.toolBar = toolBar;
        this.tvDelete = tvDelete;
    }
    public abstract void setViewModel(@Nullable InfoSetUpViewModel viewModel);
    @Nullable
    public InfoSetUpViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityInfoSetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component. attachToRoot decides whether the new tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInfoSetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource through the library, which returns the matching subclass
        // instance.
        return (ActivityInfoSetUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_set_up, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInfoSetUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInfoSetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must attach the returned root view.
        return (ActivityInfoSetUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_set_up, null, false, component);
    }
    public static ActivityInfoSetUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInfoSetUpBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree from this layout rather than inflating a new one.
        return (ActivityInfoSetUpBinding)bind(component, view, R.layout.activity_info_set_up);
    }
}
