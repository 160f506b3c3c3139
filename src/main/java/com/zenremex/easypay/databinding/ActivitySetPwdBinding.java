/*
 * Typed handle for the set-password layout, exposing only the included toolbar's binding and the
 * bound SetPwdViewModel. Every inflate and bind helper resolves to activity_set_pwd, and the
 * shorter overloads supply the default binding component. A subclass must implement setViewModel
 * and do the actual binding.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public abstract class ActivitySetPwdBinding extends ViewDataBinding {

    @NonNull
    public final com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar;
    /**
     * Set only through the subclass's setViewModel, so getViewModel returns null before that call.
     */
    @Bindable
    protected com.zenremex.easypay.ui.viewmodel.SetPwdViewModel mViewModel;

    /**
     * The toolbar binding arrives already built; _localFieldCount is how many observables the
     * subclass tracks by index.
     */
    protected ActivitySetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBar = toolBar;
    }
    public abstract void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.SetPwdViewModel viewModel);

    @Nullable
    public com.zenremex.easypay.ui.viewmodel.SetPwdViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySetPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySetPwdBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySetPwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return (ActivitySetPwdBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_pwd, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySetPwdBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetPwdBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast expects a view whose tree was built from activity_set_pwd.
        return (ActivitySetPwdBinding)bind(bindingComponent, view, R.layout.activity_set_pwd);
    }
}
