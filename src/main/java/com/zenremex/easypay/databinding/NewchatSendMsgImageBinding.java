/*
 * Declares typed references to the views of the newchat_send_msg_image chat row, and the static
 * ways to get a binding for it. A subclass finds the views and passes them to the protected
 * constructor, which stores each one once in the public final field of the same name. Callers use
 * the fields instead of id lookups. inflate creates the row together with its binding, bind wraps
 * an existing row, and the forms without a component argument supply DataBindingUtil's default
 * component.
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
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.view.BGAProgressBar;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.im.view.NiceImageView;

/**
 * Abstract: the concrete subclass does the view lookup and owns the binding cycle; this class only
 * holds references.
 */
public abstract class NewchatSendMsgImageBinding extends ViewDataBinding {

    /**
     * Fields, and the constructor parameters, are in alphabetical order by name. Any subclass must
     * supply views in that order.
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
    public final ImageView ivSurprise;

    @NonNull
    public final ImageView ivThumbsDown;

    @NonNull
    public final ImageView ivThumbsUp;

    /**
     * The row has two separate LinearLayouts, layoutContainsImage and layoutImage, in addition to
     * the image view itself.
     */
    @NonNull
    public final LinearLayout layoutContainsImage;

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

    /**
     * pgStatus is typed BGAProgressBar here, whereas the goods row declares its pgStatus as
     * ProgressBar. Code that handles both rows has to use the type each binding declares.
     */
    @NonNull
    public final BGAProgressBar pgStatus;

    @NonNull
    public final LinearLayout rlItem;

    @NonNull
    public final TextView tvLave;

    /**
     * tvReactionCount appears in this row but not in the goods or gamification bindings.
     */
    @NonNull
    public final TextView tvReactionCount;

    @NonNull
    public final TextView tvSplitLine;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeMsgSend;

    /**
     * Eight plain ImageViews, six LinearLayouts, five TextViews and two CircleImageViews share
     * types. Arguments swapped within one of these groups still compile, so order alone decides
     * which field gets which view.
     */
    protected NewchatSendMsgImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DefaultCheckBox cbSelectDelete, NiceImageView image, ImageView ivAngry, ImageView ivError,
        CircleImageView ivHaveRead, CircleImageView ivHead, ImageView ivHeart, ImageView ivLaugh,
        ImageView ivMsgStatus, ImageView ivSurprise, ImageView ivThumbsDown,
        ImageView ivThumbsUp, LinearLayout layoutContainsImage, LinearLayout layoutImage,
        LinearLayout layoutMember, LinearLayout layoutSplitLine, LinearLayout llReactionList,
        DefaultRecyclerView lvMember, BGAProgressBar pgStatus, LinearLayout rlItem,
        TextView tvLave, TextView tvReactionCount, TextView tvSplitLine, TextView tvTime,
        TextView tvTimeMsgSend) {
        // Must run before any final field is assigned. _localFieldCount sets how many observable
        // fields the base class tracks.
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
    }

    /**
     * Forwards to the four-argument overload with the default component, which is null unless the
     * app has set one.
     */
    @NonNull
    public static NewchatSendMsgImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewchatSendMsgImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates newchat_send_msg_image and returns its binding. The type argument only sets the
        // return type, so this relies on that layout id producing this binding class.
        return ViewDataBinding.<NewchatSendMsgImageBinding>inflateInternal(inflater, R.layout.newchat_send_msg_image, root, attachToRoot, component);
    }
    @NonNull
    public static NewchatSendMsgImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes no parent, so the row root gets no parent-derived layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewchatSendMsgImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and the false attachToRoot leave the views detached; the caller must add
        // them to a parent.
        return ViewDataBinding.<NewchatSendMsgImageBinding>inflateInternal(inflater, R.layout.newchat_send_msg_image, null, false, component);
    }
    /**
     * For a view already inflated from newchat_send_msg_image, such as a reused list row.
     */
    @NonNull
    public static NewchatSendMsgImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewchatSendMsgImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the image layout id so the base lookup matches this layout before the cast.
        return (NewchatSendMsgImageBinding)bind(component, view, R.layout.newchat_send_msg_image);
    }
}
