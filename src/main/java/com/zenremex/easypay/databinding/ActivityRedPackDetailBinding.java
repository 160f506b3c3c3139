package com.zenremex.easypay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenremex.easypay.im.ui.viewmodel.RedPackDetailViewModel;

/**
 * Base binding for activity_red_pack_detail. Its included toolbar is a ToolbarRedPacketBinding,
 * not the public toolbar used by the other screens.
 */
public abstract  class ActivityRedPackDetailBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected RedPackDetailViewModel mViewModel;

    // views
    @NonNull
    public final com.zenremex.easypay.im.view.CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivPin;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutMoney;
    @NonNull
    public final LinearLayout llTmp;
    @NonNull
    public final com.zenremex.easypay.defaultDir.DefaultRecyclerView lvList;
    @NonNull
    public final com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout plList;
    @NonNull
    public final LinearLayout rlMyReceive;
    /**
     * Nested binding for the included toolbar layout; its views are reached through it rather than
     * through this class.
     */
    @NonNull
    public final com.zenremex.easypay.databinding.ToolbarRedPacketBinding toolBar;
    @NonNull
    public final TextView tvBalanceHint;
    @NonNull
    public final TextView tvBottomHint;
    @NonNull
    public final TextView tvGrabDone;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRmbSymbol;

    /**
     * Arguments are assigned one-to-one to the fields. A subclass must pass the views in exactly
     * this order, because several share the types LinearLayout and TextView, and a swap would
     * compile without error.
     */
    protected ActivityRedPackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenremex.easypay.im.view.CircleImageView ivAvatar
        , ImageView ivPin
        , LinearLayout layoutBottom
        , LinearLayout layoutMoney
        , LinearLayout llTmp
        , com.zenremex.easypay.defaultDir.DefaultRecyclerView lvList
        , com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout plList
        , LinearLayout rlMyReceive
        , com.zenremex.easypay.databinding.ToolbarRedPacketBinding toolBar
        , TextView tvBalanceHint
        , TextView tvBottomHint
        , TextView tvGrabDone
        , TextView tvHint
        , TextView tvMessage
        , TextView tvMoney
        , TextView tvName
        , TextView tvRmbSymbol
    ) {
        // _localFieldCount is the number of observable slots the concrete subclass registers.
        super(_bindingComponent, _root, _localFieldCount);

        this.ivAvatar = ivAvatar;
        this.ivPin = ivPin;
        this.layoutBottom = layoutBottom;
        this.layoutMoney = layoutMoney;
        this.llTmp = llTmp;
        this.lvList = lvList;
        this.plList = plList;
        this.rlMyReceive = rlMyReceive;
        this.toolBar = toolBar;
        this.tvBalanceHint = tvBalanceHint;
        this.tvBottomHint = tvBottomHint;
        this.tvGrabDone = tvGrabDone;
        this.tvHint = tvHint;
        this.tvMessage = tvMessage;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvRmbSymbol = tvRmbSymbol;
    }

    /**
     * Implementations decide whether setting the view model also observes it and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable RedPackDetailViewModel viewModel);

    @Nullable
    public RedPackDetailViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates the view hierarchy represented by the specified layout ID and represented by this data binding
     * and binds it to the specified parent.
     *
     * @param inflater the layout inflater to be used for the inflation
     * @param parent the view to which the inflated view hierarchy should be added
     * @param attachToParent whether the parent is used as the parent of the root of the inflated view hierarchy
     */
    @NonNull
    public static ActivityRedPackDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy represented by the specified layout ID and represented by this data binding
     * and binds it to the specified parent.
     *
     * @param inflater the layout inflater to be used for the inflation
     * @param parent the view to which the inflated view hierarchy should be added
     * @param attachToParent whether the parent is used as the parent of the root of the inflated view hierarchy
     * @param dataBindingComponent the data binding component to be used for the current activity
     */
    @Deprecated
    @NonNull
    public static ActivityRedPackDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // Inflates activity_red_pack_detail. When attachToParent is false, the parent only
        // supplies layout params and the root is not added to it.
        return (ActivityRedPackDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_red_pack_detail, parent, attachToParent, dataBindingComponent);
    }
    /**
     * Inflates the view hierarchy represented by the specified layout ID and represented by this data binding.
     *
     * @param inflater the layout inflater to be used for the inflation
     */
    @NonNull
    public static ActivityRedPackDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component and inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy represented by the specified layout ID and represented by this data binding.
     *
     * @param inflater the layout inflater to be used for the inflation
     * @param dataBindingComponent the data binding component to be used for the current activity
     */
    @Deprecated
    @NonNull
    public static ActivityRedPackDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // With a null parent, the layout_* attributes on the layout's root element are not
        // applied.
        return (ActivityRedPackDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_red_pack_detail, null, false, dataBindingComponent);
    }
    /**
     * The view must be the root of an already inflated activity_red_pack_detail hierarchy.
     */
    public static ActivityRedPackDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the specified view with this data binding.
     *
     * @param view view to bind
     * @param dataBindingComponent the data binding component to be used for the current activity
     */
    @Deprecated
    public static ActivityRedPackDetailBinding bind(@NonNull android.view.View view, @Nullable Object dataBindingComponent) {
        // The returned binding is cast to this type, so the view must come from
        // activity_red_pack_detail.
        return (ActivityRedPackDetailBinding)bind(dataBindingComponent, view, com.zenremex.easypay.R.layout.activity_red_pack_detail);
    }
}
