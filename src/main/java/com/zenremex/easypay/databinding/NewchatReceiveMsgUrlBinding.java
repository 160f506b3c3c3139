/*
 * Holds direct references to 28 views of the newchat_receive_msg_url layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.newchat_receive_msg_url. That lookup chooses the concrete binding class, which finds
 * the views and calls the protected constructor with them. The constructor only copies its
 * arguments into public final fields, so the views are available as soon as a factory returns, and
 * the overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

/**
 * Each field is final and NonNull, so the concrete class must supply a real view for every one,
 * and the fields are set once and never replaced.
 */
public abstract class NewchatReceiveMsgUrlBinding extends ViewDataBinding {
    @NonNull
    public final com.zenremex.easypay.defaultDir.DefaultCheckBox cbSelectDelete;
    @NonNull
    public final android.widget.ImageView ivAngry;
    @NonNull
    public final com.zenremex.easypay.im.view.CircleImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivHeart;
    @NonNull
    public final android.widget.ImageView ivLaugh;
    @NonNull
    public final android.widget.ImageView ivSurprise;
    @NonNull
    public final android.widget.ImageView ivThumbsDown;
    @NonNull
    public final android.widget.ImageView ivThumbsUp;
    @NonNull
    public final android.widget.ImageView ivUrlThumbnail;
    @NonNull
    public final android.widget.LinearLayout layoutSplitLine;
    @NonNull
    public final android.widget.LinearLayout layoutText;
    @NonNull
    public final android.widget.LinearLayout layoutTranslate;
    @NonNull
    public final android.widget.LinearLayout llMessage;
    @NonNull
    public final android.widget.LinearLayout llReactionList;
    @NonNull
    public final android.widget.LinearLayout llSendMessage;
    /**
     * Here tvMsg is a plain TextView, while NewchatReceiveMsgTextBindingImpl casts the view with
     * the same id, tv_msg in slot 16, to MyEditText. Code shared between the two layouts cannot
     * assume a single type for it.
     */
    @NonNull
    public final android.widget.TextView tvMsg;
    /**
     * tvName is typed LimitTextView, unlike the other text fields, so callers get that class's own
     * methods without a cast.
     */
    @NonNull
    public final com.zenremex.easypay.view.LimitTextView tvName;
    @NonNull
    public final android.widget.TextView tvReactionCount;
    @NonNull
    public final android.widget.TextView tvSeeMore;
    @NonNull
    public final android.widget.TextView tvSplitLine;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTimeMsgSend;
    @NonNull
    public final android.widget.TextView tvTranslate;
    @NonNull
    public final android.widget.TextView tvTranslateFailed;
    @NonNull
    public final android.widget.TextView tvTranslateSuccess;
    @NonNull
    public final android.widget.TextView tvUrlTitle;
    @NonNull
    public final android.widget.TextView tvUserName;
    /**
     * vTranslateLine is the only field typed as plain View, so only View methods are available on
     * it without a cast.
     */
    @NonNull
    public final android.view.View vTranslateLine;

    /**
     * Parameter order is alphabetical by field name and must match the order in which the concrete
     * class passes its views. Many adjacent parameters share a type, such as the ten TextViews
     * after tvName, so a misordered call still compiles but wires the wrong views.
     */
    protected NewchatReceiveMsgUrlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenremex.easypay.defaultDir.DefaultCheckBox cbSelectDelete
        , android.widget.ImageView ivAngry
        , com.zenremex.easypay.im.view.CircleImageView ivHead
        , android.widget.ImageView ivHeart
        , android.widget.ImageView ivLaugh
        , android.widget.ImageView ivSurprise
        , android.widget.ImageView ivThumbsDown
        , android.widget.ImageView ivThumbsUp
        , android.widget.ImageView ivUrlThumbnail
        , android.widget.LinearLayout layoutSplitLine
        , android.widget.LinearLayout layoutText
        , android.widget.LinearLayout layoutTranslate
        , android.widget.LinearLayout llMessage
        , android.widget.LinearLayout llReactionList
        , android.widget.LinearLayout llSendMessage
        , android.widget.TextView tvMsg
        , com.zenremex.easypay.view.LimitTextView tvName
        , android.widget.TextView tvReactionCount
        , android.widget.TextView tvSeeMore
        , android.widget.TextView tvSplitLine
        , android.widget.TextView tvTime
        , android.widget.TextView tvTimeMsgSend
        , android.widget.TextView tvTranslate
        , android.widget.TextView tvTranslateFailed
        , android.widget.TextView tvTranslateSuccess
        , android.widget.TextView tvUrlTitle
        , android.widget.TextView tvUserName
        , android.view.View vTranslateLine
    ) {
        // _localFieldCount sets how many observed fields ViewDataBinding tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectDelete = cbSelectDelete;
        this.ivAngry = ivAngry;
        this.ivHead = ivHead;
        this.ivHeart = ivHeart;
        this.ivLaugh = ivLaugh;
        this.ivSurprise = ivSurprise;
        this.ivThumbsDown = ivThumbsDown;
        this.ivThumbsUp = ivThumbsUp;
        this.ivUrlThumbnail = ivUrlThumbnail;
        this.layoutSplitLine = layoutSplitLine;
        this.layoutText = layoutText;
        this.layoutTranslate = layoutTranslate;
        this.llMessage = llMessage;
        this.llReactionList = llReactionList;
        this.llSendMessage = llSendMessage;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
        this.tvReactionCount = tvReactionCount;
        this.tvSeeMore = tvSeeMore;
        this.tvSplitLine = tvSplitLine;
        this.tvTime = tvTime;
        this.tvTimeMsgSend = tvTimeMsgSend;
        this.tvTranslate = tvTranslate;
        this.tvTranslateFailed = tvTranslateFailed;
        this.tvTranslateSuccess = tvTranslateSuccess;
        this.tvUrlTitle = tvUrlTitle;
        this.tvUserName = tvUserName;
        this.vTranslateLine = vTranslateLine;
    }

    /**
     * Uses the given parent and attach flag with the default component.
     */
    public static NewchatReceiveMsgUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed on unchanged. The layout id decides which class is returned, and the
     * type parameter then casts it to this type.
     */
    @Deprecated
    public static NewchatReceiveMsgUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<NewchatReceiveMsgUrlBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_url, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, through the overload below.
     */
    public static NewchatReceiveMsgUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewchatReceiveMsgUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false means the root's XML layout params are not applied against any
        // parent.
        return androidx.databinding.ViewDataBinding.<NewchatReceiveMsgUrlBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_url, null, false, bindingComponent);
    }
    /**
     * Takes a view already inflated elsewhere from newchat_receive_msg_url; no new views are
     * created.
     */
    public static NewchatReceiveMsgUrlBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewchatReceiveMsgUrlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view is the root of this layout, because the lookup is
        // keyed by the layout id and not by the view.
        return (NewchatReceiveMsgUrlBinding)bind(bindingComponent, view, R.layout.newchat_receive_msg_url);
    }
}
