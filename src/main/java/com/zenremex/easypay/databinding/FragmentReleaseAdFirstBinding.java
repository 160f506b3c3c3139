/*
 * Holds typed references to the views of the fragment_release_ad_first layout and a bindable view
 * model slot. Fifteen final view fields are filled once by the constructor, and a subclass
 * supplies the setViewModel implementation. The factory methods follow one path. Overloads without
 * a component argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those hand this layout id to ViewDataBinding.inflateInternal, or to ViewDataBinding's
 * bind when the view is already inflated.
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
import com.zenremex.easypay.c2c.ui.viewmodel.ReleaseAdFirstViewModel;

public abstract class FragmentReleaseAdFirstBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor, so a reference taken from
     * here stays the same for the life of this binding.
     */
    public final EditText etPrice;
    public final LinearLayout layoutPrice;
    public final LinearLayout layoutSetPrice;
    public final TextView tvBuy;
    public final TextView tvCurrency;
    public final TextView tvFiatCurrency;
    public final TextView tvFixedPrice;
    public final TextView tvFloatingPrice;
    public final TextView tvMarketPrice;
    public final TextView tvMarketTitle;
    public final TextView tvPercent;
    public final TextView tvPriceHint;
    public final TextView tvPriceTitle;
    public final TextView tvSell;
    public final TextView tvSetPrice;

    @Bindable
    protected ReleaseAdFirstViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The view
     * arguments must come in exactly this order, because each one is assigned to the field of the
     * same name.
     */
    protected FragmentReleaseAdFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etPrice, LinearLayout layoutPrice, LinearLayout layoutSetPrice, TextView tvBuy,
        TextView tvCurrency, TextView tvFiatCurrency, TextView tvFixedPrice, TextView tvFloatingPrice,
        TextView tvMarketPrice, TextView tvMarketTitle, TextView tvPercent, TextView tvPriceHint,
        TextView tvPriceTitle, TextView tvSell, TextView tvSetPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPrice = etPrice;
        this.layoutPrice = layoutPrice;
        this.layoutSetPrice = layoutSetPrice;
        this.tvBuy = tvBuy;
        this.tvCurrency = tvCurrency;
        this.tvFiatCurrency = tvFiatCurrency;
        this.tvFixedPrice = tvFixedPrice;
        this.tvFloatingPrice = tvFloatingPrice;
        this.tvMarketPrice = tvMarketPrice;
        this.tvMarketTitle = tvMarketTitle;
        this.tvPercent = tvPercent;
        this.tvPriceHint = tvPriceHint;
        this.tvPriceTitle = tvPriceTitle;
        this.tvSell = tvSell;
        this.tvSetPrice = tvSetPrice;
    }

    /**
     * This is abstract so the concrete subclass can register the model for change events and
     * schedule a rebind as part of storing it.
     */
    public abstract void setViewModel(@Nullable ReleaseAdFirstViewModel viewModel);

    @Nullable
    public ReleaseAdFirstViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentReleaseAdFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReleaseAdFirstBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReleaseAdFirstBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the fragment_release_ad_first layout id, and the
        // explicit type argument fixes the returned binding type.
        return ViewDataBinding.<FragmentReleaseAdFirstBinding>inflateInternal(inflater, R.layout.fragment_release_ad_first, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentReleaseAdFirstBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentReleaseAdFirstBinding>inflateInternal(inflater, R.layout.fragment_release_ad_first, null, false, component);
    }

    public static FragmentReleaseAdFirstBinding bind(@NonNull View view) {
        // Uses the default component, the same one the component-less inflate overloads use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReleaseAdFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, because ViewDataBinding's bind
        // is given this layout id to pick the binding class.
        return (FragmentReleaseAdFirstBinding)bind(component, view, R.layout.fragment_release_ad_first);
    }
}
