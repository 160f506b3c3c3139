/*
 * Holds final references to the views of activity_send_multi_red that have an id, including a
 * Spinner, three EditTexts, the app's CircleImageView and the included toolbar binding, plus a
 * bindable SendMultiRedViewModel. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with this layout id and cast the result to this type.
 * The concrete subclass supplies the view array and setViewModel, and getViewModel returns
 * whatever that setter stored.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.ui.viewmodel.SendMultiRedViewModel;

public abstract class ActivitySendMultiRedBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnSend;
    @NonNull
    public final android.widget.EditText etAmount;
    @NonNull
    public final android.widget.EditText etLeaveMessage;
    @NonNull
    public final android.widget.EditText etNumber;
    @NonNull
    public final android.widget.ImageView ivLuck;
    /**
     * Typed to the app's own CircleImageView rather than ImageView, so the layout must use that
     * class for this id or the subclass's cast fails.
     */
    @NonNull
    public final com.zenremex.easypay.im.view.CircleImageView ivSelectedImage;
    @NonNull
    public final android.widget.LinearLayout layoutMoney;
    @NonNull
    public final android.widget.LinearLayout llCount;
    @NonNull
    public final android.widget.LinearLayout llSelectPerson;
    @NonNull
    public final android.widget.LinearLayout llSelectedPerson;
    @NonNull
    public final android.widget.Spinner spinnerRedPacket;
    /**
     * A nested binding for the included toolbar; its views are reached through it, not through
     * this class.
     */
    @NonNull
    public final com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar;
    @NonNull
    public final android.widget.TextView tvCode;
    @NonNull
    public final android.widget.TextView tvCurrency;
    @NonNull
    public final android.widget.TextView tvGroupNumber;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvMoneyType;
    @NonNull
    public final android.widget.TextView tvSelectedName;
    @NonNull
    public final android.widget.TextView tvSum;
    @Bindable
    protected SendMultiRedViewModel mViewModel;

    /**
     * The nineteen view arguments are stored as given, so callers must follow this order; several
     * share a type (seven TextViews, three EditTexts, four LinearLayouts), and a swap among them
     * would compile but point fields at the wrong views.
     */
    protected ActivitySendMultiRedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSend
        , android.widget.EditText etAmount
        , android.widget.EditText etLeaveMessage
        , android.widget.EditText etNumber
        , android.widget.ImageView ivLuck
        , com.zenremex.easypay.im.view.CircleImageView ivSelectedImage
        , android.widget.LinearLayout layoutMoney
        , android.widget.LinearLayout llCount
        , android.widget.LinearLayout llSelectPerson
        , android.widget.LinearLayout llSelectedPerson
        , android.widget.Spinner spinnerRedPacket
        , com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar
        , android.widget.TextView tvCode
        , android.widget.TextView tvCurrency
        , android.widget.TextView tvGroupNumber
        , android.widget.TextView tvHint
        , android.widget.TextView tvMoneyType
        , android.widget.TextView tvSelectedName
        , android.widget.TextView tvSum
    ) {
        // _localFieldCount sizes the parent's tracking of observable sources before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.etAmount = etAmount;
        this.etLeaveMessage = etLeaveMessage;
        this.etNumber = etNumber;
        this.ivLuck = ivLuck;
        this.ivSelectedImage = ivSelectedImage;
        this.layoutMoney = layoutMoney;
        this.llCount = llCount;
        this.llSelectPerson = llSelectPerson;
        this.llSelectedPerson = llSelectedPerson;
        this.spinnerRedPacket = spinnerRedPacket;
        this.toolBar = toolBar;
        this.tvCode = tvCode;
        this.tvCurrency = tvCurrency;
        this.tvGroupNumber = tvGroupNumber;
        this.tvHint = tvHint;
        this.tvMoneyType = tvMoneyType;
        this.tvSelectedName = tvSelectedName;
        this.tvSum = tvSum;
    }
    /**
     * Abstract so the concrete binding decides whether a new view model marks anything dirty.
     */
    public abstract void setViewModel(@Nullable SendMultiRedViewModel viewModel);
    @Nullable
    public SendMultiRedViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySendMultiRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySendMultiRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding built for that layout; the
        // cast assumes this layout maps to this class.
        return (ActivitySendMultiRedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_multi_red, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySendMultiRedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySendMultiRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root has no layout params from a
        // parent.
        return (ActivitySendMultiRedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_multi_red, null, false, component);
    }
    @NonNull
    public static ActivitySendMultiRedBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySendMultiRedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_send_multi_red, since the layout id
        // selects which binding class is built.
        return (ActivitySendMultiRedBinding)bind(component, view, R.layout.activity_send_multi_red);
    }
}
