/*
 * Binds the fragment_cash_ali_pay layout to a CashAliPayViewModel using the Android Data Binding
 * library. It exposes an account EditText and two text views as public final fields, each set once
 * by the constructor. The inflate and bind factories all resolve to ViewDataBinding with that
 * layout resource. When no component is given they use DataBindingUtil.getDefaultComponent(), and
 * storing and observing the model is left to a subclass.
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
import com.zenremex.easypay.ui.viewmodel.CashAliPayViewModel;

public abstract class FragmentCashAliPayBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBank;
    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel; stays null
     * until a model is set.
     */
    @Bindable
    protected CashAliPayViewModel mViewModel;

    /**
     * The three views are stored in the order given, and _localFieldCount goes to ViewDataBinding
     * to size its observable slots.
     */
    protected FragmentCashAliPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etAccount, TextView tvBalance, TextView tvBank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.tvBalance = tvBalance;
        this.tvBank = tvBank;
    }

    public abstract void setViewModel(@Nullable CashAliPayViewModel viewModel);

    @Nullable
    public CashAliPayViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root provides layout parameters, and the inflated tree joins root only when attachToRoot is
     * true.
     */
    @NonNull
    public static FragmentCashAliPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCashAliPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCashAliPayBinding>inflateInternal(inflater, R.layout.fragment_cash_ali_pay, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCashAliPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and no attachment, leaving placement of the returned root view to the
     * caller.
     */
    @NonNull
    @Deprecated
    public static FragmentCashAliPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCashAliPayBinding>inflateInternal(inflater, R.layout.fragment_cash_ali_pay, null, false, component);
    }

    public static FragmentCashAliPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever ViewDataBinding's bind returns for the cash_ali_pay layout id to this type;
     * the component is forwarded as given.
     */
    @Deprecated
    public static FragmentCashAliPayBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCashAliPayBinding)bind(component, view, R.layout.fragment_cash_ali_pay);
    }
}
