/*
 * Declares 23 public view references for the shared-content receive-message row and the static
 * ways to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * newchat_receive_msg_share layout id. Each bind overload ends in ViewDataBinding.bind with that
 * same id. The overloads that take no component pass DataBindingUtil.getDefaultComponent(), and
 * the concrete subclass supplies all 23 views through the protected constructor.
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
import com.zenremex.easypay.im.view.NiceImageView;
import com.zenremex.easypay.view.LimitTextView;
import com.zenremex.easypay.view.RoundRelativeLayout;

public abstract class NewchatReceiveMsgShareBinding extends ViewDataBinding {
    @NonNull
    public final DefaultCheckBox cbSelectDelete;
    @NonNull
    public final NiceImageView image;
    @NonNull
    public final ImageView ivAngry;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final ImageView ivHeart;
    @NonNull
    public final ImageView ivLaugh;
    /**
     * Shares the CircleImageView type with ivHead, so only the field name tells the two apart.
     */
    @NonNull
    public final CircleImageView ivLogo;
    @NonNull
    public final ImageView ivSurprise;
    @NonNull
    public final ImageView ivThumbsDown;
    @NonNull
    public final ImageView ivThumbsUp;
    @NonNull
    public final RoundRelativeLayout layoutImage;
    @NonNull
    public final LinearLayout layoutShare;
    @NonNull
    public final LinearLayout layoutSplitLine;
    @NonNull
    public final LinearLayout llMessage;
    @NonNull
    public final LinearLayout llReactionList;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final LimitTextView tvName;
    @NonNull
    public final TextView tvOtherName;
    @NonNull
    public final TextView tvReactionCount;
    @NonNull
    public final TextView tvSplitLine;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeMsgReceive;
    @NonNull
    public final TextView tvUserName;

    /**
     * The parameters after the field count follow field-name order, and the subclass must pass
     * views in exactly this order. With six plain ImageView and seven TextView parameters, a
     * misordered argument of the same type would compile and quietly bind the wrong view.
     */
    protected NewchatReceiveMsgShareBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DefaultCheckBox cbSelectDelete, NiceImageView image, ImageView ivAngry,
        CircleImageView ivHead, ImageView ivHeart, ImageView ivLaugh, CircleImageView ivLogo,
        ImageView ivSurprise, ImageView ivThumbsDown, ImageView ivThumbsUp,
        RoundRelativeLayout layoutImage, LinearLayout layoutShare, LinearLayout layoutSplitLine,
        LinearLayout llMessage, LinearLayout llReactionList, TextView tvContent, LimitTextView tvName,
        TextView tvOtherName, TextView tvReactionCount, TextView tvSplitLine, TextView tvTime,
        TextView tvTimeMsgReceive, TextView tvUserName) {
        // The field count is forwarded to ViewDataBinding, which uses it to size its per-field
        // listener storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectDelete = cbSelectDelete;
        this.image = image;
        this.ivAngry = ivAngry;
        this.ivHead = ivHead;
        this.ivHeart = ivHeart;
        this.ivLaugh = ivLaugh;
        this.ivLogo = ivLogo;
        this.ivSurprise = ivSurprise;
        this.ivThumbsDown = ivThumbsDown;
        this.ivThumbsUp = ivThumbsUp;
        this.layoutImage = layoutImage;
        this.layoutShare = layoutShare;
        this.layoutSplitLine = layoutSplitLine;
        this.llMessage = llMessage;
        this.llReactionList = llReactionList;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvOtherName = tvOtherName;
        this.tvReactionCount = tvReactionCount;
        this.tvSplitLine = tvSplitLine;
        this.tvTime = tvTime;
        this.tvTimeMsgReceive = tvTimeMsgReceive;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static NewchatReceiveMsgShareBinding inflate(@NonNull LayoutInflater inflater,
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
    public static NewchatReceiveMsgShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the row is added to root; when it is false, root only
        // supplies layout parameters for the inflated view.
        return ViewDataBinding.<NewchatReceiveMsgShareBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_share, root, attachToRoot, component);
    }

    @NonNull
    public static NewchatReceiveMsgShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static NewchatReceiveMsgShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent with attachToRoot false returns a detached row that has no
        // container layout parameters.
        return ViewDataBinding.<NewchatReceiveMsgShareBinding>inflateInternal(inflater, R.layout.newchat_receive_msg_share, null, false, component);
    }

    public static NewchatReceiveMsgShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static NewchatReceiveMsgShareBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of an inflated newchat_receive_msg_share layout.
        return (NewchatReceiveMsgShareBinding)bind(component, view, R.layout.newchat_receive_msg_share);
    }
}
