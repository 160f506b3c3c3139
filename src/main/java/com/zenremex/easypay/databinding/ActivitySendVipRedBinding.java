/*
 * Declares the abstract binding for the activity_send_vip_red layout. It holds final references to
 * the layout's views and its included toolbar binding, the bindable SendVipRedViewModel, and
 * static inflate and bind entry points. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which hand the layout id to ViewDataBinding's
 * inflateInternal or bind. ActivitySendVipRedBindingImpl fills in the fields through the
 * constructor and implements setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.im.ui.viewmodel.SendVipRedViewModel;

public abstract class ActivitySendVipRedBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSend;
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final EditText etLeaveMessage;
    @NonNull
    public final EditText etNumber;
    @NonNull
    public final ImageView ivLuck;
    @NonNull
    public final LinearLayout layoutMoney;
    /**
     * A nested binding for the included toolbar_public layout rather than a view; the subclass
     * runs its bindings after its own.
     */
    @NonNull
    public final ToolbarPublicBinding toolBar;
    @NonNull
    public final TextView tvGroupNumber;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvMoneyType;
    @NonNull
    public final TextView tvSum;
    /**
     * Holds the model last passed to setViewModel. It is null until then, and getViewModel only
     * reads it.
     */
    @Bindable
    protected SendVipRedViewModel mViewModel;

    protected ActivitySendVipRedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSend
        , EditText etAmount
        , EditText etLeaveMessage
        , EditText etNumber
        , ImageView ivLuck
        , LinearLayout layoutMoney
        , ToolbarPublicBinding toolBar
        , TextView tvGroupNumber
        , TextView tvHint
        , TextView tvMoneyType
        , TextView tvSum
    ) {
        // _localFieldCount is the number of observable slots the subclass tracks;
        // ActivitySendVipRedBindingImpl passes 5.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.etAmount = etAmount;
        this.etLeaveMessage = etLeaveMessage;
        this.etNumber = etNumber;
        this.ivLuck = ivLuck;
        this.layoutMoney = layoutMoney;
        this.toolBar = toolBar;
        this.tvGroupNumber = tvGroupNumber;
        this.tvHint = tvHint;
        this.tvMoneyType = tvMoneyType;
        this.tvSum = tvSum;
    }
    public abstract void setViewModel(@Nullable com.zenremex.easypay.im.ui.viewmodel.SendVipRedViewModel viewModel);

    @Nullable
    public com.zenremex.easypay.im.ui.viewmodel.SendVipRedViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates activity_send_vip_red under root and returns its binding; with attachToRoot true,
     * the new view is also added to root.
     */
    @NonNull
    public static ActivitySendVipRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySendVipRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySendVipRedBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_send_vip_red, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned
     * binding's root view.
     */
    @NonNull
    public static ActivitySendVipRedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySendVipRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySendVipRedBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_send_vip_red, null, false, component);
    }
    /**
     * Binds a view that is already inflated; the view must be the root of activity_send_vip_red
     * for the cast in the deprecated overload to hold.
     */
    public static ActivitySendVipRedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySendVipRedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySendVipRedBinding)bind(component, view, com.zenremex.easypay.R.layout.activity_send_vip_red);
    }
}
