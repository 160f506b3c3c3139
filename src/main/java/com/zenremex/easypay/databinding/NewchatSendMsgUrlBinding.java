/*
 * Typed holder for the id-bearing views of the newchat_send_msg_url layout, reached through public
 * final fields once a static factory has built it. The factories delegate to ViewDataBinding,
 * which creates the implementation subclass for R.layout.newchat_send_msg_url. That subclass pulls
 * each view from the inflated tree and passes it to the protected constructor. The factory path
 * matches the transfer binding's, and like it this class declares no binding variables.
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

public abstract class NewchatSendMsgUrlBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbSelectDelete;

  @NonNull
  public final ImageView ivAngry;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final CircleImageView ivHaveRead;

  /**
   * ivHaveRead and ivHead are CircleImageViews. The remaining image fields, ivUrlThumbnail
   * included, are plain ImageViews.
   */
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
  public final ImageView ivUrlThumbnail;

  /**
   * The LinearLayout fields are listed alphabetically here; their nesting in the layout cannot be
   * read from this order.
   */
  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final LinearLayout layoutSplitLine;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout layoutTranslate;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llReactionList;

  @NonNull
  public final LinearLayout llSendMessage;

  /**
   * Project recycler type. This class attaches no adapter or layout manager, so callers must set
   * both before items appear.
   */
  @NonNull
  public final DefaultRecyclerView lvMember;

  @NonNull
  public final ProgressBar pgStatus;

  /**
   * Despite its prefix, rlItem is typed as a LinearLayout, not a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvLave;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvReactionCount;

  /**
   * The TextView fields give callers direct access to message, time and translation text, because
   * no binding expression fills them.
   */
  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvSplitLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsgSend;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvTranslateFailed;

  @NonNull
  public final TextView tvTranslateSuccess;

  @NonNull
  public final TextView tvUrlTitle;

  /**
   * The only field typed as plain View, so calling anything beyond View methods needs a cast.
   */
  @NonNull
  public final View vTranslateLine;

  /**
   * Parameters match the fields in alphabetical order. Many share the LinearLayout or TextView
   * type, so a swapped argument still compiles but puts the wrong view in a field. Subclasses must
   * keep this order exactly.
   */
  protected NewchatSendMsgUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultCheckBox cbSelectDelete, ImageView ivAngry, ImageView ivError,
      CircleImageView ivHaveRead, CircleImageView ivHead, ImageView ivHeart, ImageView ivLaugh,
      ImageView ivMsgStatus, ImageView ivSurprise, ImageView ivThumbsDown, ImageView ivThumbsUp,
      ImageView ivUrlThumbnail, LinearLayout layoutMember, LinearLayout layoutSplitLine,
      LinearLayout layoutText, LinearLayout layoutTranslate, LinearLayout llMessage,
      LinearLayout llReactionList, LinearLayout llSendMessage, DefaultRecyclerView lvMember,
      ProgressBar pgStatus, LinearLayout rlItem, TextView tvLave, TextView tvMsg,
      TextView tvReactionCount, TextView tvSeeMore, TextView tvSplitLine, TextView tvTime,
      TextView tvTimeMsgSend, TextView tvTranslate, TextView tvTranslateFailed,
      TextView tvTranslateSuccess, TextView tvUrlTitle, View vTranslateLine) {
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
    this.ivUrlThumbnail = ivUrlThumbnail;
    this.layoutMember = layoutMember;
    this.layoutSplitLine = layoutSplitLine;
    this.layoutText = layoutText;
    this.layoutTranslate = layoutTranslate;
    this.llMessage = llMessage;
    this.llReactionList = llReactionList;
    this.llSendMessage = llSendMessage;
    this.lvMember = lvMember;
    this.pgStatus = pgStatus;
    this.rlItem = rlItem;
    this.tvLave = tvLave;
    this.tvMsg = tvMsg;
    this.tvReactionCount = tvReactionCount;
    this.tvSeeMore = tvSeeMore;
    this.tvSplitLine = tvSplitLine;
    this.tvTime = tvTime;
    this.tvTimeMsgSend = tvTimeMsgSend;
    this.tvTranslate = tvTranslate;
    this.tvTranslateFailed = tvTranslateFailed;
    this.tvTranslateSuccess = tvTranslateSuccess;
    this.tvUrlTitle = tvUrlTitle;
    this.vTranslateLine = vTranslateLine;
  }

  @NonNull
  public static NewchatSendMsgUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component. With attachToRoot false, root only supplies layout params
    // and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatSendMsgUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.newchat_send_msg_url and returns the matching binding,
    // typed as this class by the explicit type argument.
    return ViewDataBinding.<NewchatSendMsgUrlBinding>inflateInternal(inflater, R.layout.newchat_send_msg_url, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatSendMsgUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatSendMsgUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must later add the returned root to a
    // container.
    return ViewDataBinding.<NewchatSendMsgUrlBinding>inflateInternal(inflater, R.layout.newchat_send_msg_url, null, false, component);
  }

  public static NewchatSendMsgUrlBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewchatSendMsgUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind resolves the binding from the layout id, and the result is cast back to
    // this type.
    return (NewchatSendMsgUrlBinding)bind(component, view, R.layout.newchat_send_msg_url);
  }
}
