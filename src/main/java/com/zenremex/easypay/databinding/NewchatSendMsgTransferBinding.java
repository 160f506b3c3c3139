/*
 * Typed holder for each id-bearing view of the newchat_send_msg_transfer layout, exposed as public
 * final fields that callers read and change directly. Instances come from the static inflate and
 * bind factories, which go through ViewDataBinding to build the implementation subclass, and that
 * subclass passes each view to the protected constructor. The layout root has no field here. No
 * binding variables are declared, so calling code must set all content on the views itself.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.im.view.CircleImageView;

public abstract class NewchatSendMsgTransferBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically, which differs from the slot numbers the implementation uses.
   * For example, cbSelectDelete comes from slot 5 and ivAngry from slot 22.
   */
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  @NonNull
  public final ImageView ivAngry;

  @NonNull
  public final ImageView ivError;

  /**
   * ivHaveRead and ivHead use the project's CircleImageView type, while the other image fields are
   * plain ImageViews.
   */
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
  public final ImageView ivTraIcon;

  @NonNull
  public final ImageView ivTransfer;

  /**
   * The LinearLayout fields come from slots 6, 1, 8, 4 and 16 in field order, so their order here
   * says nothing about nesting.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutSplitLine;

  @NonNull
  public final LinearLayout layoutTransfer;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llReactionList;

  /**
   * The binding never sets this progress bar's visibility or progress; callers own that state.
   */
  @NonNull
  public final ProgressBar pgStatus;

  /**
   * rlTransfer is the only RelativeLayout in this binding.
   */
  @NonNull
  public final RelativeLayout rlTransfer;

  @NonNull
  public final TextView tvReactionCount;

  @NonNull
  public final TextView tvSplitLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsgSend;

  @NonNull
  public final TextView tvTraMoney;

  @NonNull
  public final TextView tvTraMsg;

  /**
   * Parameters keep the same alphabetical order as the fields. Several share a type, such as the
   * plain ImageView and TextView ones, so a swapped argument still compiles but binds the wrong
   * view. Subclasses must keep this exact order.
   */
  protected NewchatSendMsgTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultCheckBox cbSelectDelete, ImageView ivAngry, ImageView ivError,
      CircleImageView ivHaveRead, CircleImageView ivHead, ImageView ivHeart, ImageView ivLaugh,
      ImageView ivMsgStatus, ImageView ivSurprise, ImageView ivThumbsDown, ImageView ivThumbsUp,
      ImageView ivTraIcon, ImageView ivTransfer, LinearLayout layoutItem,
      LinearLayout layoutSplitLine, LinearLayout layoutTransfer, LinearLayout llMessage,
      LinearLayout llReactionList, ProgressBar pgStatus, RelativeLayout rlTransfer,
      TextView tvReactionCount, TextView tvSplitLine, TextView tvTime, TextView tvTimeMsgSend,
      TextView tvTraMoney, TextView tvTraMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectDelete = cbSelectDelete;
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
    this.ivTraIcon = ivTraIcon;
    this.ivTransfer = ivTransfer;
    this.layoutItem = layoutItem;
    this.layoutSplitLine = layoutSplitLine;
    this.layoutTransfer = layoutTransfer;
    this.llMessage = llMessage;
    this.llReactionList = llReactionList;
    this.pgStatus = pgStatus;
    this.rlTransfer = rlTransfer;
    this.tvReactionCount = tvReactionCount;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTimeMsgSend = tvTimeMsgSend;
    this.tvTraMoney = tvTraMoney;
    this.tvTraMsg = tvTraMsg;
  }

  @NonNull
  public static NewchatSendMsgTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot false, root only provides
    // layout params and the inflated view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatSendMsgTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.newchat_send_msg_transfer and returns the binding created
    // for it, already typed as this class by the explicit type argument.
    return ViewDataBinding.<NewchatSendMsgTransferBinding>inflateInternal(inflater, R.layout.newchat_send_msg_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatSendMsgTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatSendMsgTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result must be added to a container by
    // the caller.
    return ViewDataBinding.<NewchatSendMsgTransferBinding>inflateInternal(inflater, R.layout.newchat_send_msg_transfer, null, false, component);
  }

  public static NewchatSendMsgTransferBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewchatSendMsgTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind resolves the binding from the layout id, and the result is cast back to
    // this type.
    return (NewchatSendMsgTransferBinding)bind(component, view, R.layout.newchat_send_msg_transfer);
  }
}
