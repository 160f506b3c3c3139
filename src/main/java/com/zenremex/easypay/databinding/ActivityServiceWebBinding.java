/*
 * Declares the abstract binding for the activity_service_web layout. It holds final references to
 * two LinearLayouts and the included toolbar binding, a bindable ServiceWebViewModel, and static
 * inflate and bind entry points. The overloads that take no component forward DataBindingUtil's
 * default component to the deprecated ones, which pass the layout id to ViewDataBinding's
 * inflateInternal or bind. A subclass supplies the view references through the constructor and
 * implements setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.ui.viewmodel.ServiceWebViewModel;

public abstract class ActivityServiceWebBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout idLlayout;
    /**
     * A nested binding for the included toolbar layout rather than a view.
     */
    @NonNull
    public final ToolbarPublicBinding toolBar;
    /**
     * Read by getViewModel; null until a subclass stores a model in it.
     */
    @Bindable
    protected ServiceWebViewModel mViewModel;

    protected ActivityServiceWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , LinearLayout idLlayout
        , ToolbarPublicBinding toolBar
    ) {
        // _localFieldCount is the number of observable slots the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.idLlayout = idLlayout;
        this.toolBar = toolBar;
    }
    public abstract void setViewModel(@Nullable ServiceWebViewModel viewModel);

    @Nullable
    public ServiceWebViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates activity_service_web under root and returns its binding; with attachToRoot true,
     * the new view is also added to root.
     */
    @NonNull
    public static ActivityServiceWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceWebBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_service_web, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view.
     */
    @NonNull
    public static ActivityServiceWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceWebBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_service_web, null, false, component);
    }
    /**
     * Binds a view that is already inflated; it must be the root of activity_service_web for the
     * cast in the deprecated overload to hold.
     */
    public static ActivityServiceWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityServiceWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityServiceWebBinding)bind(component, view, com.zenremex.easypay.R.layout.activity_service_web);
    }
}
