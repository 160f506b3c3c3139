/*
 * Declares typed references to the views of the newchat_send_msg_goods chat row, plus static entry
 * points that produce a binding for that layout. Each public final field is one view, assigned
 * once by the protected constructor from a subclass that has already found the views. Callers then
 * reach views by field instead of by id lookup. The inflate overloads create the views and the
 * binding together, while bind attaches to a tree inflated elsewhere. Every overload without a
 * component argument supplies DataBindingUtil's default component.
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

/**
 * Abstract so that a subclass performs the view lookup and the binding cycle; this class only
 * stores the references.
 */
public abstract class NewchatSendMsgGoodsBinding extends ViewDataBinding {

    /**
     * Fields are in alphabetical order by name, and the constructor takes its parameters in that
     * same order. A subclass must pass views in exactly this sequence.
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

    /**
     * ivShopHead has the same type, CircleImageView, as ivHead and ivHaveRead. Mixing up these
     * three arguments would therefore still compile.
     */
    @NonNull
    public final CircleImageView ivShopHead;

    @NonNull
    public final ImageView ivSurprise;

    @NonNull
    public final ImageView ivThumbsDown;

    @NonNull
    public final ImageView ivThumbsUp;

    @NonNull
    public final LinearLayout layoutGood;

    @NonNull
    public final LinearLayout layoutMember;

    @NonNull
    public final LinearLayout layoutSplitLine;

    @NonNull
    public final LinearLayout llMessage;

    /**
     * llReactionList is declared next to the six reaction image views: ivAngry, ivHeart, ivLaugh,
     * ivSurprise, ivThumbsDown and ivThumbsUp.
     */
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
    public final TextView tvShopName;

    @NonNull
    public final TextView tvSplitLine;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeMsgSend;

    /**
     * Many parameters share a type: eight plain ImageViews, six LinearLayouts and six TextViews. A
     * misplaced argument still compiles, so only its position keeps each view in the right field.
     */
    protected NewchatSendMsgGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DefaultCheckBox cbSelectDelete, NiceImageView image, ImageView ivAngry, ImageView ivError,
        CircleImageView ivHaveRead, CircleImageView ivHead, ImageView ivHeart, ImageView ivLaugh,
        ImageView ivMsgStatus, CircleImageView ivShopHead, ImageView ivSurprise,
        ImageView ivThumbsDown, ImageView ivThumbsUp, LinearLayout layoutGood,
        LinearLayout layoutMember, LinearLayout layoutSplitLine, LinearLayout llMessage,
        LinearLayout llReactionList, DefaultRecyclerView lvMember, ProgressBar pgStatus,
        LinearLayout rlItem, TextView tvContent, TextView tvLave, TextView tvShopName,
        TextView tvSplitLine, TextView tvTime, TextView tvTimeMsgSend) {
        // Java requires this call before the final fields are assigned. _localFieldCount tells the
        // base class how many observable fields to track.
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
        this.ivShopHead = ivShopHead;
        this.ivSurprise = ivSurprise;
        this.ivThumbsDown = ivThumbsDown;
        this.ivThumbsUp = ivThumbsUp;
        this.layoutGood = layoutGood;
        this.layoutMember = layoutMember;
        this.layoutSplitLine = layoutSplitLine;
        this.llMessage = llMessage;
        this.llReactionList = llReactionList;
        this.lvMember = lvMember;
        this.pgStatus = pgStatus;
        this.rlItem = rlItem;
        this.tvContent = tvContent;
        this.tvLave = tvLave;
        this.tvShopName = tvShopName;
        this.tvSplitLine = tvSplitLine;
        this.tvTime = tvTime;
        this.tvTimeMsgSend = tvTimeMsgSend;
    }

    /**
     * A convenience form that forwards to the four-argument overload with the default component.
     * That component stays null unless the app has installed one through DataBindingUtil.
     */
    @NonNull
    public static NewchatSendMsgGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewchatSendMsgGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates newchat_send_msg_goods and returns its binding. The type
        // argument only narrows the return type, so this holds only while that resource id maps to
        // this binding class.
        return ViewDataBinding.<NewchatSendMsgGoodsBinding>inflateInternal(inflater, R.layout.newchat_send_msg_goods, root, attachToRoot, component);
    }
    @NonNull
    public static NewchatSendMsgGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the row root gets no layout params derived from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewchatSendMsgGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the new views stay detached until the
        // caller adds them somewhere.
        return ViewDataBinding.<NewchatSendMsgGoodsBinding>inflateInternal(inflater, R.layout.newchat_send_msg_goods, null, false, component);
    }
    @NonNull
    public static NewchatSendMsgGoodsBinding bind(@NonNull View view) {
        // For a view already inflated from newchat_send_msg_goods, for example a reused list row.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewchatSendMsgGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit layout id lets the base lookup match this layout before the cast to the
        // goods binding type.
        return (NewchatSendMsgGoodsBinding)bind(component, view, R.layout.newchat_send_msg_goods);
    }
}
