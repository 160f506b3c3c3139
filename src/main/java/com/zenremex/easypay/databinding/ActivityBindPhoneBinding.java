/*
 * Declares the view fields and factory methods for the activity_bind_phone layout, leaving
 * setViewModel to a subclass. The constructor stores the code button, the phone row, the included
 * toolbar binding and the area text view. mViewModel holds the BindPhoneViewModel being bound. The
 * inflate and bind overloads without a component argument supply DataBindingUtil's default
 * component and call the deprecated overloads, which use the layout's resource id.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.BindPhoneViewModel;
import com.zenremex.easypay.view.CountDownButtonView;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final CountDownButtonView btnQueryCode;
    @NonNull
    public final LinearLayout layoutPhone;
    @NonNull
    public final ToolbarPublicBinding toolBar;
    @NonNull
    public final TextView tvArea;
    @Bindable
    protected BindPhoneViewModel mViewModel;

    protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CountDownButtonView btnQueryCode
        , LinearLayout layoutPhone
        , ToolbarPublicBinding toolBar
        , TextView tvArea
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQueryCode = btnQueryCode;
        this.layoutPhone = layoutPhone;
        this.toolBar = toolBar;
        this.tvArea = tvArea;
    }

    public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);

    @Nullable
    public BindPhoneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_bind_phone; when attachToRoot is false the new view is not added to
        // root.
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is returned detached.
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
    }
    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
    }
}
