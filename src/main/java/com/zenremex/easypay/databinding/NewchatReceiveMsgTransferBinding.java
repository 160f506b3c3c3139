/*
 * Holds direct references to the views of the newchat_receive_msg_transfer layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in a ViewDataBinding lookup keyed by R.layout.newchat_receive_msg_transfer, and
 * that lookup builds the concrete subclass. The subclass, NewchatReceiveMsgTransferBindingImpl,
 * finds the views and calls the protected constructor with them. The constructor only stores its
 * arguments, so the fields are ready as soon as a factory returns, and the overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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
 * Every field is public, final and marked NonNull, so the subclass must supply a real view for
 * each one, and once set the field is never replaced.
 */
public abstract class NewchatReceiveMsgTransferBinding extends ViewDataBinding {
    @NonNull
    public final com.zenremex.easypay.defaultDir.DefaultCheckBox cbSelectDelete;
    @NonNull
    public final android.widget.ImageView ivAngry;
    /**
     * CircleImageView and DefaultCheckBox come from the app's own packages; the fields keep those
     * exact types so callers need no cast.
     */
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
    public final android.widget.ImageView ivTraIcon;
    @NonNull
    public final android.widget.ImageView ivTransfer;
    @NonNull
    public final android.widget.LinearLayout layoutSplitLine;
    @NonNull
    public final android.widget.LinearLayout layoutTransfer;
    @NonNull
    public final android.widget.LinearLayout llMessage;
    @NonNull
    public final android.widget.LinearLayout llReactionList;
    /**
     * pgStatus is the only ProgressBar among the fields, and rlTransfer is the only
     * RelativeLayout.
     */
    @NonNull
    public final android.widget.ProgressBar pgStatus;
    @NonNull
    public final android.widget.RelativeLayout rlTransfer;
    @NonNull
    public final com.zenremex.easypay.view.LimitTextView tvName;
    @NonNull
    public final android.widget.TextView tvReactionCount;
    @NonNull
    public final android.widget.TextView tvSplitLine;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTimeMsgSend;
    @NonNull
    public final android.widget.TextView tvTraMoney;
    @NonNull
    public final android.widget.TextView tvTraMsg;
    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Parameters come in the same alphabetical order as the fields. Many neighbours share a type,
     * so a subclass that swaps two ImageView or TextView arguments still compiles but wires the
     * wrong views.
     */
    protected NewchatReceiveMsgTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenremex.easypay.defaultDir.DefaultCheckBox cbSelectDelete
        , android.widget.ImageView ivAngry
        , com.zenremex.easypay.im.view.CircleImageView ivHead
        , android.widget.ImageView ivHeart
        , android.widget.ImageView ivLaugh
        , android.widget.ImageView ivSurprise
        , android.widget.ImageView ivThumbsDown
        , android.widget.ImageView ivThumbsUp
        , android.widget.ImageView ivTraIcon
        , android.widget.ImageView ivTransfer
        , android.widget.LinearLayout layoutSplitLine
        , android.widget.LinearLayout layoutTransfer
        , android.widget.LinearLayout llMessage
        , android.widget.LinearLayout llReactionList
        , android.widget.ProgressBar pgStatus
        , android.widget.RelativeLayout rlTransfer
        , com.zenremex.easypay.view.LimitTextView tvName
        , android.widget.TextView tvReactionCount
        , android.widget.TextView tvSplitLine
        , android.widget.TextView tvTime
        , android.widget.TextView tvTimeMsgSend
        , android.widget.TextView tvTraMoney
        , android.widget.TextView tvTraMsg
        , android.widget.TextView tvUserName
    ) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectDelete = cbSelectDelete;
        this.ivAngry = ivAngry;
        this.ivHead = ivHead;
        this.ivHeart = ivHeart;
        this.ivLaugh = ivLaugh;
        this.ivSurprise = ivSurprise;
        this.ivThumbsDown = ivThumbsDown;
        this.ivThumbsUp = ivThumbsUp;
        this.ivTraIcon = ivTraIcon;
        this.ivTransfer = ivTransfer;
        this.layoutSplitLine = layoutSplitLine;
        this.layoutTransfer = layoutTransfer;
        this.llMessage = llMessage;
        this.llReactionList = llReactionList;
        this.pgStatus = pgStatus;
        this.rlTransfer = rlTransfer;
        this.tvName = tvName;
        this.tvReactionCount = tvReactionCount;
        this.tvSplitLine = tvSplitLine;
        this.tvTime = tvTime;
        this.tvTimeMsgSend = tvTimeMsgSend;
        this.tvTraMoney = tvTraMoney;
        this.tvTraMsg = tvTraMsg;
        this.tvUserName = tvUserName;
    }

    /**
     * Inflates with the given parent and attach flag, using the default component.
     */
    public static NewchatReceiveMsgTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The bindingComponent is passed through to inflateInternal unchanged. The layout id decides
     * which binding class comes back, and the type parameter casts it to this type, so the cast
     * holds only for this layout.
     */
    @Deprecated
    public static NewchatReceiveMsgTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<NewchatReceiveMsgTransferBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_transfer, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, through the overload below.
     */
    public static NewchatReceiveMsgTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewchatReceiveMsgTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With null and false, the root's layout params from the XML are not resolved against any
        // parent.
        return androidx.databinding.ViewDataBinding.<NewchatReceiveMsgTransferBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_transfer, null, false, bindingComponent);
    }
    /**
     * Wraps a view inflated elsewhere from this layout; no new views are created.
     */
    public static NewchatReceiveMsgTransferBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewchatReceiveMsgTransferBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the lookup keyed by the layout id, not by the view, so the view
        // passed must be the root of newchat_receive_msg_transfer.
        return (NewchatReceiveMsgTransferBinding)bind(bindingComponent, view, R.layout.newchat_receive_msg_transfer);
    }
}
