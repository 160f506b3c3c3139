/*
 * Defines the abstract binding type for the newchat_send_msg_file layout. It holds one public
 * final reference per mapped view, set once by the protected constructor, so callers read views
 * directly instead of searching the tree. Static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component
 * argument substitute DataBindingUtil.getDefaultComponent() and delegate to the overload that
 * takes one.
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
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.view.BGAProgressBar;
import com.zenremex.easypay.im.view.CircleImageView;

/**
 * Field types name the exact view classes, such as DefaultCheckBox, CircleImageView and
 * BGAProgressBar. The subclass must cast each slot to precisely these types.
 */
public abstract class NewchatSendMsgFileBinding extends ViewDataBinding {
    @NonNull
    public final DefaultCheckBox cbSelectDelete;
    @NonNull
    public final ImageView ivAngry;
    @NonNull
    public final ImageView ivCardHead;
    @NonNull
    public final LinearLayout ivCardHeadLayer;
    @NonNull
    public final ImageView ivError;
    @NonNull
    public final CircleImageView ivHaveRead;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final ImageView ivHeart;
    @NonNull
    public final ImageView ivLaugh;
    @NonNull
    public final ImageView ivMsgStatus;
    @NonNull
    public final ImageView ivSurprise;
    @NonNull
    public final ImageView ivThumbsDown;
    @NonNull
    public final ImageView ivThumbsUp;
    @NonNull
    public final LinearLayout layoutFile;
    @NonNull
    public final LinearLayout layoutMember;
    @NonNull
    public final LinearLayout layoutSplitLine;
    @NonNull
    public final RelativeLayout llCard;
    @NonNull
    public final LinearLayout llMessage;
    @NonNull
    public final LinearLayout llReactionList;
    @NonNull
    public final DefaultRecyclerView lvMember;
    /**
     * Typed as BGAProgressBar here, while the gamification binding types its pgStatus as a plain
     * ProgressBar. Code handling both rows cannot treat the two fields as one type.
     */
    @NonNull
    public final BGAProgressBar pgStatus;
    @NonNull
    public final LinearLayout rlItem;
    @NonNull
    public final TextView tvFileName;
    @NonNull
    public final TextView tvLave;
    @NonNull
    public final TextView tvReactionCount;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvSplitLine;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeMsgSend;
    /**
     * Parameters follow the fields in alphabetical order by name, and the subclass must pass views
     * in exactly this order. Several neighbours share a type, for example ivHeart and ivLaugh are
     * both ImageView, so a swap would compile but bind the wrong view.
     */
    protected NewchatSendMsgFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DefaultCheckBox cbSelectDelete, ImageView ivAngry, ImageView ivCardHead, LinearLayout ivCardHeadLayer
        , ImageView ivError, CircleImageView ivHaveRead, CircleImageView ivHead, ImageView ivHeart
        , ImageView ivLaugh, ImageView ivMsgStatus, ImageView ivSurprise, ImageView ivThumbsDown
        , ImageView ivThumbsUp, LinearLayout layoutFile, LinearLayout layoutMember, LinearLayout layoutSplitLine
        , RelativeLayout llCard, LinearLayout llMessage, LinearLayout llReactionList, DefaultRecyclerView lvMember
        , BGAProgressBar pgStatus, LinearLayout rlItem, TextView tvFileName, TextView tvLave
        , TextView tvReactionCount, TextView tvSize, TextView tvSplitLine, TextView tvTime
        , TextView tvTimeMsgSend
    ) {
        // The parent is built first with the local field count; the 29 view references are stored
        // only afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectDelete = cbSelectDelete;
        this.ivAngry = ivAngry;
        this.ivCardHead = ivCardHead;
        this.ivCardHeadLayer = ivCardHeadLayer;
        this.ivError = ivError;
        this.ivHaveRead = ivHaveRead;
        this.ivHead = ivHead;
        this.ivHeart = ivHeart;
        this.ivLaugh = ivLaugh;
        this.ivMsgStatus = ivMsgStatus;
        this.ivSurprise = ivSurprise;
        this.ivThumbsDown = ivThumbsDown;
        this.ivThumbsUp = ivThumbsUp;
        this.layoutFile = layoutFile;
        this.layoutMember = layoutMember;
        this.layoutSplitLine = layoutSplitLine;
        this.llCard = llCard;
        this.llMessage = llMessage;
        this.llReactionList = llReactionList;
        this.lvMember = lvMember;
        this.pgStatus = pgStatus;
        this.rlItem = rlItem;
        this.tvFileName = tvFileName;
        this.tvLave = tvLave;
        this.tvReactionCount = tvReactionCount;
        this.tvSize = tvSize;
        this.tvSplitLine = tvSplitLine;
        this.tvTime = tvTime;
        this.tvTimeMsgSend = tvTimeMsgSend;
    }
    @NonNull
    public static NewchatSendMsgFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewchatSendMsgFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the parent lets the inflater apply its layout params. With attachToRoot false,
        // the view is returned but not yet added.
        return ViewDataBinding.<NewchatSendMsgFileBinding>inflateInternal(inflater, R.layout.newchat_send_msg_file, root, attachToRoot, component);
    }
    @NonNull
    public static NewchatSendMsgFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewchatSendMsgFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root has no parent until the caller adds
        // it.
        return ViewDataBinding.<NewchatSendMsgFileBinding>inflateInternal(inflater, R.layout.newchat_send_msg_file, null, false, component);
    }
    public static NewchatSendMsgFileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewchatSendMsgFileBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated tree instead of creating one; the cast relies on
        // newchat_send_msg_file resolving to this binding class.
        return (NewchatSendMsgFileBinding)bind(component, view, R.layout.newchat_send_msg_file);
    }
}
