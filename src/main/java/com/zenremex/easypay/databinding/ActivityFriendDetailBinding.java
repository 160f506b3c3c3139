/*
 * Abstract binding for the friend detail layout. It exposes each bound view as a public final
 * field, along with the nested toolbar binding, and it holds the bindable view model. A generated
 * subclass supplies the views by casting slots of its mapped binding array, and it implements
 * setViewModel. The static inflate and bind helpers load R.layout.activity_friend_detail and cast
 * the result to this type. The overloads that take no binding component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.ui.viewmodel.FriendDetailViewModel;

@SuppressWarnings("deprecation")
public abstract class ActivityFriendDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView channelInvited;
    @NonNull
    public final TextView channelInvitedChines;
    @NonNull
    public final LinearLayout chineseLayer;
    @NonNull
    public final EditText etHint;
    @NonNull
    public final LinearLayout invitedByJoinTypeLayer;
    @NonNull
    public final LinearLayout invitedByLayer;
    @NonNull
    public final CircleImageView ivMyHead;
    @NonNull
    public final LinearLayout layoutAction;
    @NonNull
    public final LinearLayout layoutFriend;
    @NonNull
    public final RelativeLayout layoutHint;
    @NonNull
    public final LinearLayout layoutNickName;
    @NonNull
    public final TextView nameInvited;
    @NonNull
    public final LinearLayout nonChineseLayer;
    /**
     * A nested binding for the included toolbar layout, not a View; the subclass passes
     * invalidation, pending checks and the lifecycle owner on to it.
     */
    @NonNull
    public final ToolbarPublicBinding toolBar;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvAddFriend;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvBlockHint;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvPrivateChat;
    @NonNull
    public final TextView tvRefuse;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSignature;
    @NonNull
    public final TextView tvTextNumber;
    @NonNull
    public final TextView tvTransfer;
    /**
     * Written by the subclass's setViewModel, which also notifies property id 2 so observers of
     * this binding see the new model.
     */
    @Bindable
    protected FriendDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the detail
     * implementation passes 2. The arguments are positional, so the subclass must pass its casts
     * in exactly this parameter order.
     */
    protected ActivityFriendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView channelInvited, TextView channelInvitedChines, LinearLayout chineseLayer
        , EditText etHint, LinearLayout invitedByJoinTypeLayer
        , LinearLayout invitedByLayer, CircleImageView ivMyHead, LinearLayout layoutAction
        , LinearLayout layoutFriend, RelativeLayout layoutHint, LinearLayout layoutNickName
        , TextView nameInvited, LinearLayout nonChineseLayer, ToolbarPublicBinding toolBar
        , TextView tvAccount, TextView tvAddFriend, TextView tvAgree, TextView tvBlockHint
        , TextView tvChat, TextView tvGender, TextView tvName, TextView tvNickName
        , TextView tvPrivateChat, TextView tvRefuse, TextView tvRemark, TextView tvSignature
        , TextView tvTextNumber, TextView tvTransfer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelInvited = channelInvited;
        this.channelInvitedChines = channelInvitedChines;
        this.chineseLayer = chineseLayer;
        this.etHint = etHint;
        this.invitedByJoinTypeLayer = invitedByJoinTypeLayer;
        this.invitedByLayer = invitedByLayer;
        this.ivMyHead = ivMyHead;
        this.layoutAction = layoutAction;
        this.layoutFriend = layoutFriend;
        this.layoutHint = layoutHint;
        this.layoutNickName = layoutNickName;
        this.nameInvited = nameInvited;
        this.nonChineseLayer = nonChineseLayer;
        this.toolBar = toolBar;
        this.tvAccount = tvAccount;
        this.tvAddFriend = tvAddFriend;
        this.tvAgree = tvAgree;
        this.tvBlockHint = tvBlockHint;
        this.tvChat = tvChat;
        this.tvGender = tvGender;
        this.tvName = tvName;
        this.tvNickName = tvNickName;
        this.tvPrivateChat = tvPrivateChat;
        this.tvRefuse = tvRefuse;
        this.tvRemark = tvRemark;
        this.tvSignature = tvSignature;
        this.tvTextNumber = tvTextNumber;
        this.tvTransfer = tvTransfer;
    }

    /**
     * The subclass registers the model for change callbacks, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable FriendDetailViewModel viewModel);

    @Nullable
    public FriendDetailViewModel getViewModel() {
        // Null until setViewModel has been called, or after it has been called with null.
        return mViewModel;
    }

    @NonNull
    public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because activity_friend_detail's generated binding extends this
        // class.
        return (ActivityFriendDetailBinding)inflateInternal(inflater, R.layout.activity_friend_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and is not attached, so the caller must place
        // binding.getRoot() itself.
        return (ActivityFriendDetailBinding)inflateInternal(inflater, R.layout.activity_friend_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFriendDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_friend_detail instead of inflating a new
        // one.
        return (ActivityFriendDetailBinding)bind(bindingComponent, view, R.layout.activity_friend_detail);
    }
}
