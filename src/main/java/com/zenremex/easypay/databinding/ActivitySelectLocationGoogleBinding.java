/*
 * Holds final references to the views of activity_select_location_google that have an id, to its
 * included toolbar binding and to a bindable view model, and offers static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout id,
 * then casts the result to this type. The overloads without a component pass DataBindingUtil's
 * default component. setViewModel is abstract so the concrete subclass decides what a new view
 * model changes, while getViewModel returns the stored field, which is null until set.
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
import com.bridera.ican.ui.viewmodel.SelectLocationViewModel;

public abstract class ActivitySelectLocationGoogleBinding extends ViewDataBinding {

    @NonNull
    public final androidx.fragment.app.FragmentContainerView autocompleteFragment;
    @NonNull
    public final android.widget.TextView etSearch;
    @NonNull
    public final android.widget.ImageView ivPin;
    @NonNull
    public final android.widget.LinearLayout layoutLocation;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final android.widget.LinearLayout loAddressFragment;
    @NonNull
    public final android.widget.LinearLayout loSearch;
    @NonNull
    public final android.widget.LinearLayout loSuggestList;
    @NonNull
    public final android.widget.ListView lvLocation;
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;
    @NonNull
    public final android.widget.RelativeLayout rlMap;
    /**
     * The toolbar is a nested binding, not a View; its own views are reached through its fields.
     */
    @NonNull
    public final com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar;
    @Bindable
    protected SelectLocationViewModel mViewModel;

    /**
     * _localFieldCount tells the parent how many observable sources to track. Each view argument
     * is stored as given, so a caller that passes two same-typed views in swapped order, such as
     * the two ListViews, would get fields pointing at the wrong views.
     */
    protected ActivitySelectLocationGoogleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView autocompleteFragment
        , android.widget.TextView etSearch
        , android.widget.ImageView ivPin
        , android.widget.LinearLayout layoutLocation
        , android.widget.ListView listView
        , android.widget.LinearLayout loAddressFragment
        , android.widget.LinearLayout loSearch
        , android.widget.LinearLayout loSuggestList
        , android.widget.ListView lvLocation
        , com.google.android.gms.maps.MapView mapView
        , android.widget.RelativeLayout rlMap
        , com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autocompleteFragment = autocompleteFragment;
        this.etSearch = etSearch;
        this.ivPin = ivPin;
        this.layoutLocation = layoutLocation;
        this.listView = listView;
        this.loAddressFragment = loAddressFragment;
        this.loSearch = loSearch;
        this.loSuggestList = loSuggestList;
        this.lvLocation = lvLocation;
        this.mapView = mapView;
        this.rlMap = rlMap;
        this.toolBar = toolBar;
    }
    public abstract void setViewModel(@Nullable SelectLocationViewModel viewModel);
    @Nullable
    public SelectLocationViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySelectLocationGoogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form but with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectLocationGoogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding built for that layout; the
        // cast holds only if this layout maps to this class.
        return (ActivitySelectLocationGoogleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_location_google, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectLocationGoogleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectLocationGoogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach mean the root is neither attached nor given layout
        // params from a parent.
        return (ActivitySelectLocationGoogleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_location_google, null, false, component);
    }
    @NonNull
    public static ActivitySelectLocationGoogleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectLocationGoogleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells binding lookup which class to build for a view that is already
        // inflated; the view must come from this layout.
        return (ActivitySelectLocationGoogleBinding)bind(component, view, R.layout.activity_select_location_google);
    }
}
