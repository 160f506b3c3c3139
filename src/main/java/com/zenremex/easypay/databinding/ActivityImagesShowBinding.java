/*
 * Declares the typed handle for the image viewer layout: a zoomable photo view, a save icon, the
 * included public toolbar binding and a pager, plus the bound view model. The static inflate and
 * bind methods all resolve to the same layout resource and cast the library result to this type. A
 * concrete subclass supplies setViewModel and the refresh logic.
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
import com.zenremex.easypay.ui.viewmodel.ImagesShowViewModel;

public abstract class ActivityImagesShowBinding extends ViewDataBinding {
    /**
     * Each view field is final, assigned once by the constructor from the slot array the subclass
     * builds.
     */
    @NonNull
    public final uk.co.senab.photoview.PhotoView ivImage;
    @NonNull
    public final android.widget.ImageView ivSave;
    @NonNull
    public final com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar;
    @NonNull
    public final com.zenremex.easypay.view.MyViewPager viewpager;
    /**
     * Written only by the subclass's setViewModel, and null until a view model is set.
     */
    @Bindable
    protected ImagesShowViewModel mViewModel;
    protected ActivityImagesShowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , uk.co.senab.photoview.PhotoView ivImage
        , android.widget.ImageView ivSave
        , com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar
        , com.zenremex.easypay.view.MyViewPager viewpager
    ) {
        // _localFieldCount tells the base class how many observed fields to track. The subclass
        // passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivSave = ivSave;
        this.toolBar = toolBar;
        this.viewpager = viewpager;
    }
    public abstract void setViewModel(@Nullable ImagesShowViewModel viewModel);
    @Nullable
    public ImagesShowViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityImagesShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true, the inflated tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImagesShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is handed unchanged to the library, which draws binding adapters from it.
        return (ActivityImagesShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_images_show, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityImagesShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must attach the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImagesShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityImagesShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_images_show, null, false, component);
    }
    public static ActivityImagesShowBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImagesShowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityImagesShowBinding)bind(component, view, R.layout.activity_images_show);
    }
}
