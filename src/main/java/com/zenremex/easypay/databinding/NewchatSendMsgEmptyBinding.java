/*
 * Declares the abstract binding type for the newchat_send_msg_empty layout together with its
 * factory methods. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and calls the overload that takes one. That overload asks
 * ViewDataBinding to inflate or bind that layout id. The type exposes no view fields, so callers
 * reach the layout only through getRoot().
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public abstract class NewchatSendMsgEmptyBinding extends ViewDataBinding {
    @NonNull
    public static NewchatSendMsgEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both the plain and the component-taking paths
        // end in the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewchatSendMsgEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewchatSendMsgEmptyBinding>inflateInternal(inflater, R.layout.newchat_send_msg_empty, root, attachToRoot, component);
    }
    @NonNull
    public static NewchatSendMsgEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewchatSendMsgEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree that the caller must add
        // to a parent itself.
        return ViewDataBinding.<NewchatSendMsgEmptyBinding>inflateInternal(inflater, R.layout.newchat_send_msg_empty, null, false, component);
    }
    public static NewchatSendMsgEmptyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewchatSendMsgEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewchatSendMsgEmptyBinding)bind(component, view, R.layout.newchat_send_msg_empty);
    }
    /**
     * The local field count is handed on to ViewDataBinding unchanged; the subclass passes 0.
     */
    protected NewchatSendMsgEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
