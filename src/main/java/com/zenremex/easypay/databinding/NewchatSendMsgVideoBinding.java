/*
 * Holds typed references to the views of the newchat_send_msg_video chat row and provides static
 * factories that return a binding for that layout. The inflate overloads build a new view tree,
 * while the bind overloads attach to a view that already exists. Both hand the layout id to the
 * data binding library, which creates a concrete subclass that fills these fields through the
 * protected constructor. Each field is final and set once, so callers read views directly rather
 * than searching by id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.view.BGAProgressBar;
import com.zenremex.easypay.im.view.CircleImageView;

public abstract class NewchatSendMsgVideoBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order of name, and the constructor takes them in that
     * same order.
     */
    @NonNull
    public final DefaultCheckBox cbSelectDelete;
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
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivSurprise;
    @NonNull
    public final ImageView ivThumbsDown;
    @NonNull
    public final ImageView ivThumbsUp;
    @NonNull
    public final RelativeLayout layoutContainsImage;
    @NonNull
    public final LinearLayout layoutImage;
    @NonNull
    public final LinearLayout layoutMember;
    @NonNull
    public final LinearLayout layoutSplitLine;
    @NonNull
    public final LinearLayout llReactionList;
    @NonNull
    public final DefaultRecyclerView lvMember;
    @NonNull
    public final BGAProgressBar pgStatus;
    @NonNull
    public final LinearLayout rlItem;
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
    public final TextView tvVideoTime;
    @NonNull
    public final ImageView videoImg;
    /**
     * Only a subclass can call this, and it must pass every view in parameter order. Many
     * parameters share a type, so a swapped pair still compiles yet wires a field such as ivPlay
     * to the wrong image. _localFieldCount tells the library how many observable fields to track.
     */
    protected NewchatSendMsgVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DefaultCheckBox cbSelectDelete
        , ImageView ivAngry
        , ImageView ivError
        , CircleImageView ivHaveRead
        , CircleImageView ivHead
        , ImageView ivHeart
        , ImageView ivLaugh
        , ImageView ivMsgStatus
        , ImageView ivPlay
        , ImageView ivSurprise
        , ImageView ivThumbsDown
        , ImageView ivThumbsUp
        , RelativeLayout layoutContainsImage
        , LinearLayout layoutImage
        , LinearLayout layoutMember
        , LinearLayout layoutSplitLine
        , LinearLayout llReactionList
        , DefaultRecyclerView lvMember
        , BGAProgressBar pgStatus
        , LinearLayout rlItem
        , TextView tvLave
        , TextView tvReactionCount
        , TextView tvSplitLine
        , TextView tvTime
        , TextView tvTimeMsgSend
        , TextView tvVideoTime
        , ImageView videoImg
    ) {
        // Java requires the parent constructor to run first; it stores the root view and component
        // before the final view fields below are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectDelete = cbSelectDelete;
        this.ivAngry = ivAngry;
        this.ivError = ivError;
        this.ivHaveRead = ivHaveRead;
        this.ivHead = ivHead;
        this.ivHeart = ivHeart;
        this.ivLaugh = ivLaugh;
        this.ivMsgStatus = ivMsgStatus;
        this.ivPlay = ivPlay;
        this.ivSurprise = ivSurprise;
        this.ivThumbsDown = ivThumbsDown;
        this.ivThumbsUp = ivThumbsUp;
        this.layoutContainsImage = layoutContainsImage;
        this.layoutImage = layoutImage;
        this.layoutMember = layoutMember;
        this.layoutSplitLine = layoutSplitLine;
        this.llReactionList = llReactionList;
        this.lvMember = lvMember;
        this.pgStatus = pgStatus;
        this.rlItem = rlItem;
        this.tvLave = tvLave;
        this.tvReactionCount = tvReactionCount;
        this.tvSplitLine = tvSplitLine;
        this.tvTime = tvTime;
        this.tvTimeMsgSend = tvTimeMsgSend;
        this.tvVideoTime = tvVideoTime;
        this.videoImg = videoImg;
    }

    /**
     * Uses the app-wide default binding component. When attachToRoot is true, the new view is
     * added to root; when false, root only supplies layout parameters and may be null.
     */
    @NonNull
    public static NewchatSendMsgVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewchatSendMsgVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which layout to inflate and which binding to create; the
        // type argument gives the result its static type.
        return ViewDataBinding.<NewchatSendMsgVideoBinding>inflateInternal(inflater, R.layout.newchat_send_msg_video, root, attachToRoot, component);
    }
    /**
     * With no parent, the inflated view is not attached anywhere and gets no container layout
     * parameters.
     */
    @NonNull
    public static NewchatSendMsgVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewchatSendMsgVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form called with root null and attachToRoot false.
        return ViewDataBinding.<NewchatSendMsgVideoBinding>inflateInternal(inflater, R.layout.newchat_send_msg_video, null, false, component);
    }
    /**
     * For a view that is already inflated, such as a reused list row; the view is expected to be
     * the root of newchat_send_msg_video.
     */
    public static NewchatSendMsgVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewchatSendMsgVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a general ViewDataBinding for the layout id, so the cast narrows it
        // to this type.
        return (NewchatSendMsgVideoBinding)bind(component, view, R.layout.newchat_send_msg_video);
    }
}
