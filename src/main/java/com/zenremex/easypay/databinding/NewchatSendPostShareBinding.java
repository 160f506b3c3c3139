/*
 * Holds typed references to the views of the newchat_send_post_share chat row and provides static
 * factories that return a binding for that layout. Callers either inflate a new tree or bind an
 * existing root view; either way the data binding library resolves the layout id and creates the
 * concrete subclass that supplies these views through the protected constructor. The fields are
 * final and assigned once there, so they stay fixed for the life of the binding and can be read
 * without searching by id.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.im.view.NiceImageView;
import com.zenremex.easypay.view.RoundRelativeLayout;

public abstract class NewchatSendPostShareBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order of name, and the constructor takes them in that
     * same order.
     */
    @NonNull
    public final DefaultCheckBox cbSelectDelete;
    @NonNull
    public final NiceImageView image;
    @NonNull
    public final ImageView ivAngry;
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
    public final ImageView ivPlayBtn;
    @NonNull
    public final ImageView ivSurprise;
    @NonNull
    public final ImageView ivThumbsDown;
    @NonNull
    public final ImageView ivThumbsUp;
    @NonNull
    public final CircleImageView ivUserHead;
    @NonNull
    public final RoundRelativeLayout layoutDetails;
    @NonNull
    public final LinearLayout layoutMember;
    @NonNull
    public final LinearLayout layoutPostShare;
    @NonNull
    public final LinearLayout layoutSplitLine;
    @NonNull
    public final LinearLayout llMessage;
    @NonNull
    public final LinearLayout llReactionList;
    @NonNull
    public final DefaultRecyclerView lvMember;
    @NonNull
    public final ProgressBar pgStatus;
    @NonNull
    public final LinearLayout rlItem;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLave;
    @NonNull
    public final TextView tvReactionCount;
    @NonNull
    public final TextView tvSplitLine;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeMsgSend;
    @NonNull
    public final TextView tvUserName;
    /**
     * Only a subclass can call this, and it must pass each view in exactly this order. Many
     * parameters are ImageView or TextView, so a swapped pair still compiles; for example,
     * tvContent and tvUserName traded would show each other's text. _localFieldCount is the number
     * of observable fields the library should track.
     */
    protected NewchatSendPostShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DefaultCheckBox cbSelectDelete
        , NiceImageView image
        , ImageView ivAngry
        , ImageView ivError
        , CircleImageView ivHaveRead
        , CircleImageView ivHead
        , ImageView ivHeart
        , ImageView ivLaugh
        , ImageView ivMsgStatus
        , ImageView ivPlayBtn
        , ImageView ivSurprise
        , ImageView ivThumbsDown
        , ImageView ivThumbsUp
        , CircleImageView ivUserHead
        , RoundRelativeLayout layoutDetails
        , LinearLayout layoutMember
        , LinearLayout layoutPostShare
        , LinearLayout layoutSplitLine
        , LinearLayout llMessage
        , LinearLayout llReactionList
        , DefaultRecyclerView lvMember
        , ProgressBar pgStatus
        , LinearLayout rlItem
        , TextView tvContent
        , TextView tvLave
        , TextView tvReactionCount
        , TextView tvSplitLine
        , TextView tvTime
        , TextView tvTimeMsgSend
        , TextView tvUserName
    ) {
        // Java runs the parent constructor first; it stores the component and root view before the
        // final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectDelete = cbSelectDelete;
        this.image = image;
        this.ivAngry = ivAngry;
        this.ivError = ivError;
        this.ivHaveRead = ivHaveRead;
        this.ivHead = ivHead;
        this.ivHeart = ivHeart;
        this.ivLaugh = ivLaugh;
        this.ivMsgStatus = ivMsgStatus;
        this.ivPlayBtn = ivPlayBtn;
        this.ivSurprise = ivSurprise;
        this.ivThumbsDown = ivThumbsDown;
        this.ivThumbsUp = ivThumbsUp;
        this.ivUserHead = ivUserHead;
        this.layoutDetails = layoutDetails;
        this.layoutMember = layoutMember;
        this.layoutPostShare = layoutPostShare;
        this.layoutSplitLine = layoutSplitLine;
        this.llMessage = llMessage;
        this.llReactionList = llReactionList;
        this.lvMember = lvMember;
        this.pgStatus = pgStatus;
        this.rlItem = rlItem;
        this.tvContent = tvContent;
        this.tvLave = tvLave;
        this.tvReactionCount = tvReactionCount;
        this.tvSplitLine = tvSplitLine;
        this.tvTime = tvTime;
        this.tvTimeMsgSend = tvTimeMsgSend;
        this.tvUserName = tvUserName;
    }

    /**
     * Uses the app-wide default binding component. If attachToRoot is true, the new view is added
     * to root; otherwise root only provides layout parameters and may be null.
     */
    @NonNull
    public static NewchatSendPostShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewchatSendPostShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which layout to inflate and which binding to build; the
        // type argument sets the static type of the result.
        return ViewDataBinding.<NewchatSendPostShareBinding>inflateInternal(inflater, R.layout.newchat_send_post_share, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view is left detached.
     */
    @NonNull
    public static NewchatSendPostShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewchatSendPostShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<NewchatSendPostShareBinding>inflateInternal(inflater, R.layout.newchat_send_post_share, null, false, component);
    }
    /**
     * For an existing view, such as a reused list row, that is expected to be the root of
     * newchat_send_post_share.
     */
    public static NewchatSendPostShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewchatSendPostShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a general ViewDataBinding for the layout id, so the cast narrows it
        // to this type.
        return (NewchatSendPostShareBinding)bind(component, view, R.layout.newchat_send_post_share);
    }
}
