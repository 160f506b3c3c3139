/*
 * Binds the fragment_c2c_quick layout to a C2CQuickViewModel through the Android Data Binding
 * library. A subclass locates the views and hands them to the constructor, which stores each in a
 * public final field so callers reach widgets such as etInput or tvConfirm directly. Every static
 * inflate and bind overload ends in ViewDataBinding with the same layout resource. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). Setting the model is
 * left abstract, and getViewModel only reads the field the subclass writes.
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
import com.zenremex.easypay.c2c.ui.viewmodel.C2CQuickViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;

public abstract class FragmentC2cQuickBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInput;
    @NonNull
    public final DefaultRecyclerView gvList;
    @NonNull
    public final LinearLayout layoutSell;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvReferenceUnitPrice;
    @NonNull
    public final TextView tvSell;
    @NonNull
    public final TextView tvSwitch;
    @NonNull
    public final TextView tvSymbol;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected C2CQuickViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass tracks. The views must arrive in
     * this exact parameter order, because each is cast from a fixed index of the subclass's
     * bindings array.
     */
    protected FragmentC2cQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etInput, DefaultRecyclerView gvList, LinearLayout layoutSell, TextView tvAll,
        TextView tvBuy, TextView tvCode, TextView tvConfirm, TextView tvReferenceUnitPrice,
        TextView tvSell, TextView tvSwitch, TextView tvSymbol, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.gvList = gvList;
        this.layoutSell = layoutSell;
        this.tvAll = tvAll;
        this.tvBuy = tvBuy;
        this.tvCode = tvCode;
        this.tvConfirm = tvConfirm;
        this.tvReferenceUnitPrice = tvReferenceUnitPrice;
        this.tvSell = tvSell;
        this.tvSwitch = tvSwitch;
        this.tvSymbol = tvSymbol;
        this.tvTitle = tvTitle;
    }

    /**
     * In the shown subclass a null model is accepted, and the next bind then passes null to every
     * click handler.
     */
    public abstract void setViewModel(@Nullable C2CQuickViewModel viewModel);

    @Nullable
    public C2CQuickViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Follows LayoutInflater rules: root supplies layout parameters, and the inflated tree is
     * added to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentC2cQuickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentC2cQuickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentC2cQuickBinding>inflateInternal(inflater, R.layout.fragment_c2c_quick, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentC2cQuickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    @Deprecated
    public static FragmentC2cQuickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentC2cQuickBinding>inflateInternal(inflater, R.layout.fragment_c2c_quick, null, false, component);
    }

    /**
     * For a view already inflated from fragment_c2c_quick; the layout id passed down tells the
     * library which binding to build for it.
     */
    public static FragmentC2cQuickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentC2cQuickBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentC2cQuickBinding)bind(component, view, R.layout.fragment_c2c_quick);
    }
}
