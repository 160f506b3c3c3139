/*
 * Defines the abstract binding type for the newchat_send_msg_gamification layout. It holds sixteen
 * public final view references, set once by the protected constructor, plus static inflate and
 * bind methods that go through ViewDataBinding with that layout id. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate, so both paths reach the
 * same inflateInternal or bind call. Callers read the view fields directly after inflation.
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
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.view.CircleImageView;

public abstract class NewchatSendMsgGamificationBinding extends ViewDataBinding {
    @NonNull
    public final DefaultCheckBox cbSelectDelete;
    @NonNull
    public final ImageView ivError;
    @NonNull
    public final CircleImageView ivHaveRead;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivMsgStatus;
    @NonNull
    public final LinearLayout layoutImage;
    @NonNull
    public final LinearLayout layoutMember;
    @NonNull
    public final LinearLayout layoutSplitLine;
    @NonNull
    public final DefaultRecyclerView lvMember;
    @NonNull
    public final ProgressBar pgStatus;
    @NonNull
    public final LinearLayout rlItem;
    @NonNull
    public final TextView tvLave;
    @NonNull
    public final TextView tvSplitLine;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeMsgSend;
    /**
     * Parameters follow the fields' alphabetical order, and several neighbours share a type.
     * ivHaveRead and ivHead are both CircleImageView, and tvSplitLine, tvTime and tvTimeMsgSend
     * are all TextView, so a subclass passing views out of order still compiles but binds the
     * wrong view.
     */
    protected NewchatSendMsgGamificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DefaultCheckBox cbSelectDelete, ImageView ivError, CircleImageView ivHaveRead
        , CircleImageView ivHead, ImageView ivImage, ImageView ivMsgStatus, LinearLayout layoutImage
        , LinearLayout layoutMember, LinearLayout layoutSplitLine, DefaultRecyclerView lvMember
        , ProgressBar pgStatus, LinearLayout rlItem, TextView tvLave, TextView tvSplitLine
        , TextView tvTime, TextView tvTimeMsgSend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectDelete = cbSelectDelete;
        this.ivError = ivError;
        this.ivHaveRead = ivHaveRead;
        this.ivHead = ivHead;
        this.ivImage = ivImage;
        this.ivMsgStatus = ivMsgStatus;
        this.layoutImage = layoutImage;
        this.layoutMember = layoutMember;
        this.layoutSplitLine = layoutSplitLine;
        this.lvMember = lvMember;
        this.pgStatus = pgStatus;
        this.rlItem = rlItem;
        this.tvLave = tvLave;
        this.tvSplitLine = tvSplitLine;
        this.tvTime = tvTime;
        this.tvTimeMsgSend = tvTimeMsgSend;
    }
    @NonNull
    public static NewchatSendMsgGamificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewchatSendMsgGamificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent, if given, supplies layout params, and attachToRoot decides whether the
        // inflated root is added to it before return.
        return ViewDataBinding.<NewchatSendMsgGamificationBinding>inflateInternal(inflater, R.layout.newchat_send_msg_gamification, root, attachToRoot, component);
    }
    @NonNull
    public static NewchatSendMsgGamificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewchatSendMsgGamificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root comes back detached and without parent layout
        // params.
        return ViewDataBinding.<NewchatSendMsgGamificationBinding>inflateInternal(inflater, R.layout.newchat_send_msg_gamification, null, false, component);
    }
    public static NewchatSendMsgGamificationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewchatSendMsgGamificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of creating one; the cast expects the binding
        // registered for newchat_send_msg_gamification.
        return (NewchatSendMsgGamificationBinding)bind(component, view, R.layout.newchat_send_msg_gamification);
    }
}
