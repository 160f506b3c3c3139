/*
 * Declares the typed references for the activity_friend_circle layout: a recycler view, a
 * pull-to-refresh container and the included toolbar binding. It also declares static factory
 * methods that inflate or bind that layout through ViewDataBinding. A generated subclass fills the
 * final fields through the protected constructor and implements setViewModel, which is expected to
 * keep mViewModel current for getViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFriendCircleBinding extends ViewDataBinding {
    @NonNull
    public final com.zenremex.easypay.defaultDir.DefaultRecyclerView lvList;
    @NonNull
    public final com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout plList;
    @NonNull
    public final com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar;
    @Bindable
    protected com.zenremex.easypay.ui.viewmodel.FriendCircleViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's observer table; each view argument is stored as
     * given.
     */
    protected ActivityFriendCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenremex.easypay.defaultDir.DefaultRecyclerView lvList
        , com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout plList
        , com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvList = lvList;
        this.plList = plList;
        this.toolBar = toolBar;
    }
    public abstract void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.FriendCircleViewModel viewModel);
    @Nullable
    public com.zenremex.easypay.ui.viewmodel.FriendCircleViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityFriendCircleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendCircleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_friend_circle under root, attaching only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ActivityFriendCircleBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_friend_circle, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFriendCircleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendCircleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<ActivityFriendCircleBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_friend_circle, null, false, component);
    }
    @NonNull
    public static ActivityFriendCircleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendCircleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view of this layout and narrows it to this
        // class.
        return (ActivityFriendCircleBinding)bind(component, view, com.zenremex.easypay.R.layout.activity_friend_circle);
    }
}
