/*
 * Declares the binding for the match mail list layout: public final fields hold the contact list,
 * search box, letter view and the included toolbar's binding, and a protected field holds the
 * MatchMailListViewModel. A subclass finds the views, passes them to the constructor and supplies
 * setViewModel. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout's ID, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMatchMailListBinding extends ViewDataBinding {
    @NonNull
    public final com.zenremex.easypay.defaultDir.DefaultRecyclerView contactList;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final com.zenremex.easypay.view.LetterView letterView;
    @NonNull
    public final com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar;
    /**
     * Holds whatever the last setViewModel call stored; getViewModel returns it, and it is null
     * until then.
     */
    @Bindable
    protected com.zenremex.easypay.ui.viewmodel.MatchMailListViewModel mViewModel;

    /**
     * Stores the views that the subclass located; _localFieldCount is the number of observable
     * slots the parent reserves for change tracking.
     */
    protected ActivityMatchMailListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenremex.easypay.defaultDir.DefaultRecyclerView contactList, android.widget.EditText etSearch
        , com.zenremex.easypay.view.LetterView letterView
        , com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactList = contactList;
        this.etSearch = etSearch;
        this.letterView = letterView;
        this.toolBar = toolBar;
    }
    public abstract void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.MatchMailListViewModel viewModel);
    @Nullable
    public com.zenremex.easypay.ui.viewmodel.MatchMailListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityMatchMailListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMatchMailListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component parameter is typed Object and passed through unchanged to inflateInternal,
        // which inflates this layout and returns its binding.
        return androidx.databinding.ViewDataBinding.<ActivityMatchMailListBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_match_mail_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMatchMailListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMatchMailListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ActivityMatchMailListBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_match_mail_list, null, false, component);
    }
    @NonNull
    public static ActivityMatchMailListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMatchMailListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityMatchMailListBinding)bind(component, view, com.zenremex.easypay.R.layout.activity_match_mail_list);
    }
}
