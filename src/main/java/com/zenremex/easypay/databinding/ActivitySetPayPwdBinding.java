/*
 * Declares the typed handle for the set-pay-password layout. It exposes the current-password
 * field, its toggle image, the old-password container and the included toolbar's binding, plus the
 * bound SetPayPwdViewModel. All static inflate and bind helpers resolve to activity_set_pay_pwd,
 * and the shorter overloads fill in the default binding component. A subclass supplies
 * setViewModel and all the binding work.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public abstract class ActivitySetPayPwdBinding extends ViewDataBinding {

    @NonNull
    public final com.zenremex.easypay.view.ClearEditText etCurrentPwd;
    @NonNull
    public final android.widget.ImageView ivCurrentPwd;
    @NonNull
    public final android.widget.LinearLayout layoutOld;
    @NonNull
    public final com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar;
    /**
     * Written only through the subclass's setViewModel, so getViewModel returns null until that
     * has run.
     */
    @Bindable
    protected com.zenremex.easypay.ui.viewmodel.SetPayPwdViewModel mViewModel;

    /**
     * The views arrive already cast from the mapped slots; _localFieldCount tells the base class
     * how many observables the subclass tracks by index.
     */
    protected ActivitySetPayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenremex.easypay.view.ClearEditText etCurrentPwd
        , android.widget.ImageView ivCurrentPwd
        , android.widget.LinearLayout layoutOld
        , com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCurrentPwd = etCurrentPwd;
        this.ivCurrentPwd = ivCurrentPwd;
        this.layoutOld = layoutOld;
        this.toolBar = toolBar;
    }
    public abstract void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.SetPayPwdViewModel viewModel);

    @Nullable
    public com.zenremex.easypay.ui.viewmodel.SetPayPwdViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySetPayPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetPayPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySetPayPwdBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_pay_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySetPayPwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetPayPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return (ActivitySetPayPwdBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_pay_pwd, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySetPayPwdBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetPayPwdBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast expects a view whose tree was built from activity_set_pay_pwd.
        return (ActivitySetPayPwdBinding)bind(bindingComponent, view, R.layout.activity_set_pay_pwd);
    }
}
