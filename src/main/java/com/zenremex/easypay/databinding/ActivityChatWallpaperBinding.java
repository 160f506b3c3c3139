/*
 * Typed view holder for the activity_chat_wallpaper layout. It keeps the selected-appearance
 * image, the list view, the default TextView and the included toolbar binding in final fields set
 * by the constructor, along with the bound ChatWallpaperViewModel. A subclass supplies
 * setViewModel. The static inflate and bind factories all resolve to this layout's id through
 * ViewDataBinding.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.ChatWallpaperViewModel;

public abstract class ActivityChatWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelectedAppearance;
    @NonNull
    public final MyDefaultRecyclerView rvList;
    /**
     * Holds the binding object of the included toolbar layout, not a plain view.
     */
    @NonNull
    public final ToolbarPublicBinding toolBar;
    @NonNull
    public final TextView tvDefault;
    /**
     * Protected so the subclass's setViewModel can store it; it is null until then.
     */
    @Bindable
    protected ChatWallpaperViewModel mViewModel;

    protected ActivityChatWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelectedAppearance
        , MyDefaultRecyclerView rvList
        , ToolbarPublicBinding toolBar
        , TextView tvDefault
    ) {
        // The base class is given the root and observable slot count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectedAppearance = ivSelectedAppearance;
        this.rvList = rvList;
        this.toolBar = toolBar;
        this.tvDefault = tvDefault;
    }

    public abstract void setViewModel(@Nullable ChatWallpaperViewModel viewModel);

    @Nullable
    public ChatWallpaperViewModel getViewModel() {
        // Returns the last stored model, or null before any call to setViewModel.
        return mViewModel;
    }

    @NonNull
    public static ActivityChatWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_chat_wallpaper under root, attaching only if attachToRoot is
        // true, and casts the result to this type.
        return (ActivityChatWallpaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_wallpaper, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChatWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so the returned root view is left unattached for the caller.
        return (ActivityChatWallpaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_wallpaper, null, false, component);
    }
    public static ActivityChatWallpaperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChatWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against this layout's id and casts the result to this type.
        return (ActivityChatWallpaperBinding)bind(component, view, R.layout.activity_chat_wallpaper);
    }
}
