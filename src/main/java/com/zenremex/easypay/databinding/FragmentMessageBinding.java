/*
 * Declares the typed view references and the view model variable for the fragment_message layout,
 * plus static factories that inflate the layout or bind an existing view tree.
 * FragmentMessageBindingImpl fills these fields from its mapped views and implements setViewModel,
 * which is the only writer of mViewModel in the code shown. The two-argument inflate and the
 * one-argument bind use the default binding component, and the deprecated overloads take it
 * explicitly.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenremex.easypay.R;

/**
 * The fields are public and final, so callers can reach any mapped view without looking it up by
 * id.
 */
@SuppressWarnings({"RedundantCast","unused","deprecation"})
public abstract class FragmentMessageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView etSearch;
    @NonNull
    public final android.view.View itemVerticalLineShare;
    @NonNull
    public final android.widget.TextView ivContactRemind;
    @NonNull
    public final android.widget.ImageView ivIcanAi;
    @NonNull
    public final com.zenremex.easypay.im.view.CircleImageView ivImage;
    @NonNull
    public final android.widget.TextView ivRemind;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.RelativeLayout layoutAi;
    @NonNull
    public final android.widget.LinearLayout layoutMessageTitle;
    @NonNull
    public final android.widget.RelativeLayout layoutNearby;
    @NonNull
    public final android.widget.LinearLayout layoutReleaseCircle;
    @NonNull
    public final android.widget.LinearLayout layoutReleaseShare;
    @NonNull
    public final android.widget.RelativeLayout layoutReleaseVideo;
    @NonNull
    public final com.zenremex.easypay.defaultDir.MyDefaultRecyclerView lvMessage;
    @NonNull
    public final android.widget.TextView tvError;
    @NonNull
    public final android.widget.LinearLayout tvImConnect;
    @NonNull
    public final android.widget.TextView tvImConnectError;
    @NonNull
    public final android.widget.TextView tvMore;
    @NonNull
    public final android.widget.TextView tvPrivateCount;
    @NonNull
    public final android.widget.TextView tvTitle;
    // Marked @Bindable so setters in the subclass can notify listeners under its variable id; null
    // until setViewModel is first called.
    @Bindable
    protected com.zenremex.easypay.im.ui.viewmodel.MessageViewModel mViewModel;

    // _localFieldCount is the number of observable slots the base class reserves; the views come
    // in already mapped and cast by the subclass.
    protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView etSearch
        , android.view.View itemVerticalLineShare
        , android.widget.TextView ivContactRemind
        , android.widget.ImageView ivIcanAi
        , com.zenremex.easypay.im.view.CircleImageView ivImage
        , android.widget.TextView ivRemind
        , android.widget.ImageView ivRight
        , android.widget.RelativeLayout layoutAi
        , android.widget.LinearLayout layoutMessageTitle
        , android.widget.RelativeLayout layoutNearby
        , android.widget.LinearLayout layoutReleaseCircle
        , android.widget.LinearLayout layoutReleaseShare
        , android.widget.RelativeLayout layoutReleaseVideo
        , com.zenremex.easypay.defaultDir.MyDefaultRecyclerView lvMessage
        , android.widget.TextView tvError
        , android.widget.LinearLayout tvImConnect
        , android.widget.TextView tvImConnectError
        , android.widget.TextView tvMore
        , android.widget.TextView tvPrivateCount
        , android.widget.TextView tvTitle
    ) {
        // The base constructor has to run before the fields are assigned, and every field is set
        // exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.itemVerticalLineShare = itemVerticalLineShare;
        this.ivContactRemind = ivContactRemind;
        this.ivIcanAi = ivIcanAi;
        this.ivImage = ivImage;
        this.ivRemind = ivRemind;
        this.ivRight = ivRight;
        this.layoutAi = layoutAi;
        this.layoutMessageTitle = layoutMessageTitle;
        this.layoutNearby = layoutNearby;
        this.layoutReleaseCircle = layoutReleaseCircle;
        this.layoutReleaseShare = layoutReleaseShare;
        this.layoutReleaseVideo = layoutReleaseVideo;
        this.lvMessage = lvMessage;
        this.tvError = tvError;
        this.tvImConnect = tvImConnect;
        this.tvImConnectError = tvImConnectError;
        this.tvMore = tvMore;
        this.tvPrivateCount = tvPrivateCount;
        this.tvTitle = tvTitle;
    }
    // The subclass records the variable, registers it for change callbacks and schedules a rebind.
    public abstract void setViewModel(@Nullable com.zenremex.easypay.im.ui.viewmodel.MessageViewModel ViewModel);
    @Nullable
    public com.zenremex.easypay.im.ui.viewmodel.MessageViewModel getViewModel() {
        return mViewModel;
    }
    // The returned binding's view is attached to root only when attachToRoot is true.
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties the inflated tree to this binding type, and the cast comes from the
        // generic type argument of inflateInternal.
        return androidx.databinding.ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view is inflated unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
    }
    // Binds a view that has already been inflated from fragment_message, using the default
    // component.
    public static FragmentMessageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
    }
}
