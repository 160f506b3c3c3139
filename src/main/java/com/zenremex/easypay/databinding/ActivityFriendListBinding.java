/*
 * Abstract binding for the friend list layout. It exposes the contact list, search field, side bar
 * and nested toolbar binding, and it holds the bindable view model. A generated subclass supplies
 * the views and implements setViewModel. The static inflate and bind helpers load
 * R.layout.activity_friend_list and cast the result to this type, with the overloads that take no
 * component passing DataBindingUtil.getDefaultComponent().
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.FriendListViewModel;
import com.zenremex.easypay.view.sidebar.SideBarLayout;

@SuppressWarnings("deprecation")
public abstract class ActivityFriendListBinding extends ViewDataBinding {
    @NonNull
    public final DefaultRecyclerView contactList;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final SideBarLayout sidebar;
    /**
     * A nested binding for the included toolbar, not a View.
     */
    @NonNull
    public final ToolbarPublicBinding toolBar;
    @Bindable
    protected FriendListViewModel mViewModel;

    /**
     * The arguments are positional, so a subclass must pass its view casts in this exact order;
     * _localFieldCount is the number of observable slots it tracks.
     */
    protected ActivityFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DefaultRecyclerView contactList, EditText etSearch, SideBarLayout sidebar
        , ToolbarPublicBinding toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactList = contactList;
        this.etSearch = etSearch;
        this.sidebar = sidebar;
        this.toolBar = toolBar;
    }

    /**
     * Implemented by the generated subclass, which is the only writer of mViewModel here.
     */
    public abstract void setViewModel(@Nullable FriendListViewModel viewModel);

    @Nullable
    public FriendListViewModel getViewModel() {
        // Null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because activity_friend_list's generated binding extends this class.
        return (ActivityFriendListBinding)inflateInternal(inflater, R.layout.activity_friend_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and is not attached, so the caller must place
        // binding.getRoot() itself.
        return (ActivityFriendListBinding)inflateInternal(inflater, R.layout.activity_friend_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFriendListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_friend_list instead of inflating a new one.
        return (ActivityFriendListBinding)bind(bindingComponent, view, R.layout.activity_friend_list);
    }
}
