/*
 * Typed view holder for the activity_chat_setting layout. It exposes the layout's toggles, images,
 * rows and text views, the included toolbar's binding, and the bound ChatSettingViewModel. The
 * constructor stores each view once in a final field, and a concrete subclass supplies
 * setViewModel and the binding logic. The static inflate and bind factories all resolve to this
 * layout's id through ViewDataBinding; the two-argument forms without a component use
 * DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.ui.viewmodel.ChatSettingViewModel;
import com.zenremex.easypay.view.togglebutton.ToggleButton;

/**
 * Abstract: the view references live here, while a subclass decides how the view model is wired to
 * them.
 */
public abstract class ActivityChatSettingBinding extends ViewDataBinding {
    @NonNull
    public final ToggleButton cbNoInterruptionNews;
    @NonNull
    public final ToggleButton cbScreenshotNotice;
    @NonNull
    public final ToggleButton cbTopChat;
    @NonNull
    public final ToggleButton cbTranslation;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final LinearLayout llBurnAfterRead;
    @NonNull
    public final LinearLayout llMuteNotification;
    @NonNull
    public final LinearLayout llScreenshotNotice;
    @NonNull
    public final LinearLayout llScreenshotNotify;
    @NonNull
    public final LinearLayout llTransactionHistory;
    @NonNull
    public final LinearLayout llUserList;
    /**
     * Unlike the other fields, this holds the binding of the included toolbar layout, not a plain
     * view.
     */
    @NonNull
    public final ToolbarPublicBinding toolBar;
    @NonNull
    public final TextView tvBurnTime;
    @NonNull
    public final TextView tvChatAppearance;
    @NonNull
    public final TextView tvClearChat;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvPrivateChat;
    @NonNull
    public final TextView tvSelectedLanguage;
    /**
     * Protected so the subclass's setViewModel can assign it; it stays null until a view model is
     * set.
     */
    @Bindable
    protected ChatSettingViewModel mViewModel;

    /**
     * Each view argument is stored in the field of the same name. _localFieldCount tells the base
     * class how many observable slots the subclass will register.
     */
    protected ActivityChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToggleButton cbNoInterruptionNews
        , ToggleButton cbScreenshotNotice
        , ToggleButton cbTopChat
        , ToggleButton cbTranslation
        , ImageView ivAdd
        , CircleImageView ivAvatar
        , LinearLayout llBurnAfterRead
        , LinearLayout llMuteNotification
        , LinearLayout llScreenshotNotice
        , LinearLayout llScreenshotNotify
        , LinearLayout llTransactionHistory
        , LinearLayout llUserList
        , ToolbarPublicBinding toolBar
        , TextView tvBurnTime
        , TextView tvChatAppearance
        , TextView tvClearChat
        , TextView tvNickname
        , TextView tvPrivateChat
        , TextView tvSelectedLanguage
    ) {
        // The base class must be set up with the root and slot count before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbNoInterruptionNews = cbNoInterruptionNews;
        this.cbScreenshotNotice = cbScreenshotNotice;
        this.cbTopChat = cbTopChat;
        this.cbTranslation = cbTranslation;
        this.ivAdd = ivAdd;
        this.ivAvatar = ivAvatar;
        this.llBurnAfterRead = llBurnAfterRead;
        this.llMuteNotification = llMuteNotification;
        this.llScreenshotNotice = llScreenshotNotice;
        this.llScreenshotNotify = llScreenshotNotify;
        this.llTransactionHistory = llTransactionHistory;
        this.llUserList = llUserList;
        this.toolBar = toolBar;
        this.tvBurnTime = tvBurnTime;
        this.tvChatAppearance = tvChatAppearance;
        this.tvClearChat = tvClearChat;
        this.tvNickname = tvNickname;
        this.tvPrivateChat = tvPrivateChat;
        this.tvSelectedLanguage = tvSelectedLanguage;
    }

    /**
     * Each implementation decides whether to observe the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ChatSettingViewModel viewModel);

    @Nullable
    public ChatSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_chat_setting into root, attaching it only
        // when attachToRoot is true, and the result is cast to this type.
        return (ActivityChatSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the view is inflated without being attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must add the returned root view to a
        // hierarchy.
        return (ActivityChatSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_setting, null, false, component);
    }
    public static ActivityChatSettingBinding bind(@NonNull View view) {
        // Binds an already-inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the given view against the activity_chat_setting layout id and casts the result to
        // this type.
        return (ActivityChatSettingBinding)bind(component, view, R.layout.activity_chat_setting);
    }
}
