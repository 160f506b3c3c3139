/*
 * Abstract binding for the activity_update_security_levels layout that holds the
 * MyDefaultRecyclerView and the included toolbar binding as final fields and keeps the view model
 * in mViewModel for a subclass to bind through setViewModel. Every inflate and bind overload
 * resolves through ViewDataBinding with that layout id, using DataBindingUtil's default component
 * unless one is passed.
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
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.UpdateSecurityLevelsViewModel;

public abstract class ActivityUpdateSecurityLevelsBinding extends ViewDataBinding {
    @NonNull
    public final MyDefaultRecyclerView lvList;
    @NonNull
    public final ToolbarPublicBinding toolBar;
    /**
     * Returned by getViewModel; only a subclass's setViewModel assigns it.
     */
    @Bindable
    protected UpdateSecurityLevelsViewModel mViewModel;

    protected ActivityUpdateSecurityLevelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  MyDefaultRecyclerView lvList, ToolbarPublicBinding toolBar) {
        // _localFieldCount sets how many observed objects the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.lvList = lvList;
        this.toolBar = toolBar;
    }

    public abstract void setViewModel(@Nullable UpdateSecurityLevelsViewModel viewModel);

    @Nullable
    public UpdateSecurityLevelsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUpdateSecurityLevelsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdateSecurityLevelsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, which is cast to this type.
        return (ActivityUpdateSecurityLevelsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_security_levels, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdateSecurityLevelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdateSecurityLevelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated root comes back detached from any view
        // group.
        return (ActivityUpdateSecurityLevelsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_security_levels, null, false, component);
    }

    public static ActivityUpdateSecurityLevelsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdateSecurityLevelsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivityUpdateSecurityLevelsBinding) bind(component, view, R.layout.activity_update_security_levels);
    }
}
