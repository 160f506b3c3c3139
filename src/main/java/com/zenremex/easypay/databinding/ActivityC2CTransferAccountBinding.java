/*
 * Declares the typed binding for the transfer-account layout. It holds the views that layout
 * exposes by id plus the included blue toolbar binding, and offers static inflate and bind entry
 * points that all resolve to activity_c2_c_transfer_account. A concrete subclass fills these
 * fields through the protected constructor and supplies setViewModel. getViewModel returns
 * whatever that subclass last stored.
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
import com.zenremex.easypay.c2c.ui.viewmodel.C2CTransferAccountViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;

public abstract class ActivityC2CTransferAccountBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etId;
    @NonNull
    public final EditText etMail;
    @NonNull
    public final LinearLayout layoutPhone;
    @NonNull
    public final DefaultRecyclerView lvModel;
    @NonNull
    public final DefaultRecyclerView lvRecent;
    /**
     * This is the binding of the included blue toolbar layout, not a plain view. The subclass runs
     * its pending bindings during its own pass.
     */
    @NonNull
    public final ToolbarPublicBlueBinding toolBar;
    @NonNull
    public final TextView tvArea;
    @Bindable
    protected C2CTransferAccountViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable slots the base class tracks. The view arguments
     * arrive already resolved from the subclass's slot array.
     */
    protected ActivityC2CTransferAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyView, EditText etAccount, EditText etId, EditText etMail, LinearLayout layoutPhone, DefaultRecyclerView lvModel, DefaultRecyclerView lvRecent, ToolbarPublicBlueBinding toolBar, TextView tvArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.etAccount = etAccount;
        this.etId = etId;
        this.etMail = etMail;
        this.layoutPhone = layoutPhone;
        this.lvModel = lvModel;
        this.lvRecent = lvRecent;
        this.toolBar = toolBar;
        this.tvArea = tvArea;
    }

    @NonNull
    public static ActivityC2CTransferAccountBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityC2CTransferAccountBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_c2_c_transfer_account and returns its binding. When
        // attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityC2CTransferAccountBinding>inflateInternal(inflater, R.layout.activity_c2_c_transfer_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityC2CTransferAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityC2CTransferAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the new view unattached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityC2CTransferAccountBinding>inflateInternal(inflater, R.layout.activity_c2_c_transfer_account, null, false, component);
    }

    public static ActivityC2CTransferAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityC2CTransferAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for the activity_c2_c_transfer_account layout id, so the view
        // passed in should be that layout's root for the cast to hold.
        return (ActivityC2CTransferAccountBinding) bind(component, view, R.layout.activity_c2_c_transfer_account);
    }

    /**
     * The concrete binding implements this, and it also registers the view model for change
     * tracking.
     */
    public abstract void setViewModel(@Nullable C2CTransferAccountViewModel viewModel);

    @Nullable
    public C2CTransferAccountViewModel getViewModel() {
        return mViewModel;
    }
}
