/*
 * Declares the binding for the circle chat layout: public final fields hold the chat screen's
 * views and the bindings of four included layouts, and a protected field holds a
 * CircleChatViewModel. A subclass finds each view and passes it to the constructor, in the same
 * order as the fields, and supplies setViewModel. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's ID, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMfCircleChatBinding extends ViewDataBinding {
    /**
     * A binding of an included layout rather than a View; its views are reached through that
     * binding's own fields, or through its root.
     */
    @NonNull
    public final com.zenremex.easypay.databinding.NewchatSendEmojiFragmentBinding emojiLayout;
    @NonNull
    public final com.zenremex.easypay.widget.TranslationHelper helperTranslation;
    @NonNull
    public final com.zenremex.easypay.im.view.CircleImageView ivImage;
    @NonNull
    public final com.zenremex.easypay.im.view.CircleImageView ivImageBlock;
    @NonNull
    public final android.widget.LinearLayout layoutBlock;
    @NonNull
    public final android.widget.LinearLayout layoutDislike;
    @NonNull
    public final android.widget.LinearLayout layoutEnable;
    @NonNull
    public final android.widget.LinearLayout layoutFriend;
    /**
     * Also a binding of an included layout, like llInputBox and toolBar below; none of the four
     * included bindings is a View itself.
     */
    @NonNull
    public final com.zenremex.easypay.databinding.NewchatFragmentMoreInputViewpagerBinding layoutMore;
    @NonNull
    public final android.widget.LinearLayout layoutTop;
    @NonNull
    public final com.zenremex.easypay.databinding.LayoutChatBottomBinding llInputBox;
    /**
     * The chat RecyclerView rvChat below is a separate field and is not reached through this
     * layout.
     */
    @NonNull
    public final com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout plRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChat;
    @NonNull
    public final com.zenremex.easypay.databinding.ToolbarSingleChatBinding toolBar;
    @NonNull
    public final android.widget.TextView tvAdded;
    @NonNull
    public final android.widget.TextView tvCircleHint;
    @NonNull
    public final android.widget.TextView tvEnableHint;
    @NonNull
    public final android.widget.TextView tvJumpBottomNewMsg;
    @NonNull
    public final android.widget.TextView tvJumpUnread;
    @NonNull
    public final android.widget.TextView tvNoFriendHint;
    /**
     * Plain View fields, typed only as View, so callers can use the View methods but no
     * widget-specific ones.
     */
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;
    /**
     * Stored by the subclass's setViewModel; getViewModel returns it and it is null until set.
     */
    @Bindable
    protected com.zenremex.easypay.circle.chat.CircleChatViewModel mViewModel;

    /**
     * Each parameter is assigned unchanged to the field of the same name; _localFieldCount is the
     * number of observable slots reserved by the parent.
     */
    protected ActivityMfCircleChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenremex.easypay.databinding.NewchatSendEmojiFragmentBinding emojiLayout
        , com.zenremex.easypay.widget.TranslationHelper helperTranslation
        , com.zenremex.easypay.im.view.CircleImageView ivImage
        , com.zenremex.easypay.im.view.CircleImageView ivImageBlock
        , android.widget.LinearLayout layoutBlock
        , android.widget.LinearLayout layoutDislike
        , android.widget.LinearLayout layoutEnable
        , android.widget.LinearLayout layoutFriend
        , com.zenremex.easypay.databinding.NewchatFragmentMoreInputViewpagerBinding layoutMore
        , android.widget.LinearLayout layoutTop
        , com.zenremex.easypay.databinding.LayoutChatBottomBinding llInputBox
        , com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout plRefresh
        , androidx.recyclerview.widget.RecyclerView rvChat
        , com.zenremex.easypay.databinding.ToolbarSingleChatBinding toolBar
        , android.widget.TextView tvAdded
        , android.widget.TextView tvCircleHint
        , android.widget.TextView tvEnableHint
        , android.widget.TextView tvJumpBottomNewMsg
        , android.widget.TextView tvJumpUnread
        , android.widget.TextView tvNoFriendHint
        , android.view.View view1
        , android.view.View view2
    ) {
        // The parent is initialised first with the component, root and observable-slot count,
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiLayout = emojiLayout;
        this.helperTranslation = helperTranslation;
        this.ivImage = ivImage;
        this.ivImageBlock = ivImageBlock;
        this.layoutBlock = layoutBlock;
        this.layoutDislike = layoutDislike;
        this.layoutEnable = layoutEnable;
        this.layoutFriend = layoutFriend;
        this.layoutMore = layoutMore;
        this.layoutTop = layoutTop;
        this.llInputBox = llInputBox;
        this.plRefresh = plRefresh;
        this.rvChat = rvChat;
        this.toolBar = toolBar;
        this.tvAdded = tvAdded;
        this.tvCircleHint = tvCircleHint;
        this.tvEnableHint = tvEnableHint;
        this.tvJumpBottomNewMsg = tvJumpBottomNewMsg;
        this.tvJumpUnread = tvJumpUnread;
        this.tvNoFriendHint = tvNoFriendHint;
        this.view1 = view1;
        this.view2 = view2;
    }
    public abstract void setViewModel(@Nullable com.zenremex.easypay.circle.chat.CircleChatViewModel viewModel);
    @Nullable
    public com.zenremex.easypay.circle.chat.CircleChatViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityMfCircleChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMfCircleChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object and passed through unchanged; inflateInternal inflates the
        // layout and returns its binding cast to this type.
        return androidx.databinding.ViewDataBinding.<ActivityMfCircleChatBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_mf_circle_chat, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMfCircleChatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMfCircleChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<ActivityMfCircleChatBinding>inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_mf_circle_chat, null, false, component);
    }
    @NonNull
    public static ActivityMfCircleChatBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMfCircleChatBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes that bind returns this layout's binding for the given view.
        return (ActivityMfCircleChatBinding)bind(component, view, com.zenremex.easypay.R.layout.activity_mf_circle_chat);
    }
}
