/*
 * Binds the fragment_c2c_wallet layout to a C2CWalletViewModel with the Android Data Binding
 * library. A subclass finds the views, and the constructor keeps each one in a public final field:
 * text and image views, a SwipeRefreshLayout, LinearLayout containers and four recycler views of
 * two custom types. Every static inflate and bind overload resolves to ViewDataBinding with this
 * layout resource. The overloads given no component default to
 * DataBindingUtil.getDefaultComponent(). Setting the model is abstract, and the subclass writes
 * the field that getViewModel returns.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.C2CWalletViewModel;

public abstract class FragmentC2cWalletBinding extends ViewDataBinding {
    @NonNull
    public final TextView assetValuation;
    @NonNull
    public final LinearLayout createWalletLayout;
    @NonNull
    public final ImageView imgWalletHome;
    @NonNull
    public final ImageView ivHide;
    @NonNull
    public final LinearLayout layoutRecent;
    @NonNull
    public final DefaultRecyclerView lvFunction;
    /**
     * lvList and lvRecent are MyDefaultRecyclerView while lvFunction and lvModel are
     * DefaultRecyclerView; the subclass's casts must match these types or construction fails with
     * a ClassCastException.
     */
    @NonNull
    public final MyDefaultRecyclerView lvList;
    @NonNull
    public final DefaultRecyclerView lvModel;
    @NonNull
    public final MyDefaultRecyclerView lvRecent;
    @NonNull
    public final SwipeRefreshLayout plRefresh;
    @NonNull
    public final TextView tvCheckMore;
    /**
     * Despite its prefix this field is a LinearLayout, so treat it as a container; the shown
     * subclass attaches a click command to it.
     */
    @NonNull
    public final LinearLayout tvCreateTrc;
    @NonNull
    public final TextView tvList;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvRecent;
    @NonNull
    public final TextView tvWalletDescription;
    @NonNull
    public final TextView tvWalletHeading;
    @NonNull
    public final LinearLayout walletLayout;
    @Bindable
    protected C2CWalletViewModel mViewModel;

    /**
     * _localFieldCount sizes the observable slots the subclass tracks. Every view is required
     * non-null and is stored once, so fields never change after construction.
     */
    protected FragmentC2cWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView assetValuation, LinearLayout createWalletLayout, ImageView imgWalletHome,
        ImageView ivHide, LinearLayout layoutRecent, DefaultRecyclerView lvFunction,
        MyDefaultRecyclerView lvList, DefaultRecyclerView lvModel,
        MyDefaultRecyclerView lvRecent, SwipeRefreshLayout plRefresh, TextView tvCheckMore,
        LinearLayout tvCreateTrc, TextView tvList, TextView tvMoney, TextView tvRecent,
        TextView tvWalletDescription, TextView tvWalletHeading, LinearLayout walletLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetValuation = assetValuation;
        this.createWalletLayout = createWalletLayout;
        this.imgWalletHome = imgWalletHome;
        this.ivHide = ivHide;
        this.layoutRecent = layoutRecent;
        this.lvFunction = lvFunction;
        this.lvList = lvList;
        this.lvModel = lvModel;
        this.lvRecent = lvRecent;
        this.plRefresh = plRefresh;
        this.tvCheckMore = tvCheckMore;
        this.tvCreateTrc = tvCreateTrc;
        this.tvList = tvList;
        this.tvMoney = tvMoney;
        this.tvRecent = tvRecent;
        this.tvWalletDescription = tvWalletDescription;
        this.tvWalletHeading = tvWalletHeading;
        this.walletLayout = walletLayout;
    }

    /**
     * The shown subclass registers the model for change events, records it here and schedules a
     * rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable C2CWalletViewModel viewModel);

    @Nullable
    public C2CWalletViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When root is given it supplies layout parameters; the new tree is attached to it only if
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentC2cWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentC2cWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentC2cWalletBinding>inflateInternal(inflater, R.layout.fragment_c2c_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentC2cWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment; the caller places the returned root view itself.
     */
    @NonNull
    @Deprecated
    public static FragmentC2cWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentC2cWalletBinding>inflateInternal(inflater, R.layout.fragment_c2c_wallet, null, false, component);
    }

    public static FragmentC2cWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed Object here and passed straight through to ViewDataBinding's bind
     * together with the wallet layout id.
     */
    @Deprecated
    public static FragmentC2cWalletBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentC2cWalletBinding)bind(component, view, R.layout.fragment_c2c_wallet);
    }
}
