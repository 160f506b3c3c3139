/*
 * Declares the typed handle for the invited mail list layout: a contact recycler view, a
 * LetterView and the included public toolbar binding, plus the bound view model. Callers obtain it
 * through the static inflate or bind methods, each of which resolves the same layout resource and
 * casts to this type. A concrete subclass supplies setViewModel and the binding logic.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.InvitedMailListViewModel;

public abstract class ActivityInvitedMailListBinding extends ViewDataBinding {
    /**
     * All three view fields are final and assigned once by the constructor from views the subclass
     * located.
     */
    @NonNull
    public final com.zenremex.easypay.defaultDir.DefaultRecyclerView contactList;
    @NonNull
    public final com.zenremex.easypay.view.LetterView letterView;
    @NonNull
    public final com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar;
    /**
     * Holds the last view model set through the subclass, and is null before any call.
     */
    @Bindable
    protected InvitedMailListViewModel mViewModel;
    protected ActivityInvitedMailListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenremex.easypay.defaultDir.DefaultRecyclerView contactList
        , com.zenremex.easypay.view.LetterView letterView
        , com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar
    ) {
        // The local field count goes to the base class, which sizes its observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactList = contactList;
        this.letterView = letterView;
        this.toolBar = toolBar;
    }
    public abstract void setViewModel(@Nullable InvitedMailListViewModel viewModel);
    @Nullable
    public InvitedMailListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityInvitedMailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. With attachToRoot true, the new tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvitedMailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Variant taking an explicit component, which is passed unchanged to the library's
        // inflate.
        return (ActivityInvitedMailListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invited_mail_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInvitedMailListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and unattached, leaving attachment to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvitedMailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityInvitedMailListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invited_mail_list, null, false, component);
    }
    public static ActivityInvitedMailListBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvitedMailListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInvitedMailListBinding)bind(component, view, R.layout.activity_invited_mail_list);
    }
}
