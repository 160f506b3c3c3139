/*
 * Declares the public binding type for the C2C order layout, which holds a back control, a service
 * label, two tappable status views, a right-hand image and a frame container, along with a
 * C2COrderViewModel variable. The inflate and bind factories create or attach instances for the
 * fragment_c2c_order layout. The overloads that take no component forward to the deprecated ones
 * using DataBindingUtil's default component.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.c2c.ui.viewmodel.C2COrderViewModel;

public abstract class FragmentC2cOrderBinding extends ViewDataBinding {
    /**
     * The container under id fl_layout; it is read only through this field, since no binding
     * expression targets it.
     */
    @NonNull
    public final FrameLayout flLayout;
    /**
     * Although the name starts with iv, this field is typed RelativeLayout, as the layout's view
     * is.
     */
    @NonNull
    public final RelativeLayout ivBack;
    @NonNull
    public final ImageView ivRight;
    /**
     * Typed as a plain View, so any widget type in the layout will fit; the same holds for
     * vPending.
     */
    @NonNull
    public final View tvCompleted;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final View vPending;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel, with null allowed.
     */
    @Bindable
    protected C2COrderViewModel mViewModel;

    /**
     * Views arrive already cast by the subclass in this parameter order, and _localFieldCount sets
     * how many observables it may register.
     */
    protected FragmentC2cOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flLayout
        , RelativeLayout ivBack
        , ImageView ivRight
        , View tvCompleted
        , TextView tvService
        , View vPending
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLayout = flLayout;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.tvCompleted = tvCompleted;
        this.tvService = tvService;
        this.vPending = vPending;
    }
    /**
     * The subclass registers the view model and schedules a rebind here.
     */
    public abstract void setViewModel(@Nullable C2COrderViewModel viewModel);
    @Nullable
    public C2COrderViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentC2cOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentC2cOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_c2c_order under root, attaching it only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<FragmentC2cOrderBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.fragment_c2c_order, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentC2cOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentC2cOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root stays unattached because no parent is given.
        return androidx.databinding.ViewDataBinding.<FragmentC2cOrderBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.fragment_c2c_order, null, false, component);
    }
    public static FragmentC2cOrderBinding bind(@NonNull View view) {
        // Builds the binding for a view that has already been inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentC2cOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic result of the base bind to this type.
        return (FragmentC2cOrderBinding)bind(component, view, com.zenremex.easypay.R.layout.fragment_c2c_order);
    }
}
