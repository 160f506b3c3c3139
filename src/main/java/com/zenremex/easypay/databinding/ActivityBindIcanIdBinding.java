/*
 * Declares the view fields and factory methods for the activity_bind_ican_id layout, leaving
 * setViewModel to a subclass. The constructor stores the button, two input boxes, the included
 * toolbar binding and two text views picked out of the mapped layout. mViewModel holds the
 * BindICanIDViewModel being bound. Each inflate and bind overload without a component argument
 * supplies DataBindingUtil's default component and calls the deprecated overload, which works from
 * the layout's resource id.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.BindICanIDViewModel;
import com.zenremex.easypay.view.ClearEditText;
import com.zenremex.easypay.view.CountDownButtonView;

public abstract class ActivityBindIcanIdBinding extends ViewDataBinding {
    @NonNull
    public final CountDownButtonView btnQueryCode;
    @NonNull
    public final ClearEditText etEmail;
    @NonNull
    public final ToolbarPublicBinding toolBar;
    @NonNull
    public final EditText tvCode;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvVerify;
    @Bindable
    protected BindICanIDViewModel mViewModel;

    protected ActivityBindIcanIdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CountDownButtonView btnQueryCode
        , ClearEditText etEmail
        , ToolbarPublicBinding toolBar
        , EditText tvCode
        , TextView tvConfirm
        , TextView tvVerify
    ) {
        // _localFieldCount sizes the table of observed fields that the subclass registers by id.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQueryCode = btnQueryCode;
        this.etEmail = etEmail;
        this.toolBar = toolBar;
        this.tvCode = tvCode;
        this.tvConfirm = tvConfirm;
        this.tvVerify = tvVerify;
    }

    /**
     * An implementation stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable BindICanIDViewModel viewModel);

    @Nullable
    public BindICanIDViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBindIcanIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindIcanIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_bind_ican_id and returns its binding; with
        // attachToRoot false the view is built but not added to root.
        return ViewDataBinding.<ActivityBindIcanIdBinding>inflateInternal(inflater, R.layout.activity_bind_ican_id, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBindIcanIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindIcanIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached.
        return ViewDataBinding.<ActivityBindIcanIdBinding>inflateInternal(inflater, R.layout.activity_bind_ican_id, null, false, component);
    }
    @NonNull
    public static ActivityBindIcanIdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindIcanIdBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view and casts the result to this type using the layout id.
        return (ActivityBindIcanIdBinding)bind(component, view, R.layout.activity_bind_ican_id);
    }
}
