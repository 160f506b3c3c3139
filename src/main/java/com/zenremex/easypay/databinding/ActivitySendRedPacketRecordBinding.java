/*
 * Abstract base for the send-red-packet-record screen binding. It holds final references to the
 * layout's views and to the included toolbar binding, and keeps the view model in mViewModel for a
 * subclass to fill through setViewModel. Static factories inflate or bind the
 * activity_send_red_packet_record layout.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.ui.viewmodel.SendRedPacketRecordViewModel;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivitySendRedPacketRecordBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final DefaultRecyclerView lvList;
    @NonNull
    public final PullToRefreshLayout plRefresh;
    @NonNull
    public final Spinner spCurrency;
    @Bindable
    protected SendRedPacketRecordViewModel mViewModel;
    @NonNull
    public final ToolbarRedPacketBinding toolBar;
    @NonNull
    public final TextView tvMyReceiveMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRedTotal;
    @NonNull
    public final TextView tvRmbSymbol;
    @NonNull
    public final TextView tvYear;

    /**
     * _localFieldCount is passed on unchanged and sets how many observable slots the subclass can
     * register.
     */
    protected ActivitySendRedPacketRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivAvatar
        , DefaultRecyclerView lvList
        , PullToRefreshLayout plRefresh
        , Spinner spCurrency
        , ToolbarRedPacketBinding toolBar
        , TextView tvMyReceiveMoney
        , TextView tvName
        , TextView tvRedTotal
        , TextView tvRmbSymbol
        , TextView tvYear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.lvList = lvList;
        this.plRefresh = plRefresh;
        this.spCurrency = spCurrency;
        this.toolBar = toolBar;
        this.tvMyReceiveMoney = tvMyReceiveMoney;
        this.tvName = tvName;
        this.tvRedTotal = tvRedTotal;
        this.tvRmbSymbol = tvRmbSymbol;
        this.tvYear = tvYear;
    }
    /**
     * ActivitySendRedPacketRecordBindingImpl stores the value and schedules a rebind. getViewModel
     * returns whatever was last set, or null before any call.
     */
    public abstract void setViewModel(@Nullable SendRedPacketRecordViewModel viewModel);
    @Nullable
    public SendRedPacketRecordViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySendRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySendRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object component) {
        return ViewDataBinding.<ActivitySendRedPacketRecordBinding>inflateInternal(inflater, R.layout.activity_send_red_packet_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySendRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySendRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySendRedPacketRecordBinding>inflateInternal(inflater, R.layout.activity_send_red_packet_record, null, false, component);
    }
    @NonNull
    public static ActivitySendRedPacketRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySendRedPacketRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySendRedPacketRecordBinding)bind(component, view, R.layout.activity_send_red_packet_record);
    }
}
