/*
 * Declares the typed view references and the factory methods for the activity_forward layout. A
 * generated subclass fills the final fields through the protected constructor and supplies
 * setViewModel. Every inflate and bind overload ends in ViewDataBinding, which builds the binding
 * for that layout id. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForwardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final com.zenremex.easypay.defaultDir.DefaultRecyclerView gvChoice;
    @NonNull
    public final android.widget.LinearLayout layoutContact;
    @NonNull
    public final android.widget.LinearLayout layoutGroupChat;
    @NonNull
    public final android.widget.LinearLayout layoutRecentChat;
    @NonNull
    public final com.zenremex.easypay.defaultDir.DefaultRecyclerView lvContact;
    @NonNull
    public final com.zenremex.easypay.defaultDir.DefaultRecyclerView lvGroup;
    @NonNull
    public final com.zenremex.easypay.defaultDir.DefaultRecyclerView lvRecentChat;
    @Bindable
    protected com.zenremex.easypay.ui.viewmodel.ForwardViewModel mViewModel;
    /**
     * Holds the binding of the included toolbar layout, not a View; the subclass registers it as a
     * contained binding.
     */
    @NonNull
    public final com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar;
    @NonNull
    public final android.widget.TextView tvCreateNewChat;
    @NonNull
    public final android.widget.TextView tvMoreContact;

    /**
     * _localFieldCount sizes the base class's table of observed objects. The other arguments are
     * stored as given, and the subclass casts its slots to match this parameter order.
     */
    protected ActivityForwardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , com.zenremex.easypay.defaultDir.DefaultRecyclerView gvChoice
        , android.widget.LinearLayout layoutContact
        , android.widget.LinearLayout layoutGroupChat
        , android.widget.LinearLayout layoutRecentChat
        , com.zenremex.easypay.defaultDir.DefaultRecyclerView lvContact
        , com.zenremex.easypay.defaultDir.DefaultRecyclerView lvGroup
        , com.zenremex.easypay.defaultDir.DefaultRecyclerView lvRecentChat
        , com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar
        , android.widget.TextView tvCreateNewChat
        , android.widget.TextView tvMoreContact
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.gvChoice = gvChoice;
        this.layoutContact = layoutContact;
        this.layoutGroupChat = layoutGroupChat;
        this.layoutRecentChat = layoutRecentChat;
        this.lvContact = lvContact;
        this.lvGroup = lvGroup;
        this.lvRecentChat = lvRecentChat;
        this.toolBar = toolBar;
        this.tvCreateNewChat = tvCreateNewChat;
        this.tvMoreContact = tvMoreContact;
    }
    /**
     * Implementations must store the value in mViewModel, because getViewModel reads that field
     * directly.
     */
    public abstract void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.ForwardViewModel viewModel);
    @Nullable
    public com.zenremex.easypay.ui.viewmodel.ForwardViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityForwardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForwardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_forward, and the type argument narrows the returned
        // binding to this class.
        return androidx.databinding.ViewDataBinding.<ActivityForwardBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_forward, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForwardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForwardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent's layout params are applied to the root.
        return androidx.databinding.ViewDataBinding.<ActivityForwardBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_forward, null, false, component);
    }
    @NonNull
    public static ActivityForwardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForwardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated activity_forward view tree; the cast narrows the base result
        // to this type.
        return (ActivityForwardBinding)bind(component, view, com.zenremex.easypay.R.layout.activity_forward);
    }
}
