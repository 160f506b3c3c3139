/*
 * Declares the public view references for the search-result receive-message layout and the static
 * ways to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * newchat_receive_msg_search layout id. Both bind overloads end in ViewDataBinding.bind with the
 * same id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass fills the six final fields
 * through the protected constructor.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;

public abstract class NewchatReceiveMsgSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final DefaultRecyclerView recycleSearch;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout viewGroup;

    /**
     * Called by the concrete subclass with the views it located in the inflated tree. The
     * parameters after the field count come in field-name order, so swapping two arguments of the
     * same type, such as tvName and tvTime, would still compile but put the wrong view in each
     * field.
     */
    protected NewchatReceiveMsgSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivHead, DefaultRecyclerView recycleSearch, TextView tvName, TextView tvTime,
        TextView tvTitle, LinearLayout viewGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.recycleSearch = recycleSearch;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewGroup = viewGroup;
    }

    @NonNull
    public static NewchatReceiveMsgSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app has set one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static NewchatReceiveMsgSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<NewchatReceiveMsgSearchBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_search, root, attachToRoot, component);
    }

    @NonNull
    public static NewchatReceiveMsgSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static NewchatReceiveMsgSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root view is detached and gets no layout parameters
        // from a container.
        return ViewDataBinding.<NewchatReceiveMsgSearchBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_search, null, false, component);
    }

    public static NewchatReceiveMsgSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static NewchatReceiveMsgSearchBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view being the root of an inflated newchat_receive_msg_search layout.
        return (NewchatReceiveMsgSearchBinding)bind(component, view, R.layout.newchat_receive_msg_search);
    }
}
