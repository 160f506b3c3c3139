/*
 * Declares 30 public view references for the text receive-message row and the static ways to
 * obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * newchat_receive_msg_text layout id. Each bind overload ends in ViewDataBinding.bind with that
 * id, and the overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete
 * subclass passes the located views into the protected constructor, which stores each one in a
 * final field.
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
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.view.LimitTextView;
import com.zenremex.easypay.view.MyEditText;

public abstract class NewchatReceiveMsgTextBinding extends ViewDataBinding {
    @NonNull
    public final DefaultCheckBox cbSelectDelete;
    @NonNull
    public final ImageView ivAngry;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final ImageView ivHeart;
    @NonNull
    public final ImageView ivLaugh;
    @NonNull
    public final ImageView ivSurprise;
    @NonNull
    public final ImageView ivThumbsDown;
    @NonNull
    public final ImageView ivThumbsUp;
    @NonNull
    public final LinearLayout layoutSplitLine;
    @NonNull
    public final LinearLayout layoutText;
    @NonNull
    public final LinearLayout layoutTranslate;
    @NonNull
    public final LinearLayout llMessage;
    @NonNull
    public final LinearLayout llQuote;
    @NonNull
    public final LinearLayout llReactionList;
    @NonNull
    public final LinearLayout llSendMessage;
    @NonNull
    public final LinearLayout llView2;
    /**
     * Typed as MyEditText, unlike the other tv-prefixed fields, which are TextView or
     * LimitTextView.
     */
    @NonNull
    public final MyEditText tvMsg;
    @NonNull
    public final LimitTextView tvName;
    @NonNull
    public final TextView tvQuoteBody;
    @NonNull
    public final TextView tvQuoteName;
    @NonNull
    public final TextView tvReactionCount;
    @NonNull
    public final TextView tvSplitLine;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeMsgReceive;
    @NonNull
    public final TextView tvTranslate;
    @NonNull
    public final TextView tvTranslateFailed;
    @NonNull
    public final TextView tvTranslateSuccess;
    @NonNull
    public final TextView tvUserName;
    /**
     * vTranslateLine and view1 are kept as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View vTranslateLine;
    @NonNull
    public final View view1;

    /**
     * The 30 view parameters follow field-name order, including vTranslateLine before view1. They
     * cover six plain ImageView, eight LinearLayout and ten TextView parameters, so passing two
     * arguments of the same type in the wrong order would compile and bind the wrong views.
     */
    protected NewchatReceiveMsgTextBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DefaultCheckBox cbSelectDelete, ImageView ivAngry,
        CircleImageView ivHead, ImageView ivHeart, ImageView ivLaugh, ImageView ivSurprise,
        ImageView ivThumbsDown, ImageView ivThumbsUp, LinearLayout layoutSplitLine,
        LinearLayout layoutText, LinearLayout layoutTranslate, LinearLayout llMessage,
        LinearLayout llQuote, LinearLayout llReactionList, LinearLayout llSendMessage,
        LinearLayout llView2, MyEditText tvMsg, LimitTextView tvName, TextView tvQuoteBody,
        TextView tvQuoteName, TextView tvReactionCount, TextView tvSplitLine, TextView tvTime,
        TextView tvTimeMsgReceive, TextView tvTranslate, TextView tvTranslateFailed,
        TextView tvTranslateSuccess, TextView tvUserName, View vTranslateLine, View view1) {
        // The field count is forwarded to ViewDataBinding, which uses it to size its per-field
        // listener storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectDelete = cbSelectDelete;
        this.ivAngry = ivAngry;
        this.ivHead = ivHead;
        this.ivHeart = ivHeart;
        this.ivLaugh = ivLaugh;
        this.ivSurprise = ivSurprise;
        this.ivThumbsDown = ivThumbsDown;
        this.ivThumbsUp = ivThumbsUp;
        this.layoutSplitLine = layoutSplitLine;
        this.layoutText = layoutText;
        this.layoutTranslate = layoutTranslate;
        this.llMessage = llMessage;
        this.llQuote = llQuote;
        this.llReactionList = llReactionList;
        this.llSendMessage = llSendMessage;
        this.llView2 = llView2;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
        this.tvQuoteBody = tvQuoteBody;
        this.tvQuoteName = tvQuoteName;
        this.tvReactionCount = tvReactionCount;
        this.tvSplitLine = tvSplitLine;
        this.tvTime = tvTime;
        this.tvTimeMsgReceive = tvTimeMsgReceive;
        this.tvTranslate = tvTranslate;
        this.tvTranslateFailed = tvTranslateFailed;
        this.tvTranslateSuccess = tvTranslateSuccess;
        this.tvUserName = tvUserName;
        this.vTranslateLine = vTranslateLine;
        this.view1 = view1;
    }

    @NonNull
    public static NewchatReceiveMsgTextBinding inflate(@NonNull LayoutInflater inflater,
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
    public static NewchatReceiveMsgTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<NewchatReceiveMsgTextBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_text, root, attachToRoot, component);
    }

    @NonNull
    public static NewchatReceiveMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
        // The same path as the three-argument overload, but with no parent, so the row is returned
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static NewchatReceiveMsgTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields a root view that has no container layout
        // parameters.
        return ViewDataBinding.<NewchatReceiveMsgTextBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_text, null, false, component);
    }

    /**
     * view must be the root of an inflated newchat_receive_msg_text layout, because the result is
     * cast to this type.
     */
    public static NewchatReceiveMsgTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static NewchatReceiveMsgTextBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the library returns a binding for this layout id.
        return (NewchatReceiveMsgTextBinding)bind(component, view, R.layout.newchat_receive_msg_text);
    }
}
