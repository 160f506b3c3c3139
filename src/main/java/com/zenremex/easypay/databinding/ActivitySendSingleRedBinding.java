/*
 * Abstract base for the single-red-packet send screen binding. It holds final references to the
 * views of activity_send_single_red and its included toolbar, plus a @Bindable view model slot
 * that a subclass fills through setViewModel. Static inflate and bind factories create it from
 * that layout.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.ui.viewmodel.SendSingleRedViewModel;

public abstract class ActivitySendSingleRedBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSend;
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final EditText etLeaveMessage;
    @NonNull
    public final LinearLayout llSingle;
    /**
     * Null until a subclass's setViewModel assigns it; getViewModel simply returns it.
     */
    @Bindable
    protected SendSingleRedViewModel mViewModel;
    @NonNull
    public final ToolbarPublicBinding toolBar;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvCurrencyCode;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvSum;

    /**
     * Each view argument is stored in the field of the same name. Because several parameters share
     * the TextView type, a caller that swaps them would still compile.
     */
    protected ActivitySendSingleRedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSend
        , EditText etAmount
        , EditText etLeaveMessage
        , LinearLayout llSingle
        , ToolbarPublicBinding toolBar
        , TextView tvCurrency
        , TextView tvCurrencyCode
        , TextView tvHint
        , TextView tvSum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.etAmount = etAmount;
        this.etLeaveMessage = etLeaveMessage;
        this.llSingle = llSingle;
        this.toolBar = toolBar;
        this.tvCurrency = tvCurrency;
        this.tvCurrencyCode = tvCurrencyCode;
        this.tvHint = tvHint;
        this.tvSum = tvSum;
    }
    public abstract void setViewModel(@Nullable SendSingleRedViewModel viewModel);
    @Nullable
    public SendSingleRedViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySendSingleRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySendSingleRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object component) {
        return ViewDataBinding.<ActivitySendSingleRedBinding>inflateInternal(inflater, R.layout.activity_send_single_red, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySendSingleRedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySendSingleRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySendSingleRedBinding>inflateInternal(inflater, R.layout.activity_send_single_red, null, false, component);
    }
    @NonNull
    public static ActivitySendSingleRedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySendSingleRedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySendSingleRedBinding)bind(component, view, R.layout.activity_send_single_red);
    }
}
