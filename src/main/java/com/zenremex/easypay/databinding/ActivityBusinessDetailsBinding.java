/*
 * Declares the typed holder for the business-details layout: one public final field per view that
 * callers reach, a bindable BusinessDetailsViewModel, and static inflate and bind methods for
 * R.layout.activity_business_details. The view fields are set once in the constructor and never
 * reassigned. Subclasses implement setViewModel, and getViewModel returns what they stored.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.ui.viewmodel.BusinessDetailsViewModel;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;

public abstract class ActivityBusinessDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorlayout;
    @NonNull
    public final View divider1;
    /**
     * Held as a RelativeLayout, so callers can add or find child views through it directly.
     */
    @NonNull
    public final RelativeLayout ivBack;
    @NonNull
    public final ImageView ivBackGround;
    @NonNull
    public final ImageView ivBackImage;
    /**
     * Held as the app's CircleImageView rather than a plain ImageView.
     */
    @NonNull
    public final com.zenremex.easypay.im.view.CircleImageView ivImage;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout llFollowers;
    @NonNull
    public final LinearLayout llLocation;
    /**
     * Held as MyDefaultRecyclerView, so callers get its own methods without a cast.
     */
    @NonNull
    public final MyDefaultRecyclerView lvList;
    @NonNull
    public final TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvFollowers;
    @NonNull
    public final TextView tvFollowing;
    @NonNull
    public final TextView tvLikes;
    @NonNull
    public final TextView tvName;
    /**
     * Held as a LinearLayout, not a TextView, so setText is not available on it.
     */
    @NonNull
    public final LinearLayout tvShopName;
    @NonNull
    public final TextView tvSignature;
    @NonNull
    public final TextView tvTown;
    @NonNull
    public final View vTrans;
    /**
     * Null until a subclass's setViewModel stores one; getViewModel returns it unchanged.
     */
    @Bindable
    protected BusinessDetailsViewModel mViewModel;

    /**
     * Each view argument is stored in the field of the same name, so the subclass must pass them
     * in exactly this order. Swapping two views of the same type would still compile but bind the
     * wrong view.
     */
    protected ActivityBusinessDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appbar
            , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorlayout
            , View divider1
            , RelativeLayout ivBack
            , ImageView ivBackGround
            , ImageView ivBackImage
            , com.zenremex.easypay.im.view.CircleImageView ivImage
            , ImageView ivLike
            , ImageView ivRight
            , LinearLayout layoutBottom
            , LinearLayout llFollowers
            , LinearLayout llLocation
            , MyDefaultRecyclerView lvList
            , TextView title
            , androidx.appcompat.widget.Toolbar toolbar
            , TextView tvAttention
            , TextView tvCancel
            , TextView tvChat
            , TextView tvContent
            , TextView tvDistance
            , TextView tvFollowers
            , TextView tvFollowing
            , TextView tvLikes
            , TextView tvName
            , LinearLayout tvShopName
            , TextView tvSignature
            , TextView tvTown
            , View vTrans
    ) {
        // _localFieldCount sizes the base class's table of observed fields and must cover every
        // slot the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorlayout = coordinatorlayout;
        this.divider1 = divider1;
        this.ivBack = ivBack;
        this.ivBackGround = ivBackGround;
        this.ivBackImage = ivBackImage;
        this.ivImage = ivImage;
        this.ivLike = ivLike;
        this.ivRight = ivRight;
        this.layoutBottom = layoutBottom;
        this.llFollowers = llFollowers;
        this.llLocation = llLocation;
        this.lvList = lvList;
        this.title = title;
        this.toolbar = toolbar;
        this.tvAttention = tvAttention;
        this.tvCancel = tvCancel;
        this.tvChat = tvChat;
        this.tvContent = tvContent;
        this.tvDistance = tvDistance;
        this.tvFollowers = tvFollowers;
        this.tvFollowing = tvFollowing;
        this.tvLikes = tvLikes;
        this.tvName = tvName;
        this.tvShopName = tvShopName;
        this.tvSignature = tvSignature;
        this.tvTown = tvTown;
        this.vTrans = vTrans;
    }

    public abstract void setViewModel(@Nullable BusinessDetailsViewModel viewModel);

    @Nullable
    public BusinessDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through the default component; attachToRoot decides whether the new root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_business_details and returns the binding for its root
        // view.
        return ViewDataBinding.<ActivityBusinessDetailsBinding>inflateInternal(inflater, R.layout.activity_business_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ActivityBusinessDetailsBinding>inflateInternal(inflater, R.layout.activity_business_details, null, false, component);
    }

    public static ActivityBusinessDetailsBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBusinessDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type.
        return (ActivityBusinessDetailsBinding) bind(component, view, com.zenremex.easypay.R.layout.activity_business_details);
    }
}
