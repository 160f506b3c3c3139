/*
 * Declares the typed binding for layout activity_m_f_my, exposing 24 views as public final fields
 * together with the bindable MFMyViewModel. Subclasses pass the views already mapped from the
 * layout into the constructor, which copies them into the matching fields and leaves the
 * dirty-flag logic to the subclass. The static inflate and bind methods build or look up the
 * binding for that one layout. The overloads without a component use DataBindingUtil's default
 * component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.ui.viewmodel.MFMyViewModel;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.im.view.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract because setViewModel and the rebind machinery are supplied by a subclass.
 */
public abstract class ActivityMFMyBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinatorlayout;
    @NonNull
    public final ImageView ivAdd;
    /**
     * A RelativeLayout despite its image-like name, so code must use it as a container.
     */
    @NonNull
    public final RelativeLayout ivBack;
    @NonNull
    public final ImageView ivBackGround;
    @NonNull
    public final ImageView ivBackImage;
    /**
     * Typed as the app's CircleImageView, so callers can use that class's members without casting.
     */
    @NonNull
    public final CircleImageView ivImage;
    @NonNull
    public final LinearLayout layoutEdit;
    @NonNull
    public final RelativeLayout layoutHead;
    /**
     * The list view, typed as MyDefaultRecyclerView rather than as the DefaultRecyclerView used by
     * the expenses binding.
     */
    @NonNull
    public final MyDefaultRecyclerView lvList;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBgAudit;
    @NonNull
    public final TextView tvCollapse;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvFollowers;
    @NonNull
    public final TextView tvFollowing;
    @NonNull
    public final TextView tvHeadAudit;
    @NonNull
    public final TextView tvIntroduction;
    @NonNull
    public final TextView tvLikes;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRelease;
    @NonNull
    public final TextView tvWatchAll;
    /**
     * Set only through the subclass's setViewModel and read back by getViewModel; it may be null.
     */
    @Bindable
    protected MFMyViewModel mViewModel;

    /**
     * The parameters follow the same order as the fields, and the subclass call must supply them
     * in this order. Swapping two views of the same type would compile but wire the wrong fields.
     */
    protected ActivityMFMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , CollapsingToolbarLayout collapsingToolbar
        , CoordinatorLayout coordinatorlayout
        , ImageView ivAdd
        , RelativeLayout ivBack
        , ImageView ivBackGround
        , ImageView ivBackImage
        , CircleImageView ivImage
        , LinearLayout layoutEdit
        , RelativeLayout layoutHead
        , MyDefaultRecyclerView lvList
        , TextView title
        , Toolbar toolbar
        , TextView tvBgAudit
        , TextView tvCollapse
        , TextView tvContent
        , TextView tvFollowers
        , TextView tvFollowing
        , TextView tvHeadAudit
        , TextView tvIntroduction
        , TextView tvLikes
        , TextView tvName
        , TextView tvRelease
        , TextView tvWatchAll
    ) {
        // The base class receives the observable field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorlayout = coordinatorlayout;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivBackGround = ivBackGround;
        this.ivBackImage = ivBackImage;
        this.ivImage = ivImage;
        this.layoutEdit = layoutEdit;
        this.layoutHead = layoutHead;
        this.lvList = lvList;
        this.title = title;
        this.toolbar = toolbar;
        this.tvBgAudit = tvBgAudit;
        this.tvCollapse = tvCollapse;
        this.tvContent = tvContent;
        this.tvFollowers = tvFollowers;
        this.tvFollowing = tvFollowing;
        this.tvHeadAudit = tvHeadAudit;
        this.tvIntroduction = tvIntroduction;
        this.tvLikes = tvLikes;
        this.tvName = tvName;
        this.tvRelease = tvRelease;
        this.tvWatchAll = tvWatchAll;
    }
    /**
     * The implementing subclass decides whether setting the view model registers it for change
     * callbacks and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MFMyViewModel viewModel);
    @Nullable
    public MFMyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMFMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, then inflates through the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMFMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_m_f_my into root, or only sizes it against root when attachToRoot is
        // false.
        return ViewDataBinding.<ActivityMFMyBinding>inflateInternal(inflater, R.layout.activity_m_f_my, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMFMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMFMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityMFMyBinding>inflateInternal(inflater, R.layout.activity_m_f_my, null, false, component);
    }
    public static ActivityMFMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMFMyBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (ActivityMFMyBinding)bind(component, view, R.layout.activity_m_f_my);
    }
}
