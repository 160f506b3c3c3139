/*
 * Declares the typed binding for the transfer layout. It exposes fifteen views by field plus the
 * included blue toolbar binding, and its static inflate and bind overloads all resolve to
 * activity_c2_c_transfer. A concrete subclass passes the resolved views into the protected
 * constructor and implements setViewModel. getViewModel returns the view model that subclass
 * stored in mViewModel, or null if none is set.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CTransferViewModel;
import com.zenremex.easypay.im.view.CircleImageView;

public abstract class ActivityC2CTransferBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivJump;
    /**
     * A CircleImageView rather than a plain ImageView, so it keeps that class's own drawing
     * behavior.
     */
    @NonNull
    public final CircleImageView ivUserHead;
    @NonNull
    public final LinearLayout layoutCode;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final RelativeLayout relativeLayout;
    /**
     * The included blue toolbar is held as its own binding, not as a view. Its bindings run inside
     * this binding's pass.
     */
    @NonNull
    public final ToolbarPublicBlueBinding toolBar;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserReal;
    @Bindable
    protected C2CTransferViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables this binding can track. Every
     * view argument is stored unchanged into the matching final field.
     */
    protected ActivityC2CTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, EditText etMoney, EditText etRemark, ImageView ivImage, ImageView ivJump, CircleImageView ivUserHead, LinearLayout layoutCode, LinearLayout linearLayout2, RelativeLayout relativeLayout, ToolbarPublicBlueBinding toolBar, TextView tvBalance, TextView tvCode, TextView tvConfirm, TextView tvUserId, TextView tvUserName, TextView tvUserReal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.etMoney = etMoney;
        this.etRemark = etRemark;
        this.ivImage = ivImage;
        this.ivJump = ivJump;
        this.ivUserHead = ivUserHead;
        this.layoutCode = layoutCode;
        this.linearLayout2 = linearLayout2;
        this.relativeLayout = relativeLayout;
        this.toolBar = toolBar;
        this.tvBalance = tvBalance;
        this.tvCode = tvCode;
        this.tvConfirm = tvConfirm;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
        this.tvUserReal = tvUserReal;
    }

    @NonNull
    public static ActivityC2CTransferBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityC2CTransferBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_c2_c_transfer under root. It is attached only when attachToRoot is
        // true, and otherwise root only provides layout parameters.
        return ViewDataBinding.<ActivityC2CTransferBinding>inflateInternal(inflater, R.layout.activity_c2_c_transfer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityC2CTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityC2CTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is detached and carries no parent layout parameters.
        return ViewDataBinding.<ActivityC2CTransferBinding>inflateInternal(inflater, R.layout.activity_c2_c_transfer, null, false, component);
    }

    public static ActivityC2CTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityC2CTransferBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding registered for activity_c2_c_transfer, so view should be that
        // layout's root for the cast to succeed.
        return (ActivityC2CTransferBinding) bind(component, view, R.layout.activity_c2_c_transfer);
    }

    /**
     * The concrete binding implements this by storing the view model, registering it for changes
     * and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable C2CTransferViewModel viewModel);

    @Nullable
    public C2CTransferViewModel getViewModel() {
        return mViewModel;
    }
}
