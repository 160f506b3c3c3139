/*
 * Abstract binding for the activity_user_info layout, exposing the avatar CircleImageView, the
 * QR-code ImageView, the included toolbar binding and four TextViews for grade, id, nickname and
 * VIP as final fields. It keeps the view model in mViewModel for a subclass to set, and its static
 * inflate and bind overloads all resolve through ViewDataBinding with that layout id, using
 * DataBindingUtil's default component unless one is given.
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
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.ui.viewmodel.UserInfoViewModel;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivMyHead;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final ToolbarPublicBinding toolBar;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvVip;
    /**
     * Returned by getViewModel; assigned only by a subclass's setViewModel.
     */
    @Bindable
    protected UserInfoViewModel mViewModel;

    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CircleImageView ivMyHead, ImageView ivQrCode, ToolbarPublicBinding toolBar,
                                      TextView tvGrade, TextView tvId, TextView tvNickname, TextView tvVip) {
        // The four TextView parameters share one type, so passing them in the wrong order still
        // compiles but puts the wrong view behind each field.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMyHead = ivMyHead;
        this.ivQrCode = ivQrCode;
        this.toolBar = toolBar;
        this.tvGrade = tvGrade;
        this.tvId = tvId;
        this.tvNickname = tvNickname;
        this.tvVip = tvVip;
    }

    /**
     * Each subclass decides how a new view model is observed and rebound.
     */
    public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

    @Nullable
    public UserInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and the resulting binding is cast to this type.
        return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root view is returned detached.
        return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }

    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_user_info rather than inflating a new one.
        return (ActivityUserInfoBinding) bind(component, view, R.layout.activity_user_info);
    }
}
