/*
 * Declares the typed references for the activity_free_pass_setting layout, a toggle button and the
 * included toolbar binding, along with factory methods that inflate or bind that layout through
 * ViewDataBinding. A generated subclass fills the fields through the protected constructor and
 * implements setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFreePassSettingBinding extends ViewDataBinding {
    @NonNull
    public final com.zenremex.easypay.view.togglebutton.ToggleButton tbFree;
    @NonNull
    public final com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar;
    /**
     * Set by the subclass's setViewModel and returned unchanged by getViewModel.
     */
    @Bindable
    protected com.zenremex.easypay.ui.viewmodel.FreePassSettingViewModel mViewModel;

    /**
     * The subclass passes the slot count of observed fields first, then the toggle and toolbar in
     * this order.
     */
    protected ActivityFreePassSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenremex.easypay.view.togglebutton.ToggleButton tbFree
        , com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbFree = tbFree;
        this.toolBar = toolBar;
    }
    public abstract void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.FreePassSettingViewModel viewModel);
    @Nullable
    public com.zenremex.easypay.ui.viewmodel.FreePassSettingViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityFreePassSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFreePassSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_free_pass_setting and returns its binding narrowed to this class.
        return androidx.databinding.ViewDataBinding.<ActivityFreePassSettingBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_free_pass_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFreePassSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFreePassSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return androidx.databinding.ViewDataBinding.<ActivityFreePassSettingBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_free_pass_setting, null, false, component);
    }
    @NonNull
    public static ActivityFreePassSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFreePassSettingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view tree of this layout and narrows the result.
        return (ActivityFreePassSettingBinding)bind(component, view, com.zenremex.easypay.R.layout.activity_free_pass_setting);
    }
}
