/*
 * Declares the typed view holder for the activity_make_friend_user_info layout. It exposes public
 * final fields for the layout's edit texts, image views, containers, text views and included
 * toolbar binding, plus a bindable view model. A concrete subclass hands the views found in the
 * inflated tree to the protected constructor and implements setViewModel. The static inflate and
 * bind methods create instances: the forms without a component fetch DataBindingUtil's default
 * component, then defer to the deprecated forms that use this one layout resource.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendUserInfoViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.view.tag.TagCloudLayout;

public abstract class ActivityMakeFriendUserInfoBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor from the subclass's arguments,
     * with no null checks here.
     */
    public final EditText etHeight;
    public final EditText etNickName;
    public final EditText etPersonalSignature;
    public final EditText etWeight;
    public final DefaultRecyclerView gvImage;
    public final ImageView ivAreaJump;
    public final ImageView ivBirthdayJump;
    public final ImageView ivGenderJump;
    public final ImageView ivHobbyJump;

    public final CircleImageView ivImage;

    public final LinearLayout layoutHobby;
    public final RelativeLayout layoutImage;
    public final TagCloudLayout lvHobby;
    /**
     * Child binding for the included toolbar layout, held alongside the plain views so it can be
     * invalidated and rebound with this binding.
     */
    public final ToolbarPublicBinding toolBar;

    public final TextView tvArea;
    public final TextView tvAudit;
    public final TextView tvBirthday;
    public final TextView tvConstellation;
    public final TextView tvEduction;
    public final TextView tvGender;
    public final TextView tvHobbyHint;
    public final TextView tvNumber;
    public final TextView tvProfession;

    /**
     * Protected so a subclass's setViewModel can assign it; getViewModel returns null until one is
     * set.
     */
    @Bindable
    protected MakeFriendUserInfoViewModel mViewModel;

    protected ActivityMakeFriendUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etHeight,
                                                EditText etNickName, EditText etPersonalSignature, EditText etWeight,
                                                DefaultRecyclerView gvImage, ImageView ivAreaJump, ImageView ivBirthdayJump,
                                                ImageView ivGenderJump, ImageView ivHobbyJump, CircleImageView ivImage,
                                                LinearLayout layoutHobby, RelativeLayout layoutImage, TagCloudLayout lvHobby,
                                                ToolbarPublicBinding toolBar, TextView tvArea, TextView tvAudit,
                                                TextView tvBirthday, TextView tvConstellation, TextView tvEduction,
                                                TextView tvGender, TextView tvHobbyHint, TextView tvNumber, TextView tvProfession) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.etHeight = etHeight;
        this.etNickName = etNickName;
        this.etPersonalSignature = etPersonalSignature;
        this.etWeight = etWeight;
        this.gvImage = gvImage;
        this.ivAreaJump = ivAreaJump;
        this.ivBirthdayJump = ivBirthdayJump;
        this.ivGenderJump = ivGenderJump;
        this.ivHobbyJump = ivHobbyJump;
        this.ivImage = ivImage;
        this.layoutHobby = layoutHobby;
        this.layoutImage = layoutImage;
        this.lvHobby = lvHobby;
        this.toolBar = toolBar;
        this.tvArea = tvArea;
        this.tvAudit = tvAudit;
        this.tvBirthday = tvBirthday;
        this.tvConstellation = tvConstellation;
        this.tvEduction = tvEduction;
        this.tvGender = tvGender;
        this.tvHobbyHint = tvHobbyHint;
        this.tvNumber = tvNumber;
        this.tvProfession = tvProfession;
    }

    /**
     * A subclass decides how setting the view model registers for changes and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MakeFriendUserInfoViewModel viewModel);

    public MakeFriendUserInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMakeFriendUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Behaves like the four-argument form with the default component; when attachToRoot is
        // true the new root is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMakeFriendUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_make_friend_user_info and returns the binding created for it, using
        // the given component.
        return ViewDataBinding.<ActivityMakeFriendUserInfoBinding>inflateInternal(inflater, R.layout.
                activity_make_friend_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMakeFriendUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent (null root, attachToRoot false), so the caller must attach the
        // returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMakeFriendUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMakeFriendUserInfoBinding>inflateInternal(inflater, R.layout.
                activity_make_friend_user_info, null, false, component);
    }

    @NonNull
    public static ActivityMakeFriendUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMakeFriendUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding by the layout id given, so the cast holds only when view was
        // inflated from activity_make_friend_user_info.
        return (ActivityMakeFriendUserInfoBinding) bind(component, view, R.layout.activity_make_friend_user_info);
    }
}
