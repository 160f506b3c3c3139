/*
 * Holds the views of the group chat screen's activity_group_chat layout and the GroupChatViewModel
 * that the layout's binding expressions read. Callers get an instance from the static inflate or
 * bind methods, which pass the layout id to ViewDataBinding. The library then builds the concrete
 * subclass, which fills every field through the protected constructor and implements setViewModel.
 * Three fields are not views but the bindings of included layouts (toolBar, emojiLayout,
 * layoutMore), and their own fields reach the views inside them. After inflation, setting the view
 * model lets the subclass wire the view model's commands onto the views on the next binding pass.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.ui.viewmodel.GroupChatViewModel;
import com.zenremex.easypay.im.view.CheckableImageView;
import com.zenremex.easypay.im.view.KeyboardLayout;
import com.zenremex.easypay.im.view.MentionEditText;
import com.zenremex.easypay.im.view.MyRecyclerView;
import com.zenremex.easypay.view.MaxHeightRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout;

/**
 * Abstract so that only the subclass built by the data binding library decides how view model
 * changes reach the views; this class only exposes the views and the stored model.
 */
public abstract class ActivityGroupChatBinding extends ViewDataBinding {
  @NonNull
  public final CheckableImageView btEmotion;

  @NonNull
  public final CheckableImageView btQuick;

  @NonNull
  public final CheckableImageView btSend;

  @NonNull
  public final CheckableImageView btVoiceOrText;

  @NonNull
  public final CheckableImageView btnMore;

  /**
   * Binding of the included emoji panel layout rather than a view; it is hosted inside flMagicBox,
   * and its views are read through its own fields.
   */
  @NonNull
  public final NewchatSendEmojiFragmentBinding emojiLayout;

  @NonNull
  public final MentionEditText etContent;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * KeyboardLayout that hosts both the emoji panel and the more-input pager includes.
   */
  @NonNull
  public final KeyboardLayout flMagicBox;

  @NonNull
  public final ImageView ivPinMessageList;

  @NonNull
  public final ImageView ivQuoteClose;

  @NonNull
  public final ImageView ivSendMoreCollection;

  @NonNull
  public final ImageView ivSendMoreDelete;

  @NonNull
  public final ImageView ivSendMoreShare;

  @NonNull
  public final ImageView ivSendMoreZf;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final LinearLayout layoutConnect;

  @NonNull
  public final LinearLayout layoutLeft;

  /**
   * Binding of the included more-input pager layout, hosted in flMagicBox beside emojiLayout.
   */
  @NonNull
  public final NewchatFragmentMoreInputViewpagerBinding layoutMore;

  @NonNull
  public final LinearLayout layoutPinnedMessages;

  @NonNull
  public final LinearLayout layoutQuick;

  @NonNull
  public final LinearLayout layoutQuote;

  @NonNull
  public final LinearLayout layoutTranslationLanguage;

  @NonNull
  public final LinearLayout llInputBox;

  @NonNull
  public final LinearLayout llSendMore;

  @NonNull
  public final MaxHeightRecyclerView lvQuick;

  @NonNull
  public final PullToRefreshChatLayout plRefresh;

  @NonNull
  public final MyRecyclerView recyclerView;

  /**
   * Binding of the included group chat toolbar layout, attached directly under the root layout.
   */
  @NonNull
  public final ToolbarGroupChatBinding toolBar;

  @NonNull
  public final TextView tvAddQuick;

  /**
   * Typed as LinearLayout despite the tv prefix, so TextView calls such as setText are not
   * available on it.
   */
  @NonNull
  public final LinearLayout tvImConnect;

  @NonNull
  public final TextView tvImConnectError;

  @NonNull
  public final TextView tvJumpBottomNewMsg;

  @NonNull
  public final TextView tvJumpUnread;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPinMessage;

  @NonNull
  public final TextView tvQuoteHint;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvSpeak;

  @NonNull
  public final TextView tvSuggestions;

  /**
   * Written only by the subclass's setViewModel; it stays null until a view model is set.
   */
  @Bindable
  protected GroupChatViewModel mViewModel;

  /**
   * The local field count goes to ViewDataBinding and sizes its table of observed objects; each
   * view argument is stored unchanged, so the subclass must pass them in exactly this order.
   */
  protected ActivityGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableImageView btEmotion, CheckableImageView btQuick, CheckableImageView btSend,
      CheckableImageView btVoiceOrText, CheckableImageView btnMore,
      NewchatSendEmojiFragmentBinding emojiLayout, MentionEditText etContent,
      FrameLayout flContainer, KeyboardLayout flMagicBox, ImageView ivPinMessageList,
      ImageView ivQuoteClose, ImageView ivSendMoreCollection, ImageView ivSendMoreDelete,
      ImageView ivSendMoreShare, ImageView ivSendMoreZf, ImageView ivTranslate,
      LinearLayout layoutConnect, LinearLayout layoutLeft, NewchatFragmentMoreInputViewpagerBinding layoutMore,
      LinearLayout layoutPinnedMessages, LinearLayout layoutQuick, LinearLayout layoutQuote,
      LinearLayout layoutTranslationLanguage, LinearLayout llInputBox, LinearLayout llSendMore,
      MaxHeightRecyclerView lvQuick, PullToRefreshChatLayout plRefresh,
      MyRecyclerView recyclerView, ToolbarGroupChatBinding toolBar, TextView tvAddQuick,
      LinearLayout tvImConnect, TextView tvImConnectError, TextView tvJumpBottomNewMsg,
      TextView tvJumpUnread, TextView tvLanguage, TextView tvPinMessage, TextView tvQuoteHint,
      TextView tvReplyName, TextView tvSpeak, TextView tvSuggestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEmotion = btEmotion;
    this.btQuick = btQuick;
    this.btSend = btSend;
    this.btVoiceOrText = btVoiceOrText;
    this.btnMore = btnMore;
    this.emojiLayout = emojiLayout;
    this.etContent = etContent;
    this.flContainer = flContainer;
    this.flMagicBox = flMagicBox;
    this.ivPinMessageList = ivPinMessageList;
    this.ivQuoteClose = ivQuoteClose;
    this.ivSendMoreCollection = ivSendMoreCollection;
    this.ivSendMoreDelete = ivSendMoreDelete;
    this.ivSendMoreShare = ivSendMoreShare;
    this.ivSendMoreZf = ivSendMoreZf;
    this.ivTranslate = ivTranslate;
    this.layoutConnect = layoutConnect;
    this.layoutLeft = layoutLeft;
    this.layoutMore = layoutMore;
    this.layoutPinnedMessages = layoutPinnedMessages;
    this.layoutQuick = layoutQuick;
    this.layoutQuote = layoutQuote;
    this.layoutTranslationLanguage = layoutTranslationLanguage;
    this.llInputBox = llInputBox;
    this.llSendMore = llSendMore;
    this.lvQuick = lvQuick;
    this.plRefresh = plRefresh;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvAddQuick = tvAddQuick;
    this.tvImConnect = tvImConnect;
    this.tvImConnectError = tvImConnectError;
    this.tvJumpBottomNewMsg = tvJumpBottomNewMsg;
    this.tvJumpUnread = tvJumpUnread;
    this.tvLanguage = tvLanguage;
    this.tvPinMessage = tvPinMessage;
    this.tvQuoteHint = tvQuoteHint;
    this.tvReplyName = tvReplyName;
    this.tvSpeak = tvSpeak;
    this.tvSuggestions = tvSuggestions;
  }

  /**
   * The implementation registers the model for change callbacks, stores it in mViewModel and
   * schedules a rebind, so the views pick it up on the next frame rather than at once.
   */
  public abstract void setViewModel(@Nullable GroupChatViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, including null if it was never called or was called
   * with null.
   */
  @Nullable
  public GroupChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default component; root and attachToRoot behave as in
   * LayoutInflater.inflate, so with attachToRoot false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_group_chat and builds the binding over the new view tree in one step.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatBinding>inflateInternal(inflater, R.layout.activity_group_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container or
   * pass it to setContentView.
   */
  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatBinding>inflateInternal(inflater, R.layout.activity_group_chat, null, false, component);
  }

  /**
   * Builds a binding over an already inflated view tree instead of inflating a new one; the view
   * should be the root of an activity_group_chat layout.
   */
  public static ActivityGroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library looks the binding up by layout id, and the result is cast to this type.
   */
  @Deprecated
  public static ActivityGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupChatBinding)bind(component, view, R.layout.activity_group_chat);
  }
}
