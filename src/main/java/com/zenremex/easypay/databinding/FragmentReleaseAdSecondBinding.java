/*
 * Holds typed references to the views of the fragment_release_ad_second layout and a bindable view
 * model slot. There are twenty final view fields, including a MyDefaultRecyclerView list and three
 * EditTexts, all assigned once by the constructor. A subclass supplies setViewModel. The factories
 * follow one path: overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads. Those pass this layout id to ViewDataBinding.inflateInternal,
 * or to ViewDataBinding's bind for a view that already exists.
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
import com.zenremex.easypay.c2c.ui.viewmodel.ReleaseAdSecondViewModel;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;

public abstract class FragmentReleaseAdSecondBinding extends ViewDataBinding {

    /**
     * Final and set once from the constructor, so these references stay the same for the life of
     * the binding.
     */
    public final EditText etMax;
    public final EditText etMin;
    public final EditText etNumber;
    public final LinearLayout layoutMax;
    public final LinearLayout layoutMin;
    public final LinearLayout layoutQuantity;
    /**
     * Typed as MyDefaultRecyclerView, so the view placed in this position of the layout must be
     * that class, or the subclass constructor's cast fails.
     */
    public final MyDefaultRecyclerView lvList;
    public final TextView tvAll;
    public final TextView tvCode;
    public final TextView tvCode1;
    public final TextView tvCode2;
    public final TextView tvCommissionRate;
    public final TextView tvCount;
    public final TextView tvHandlingFree;
    public final TextView tvMarketTitle;
    public final TextView tvMaxLimitHint;
    public final TextView tvMinLimitHint;
    public final TextView tvNumberTitle;
    public final TextView tvQuantity;
    public final TextView tvTimeLimit;

    @Bindable
    protected ReleaseAdSecondViewModel mViewModel;

    /**
     * The parameter order is the contract with the subclass: each view lands in the field of the
     * same name. _localFieldCount sizes the observable slots kept by ViewDataBinding.
     */
    protected FragmentReleaseAdSecondBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etMax, EditText etMin, EditText etNumber,
        LinearLayout layoutMax, LinearLayout layoutMin, LinearLayout layoutQuantity,
        MyDefaultRecyclerView lvList, TextView tvAll, TextView tvCode, TextView tvCode1,
        TextView tvCode2, TextView tvCommissionRate, TextView tvCount, TextView tvHandlingFree,
        TextView tvMarketTitle, TextView tvMaxLimitHint, TextView tvMinLimitHint,
        TextView tvNumberTitle, TextView tvQuantity, TextView tvTimeLimit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMax = etMax;
        this.etMin = etMin;
        this.etNumber = etNumber;
        this.layoutMax = layoutMax;
        this.layoutMin = layoutMin;
        this.layoutQuantity = layoutQuantity;
        this.lvList = lvList;
        this.tvAll = tvAll;
        this.tvCode = tvCode;
        this.tvCode1 = tvCode1;
        this.tvCode2 = tvCode2;
        this.tvCommissionRate = tvCommissionRate;
        this.tvCount = tvCount;
        this.tvHandlingFree = tvHandlingFree;
        this.tvMarketTitle = tvMarketTitle;
        this.tvMaxLimitHint = tvMaxLimitHint;
        this.tvMinLimitHint = tvMinLimitHint;
        this.tvNumberTitle = tvNumberTitle;
        this.tvQuantity = tvQuantity;
        this.tvTimeLimit = tvTimeLimit;
    }

    /**
     * This is abstract so the subclass can observe the model and schedule a rebind as part of
     * storing it.
     */
    public abstract void setViewModel(@Nullable ReleaseAdSecondViewModel viewModel);

    @Nullable
    public ReleaseAdSecondViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentReleaseAdSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which passes a null parent and attachToRoot
        // false, so nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReleaseAdSecondBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component, leaving parent and attach choice to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReleaseAdSecondBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the fragment_release_ad_second layout id.
        return ViewDataBinding.<FragmentReleaseAdSecondBinding>inflateInternal(inflater, R.layout.fragment_release_ad_second, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentReleaseAdSecondBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentReleaseAdSecondBinding>inflateInternal(inflater, R.layout.fragment_release_ad_second, null, false, component);
    }

    public static FragmentReleaseAdSecondBinding bind(@NonNull View view) {
        // Uses the default component, the same one the component-less inflate overloads use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReleaseAdSecondBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, since ViewDataBinding's bind is
        // given this layout id.
        return (FragmentReleaseAdSecondBinding)bind(component, view, R.layout.fragment_release_ad_second);
    }
}
