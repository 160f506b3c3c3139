/*
 * Declares the typed view holder for the single-chat screen layout. Public final fields give
 * direct access to every view with an id and to the four included sub-bindings, and mViewModel
 * holds the SingleChatViewModel. The constructor hands the root and local-field count to
 * ViewDataBinding, then only stores what a concrete subclass passes in, in parameter order.
 * Callers get an instance through the static inflate or bind methods, which all resolve to the
 * activity_single_chat layout, and then supply the view model through setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.ui.viewmodel.SingleChatViewModel;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout;
import com.zenremex.easypay.widget.TranslationHelper;

public abstract class ActivitySingleChatBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own binding objects rather than as views, so their
   * children are reached through these fields.
   */
  @NonNull
  public final NewchatSendEmojiFragmentBinding emojiLayout;

  @NonNull
  public final TranslationHelper helperTranslation;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final CircleImageView ivImageBlock;

  @NonNull
  public final ImageView ivPinMessageList;

  @NonNull
  public final LinearLayout layoutBlock;

  @NonNull
  public final LinearLayout layoutChatTop;

  @NonNull
  public final LinearLayout layoutConnect;

  @NonNull
  public final LinearLayout layoutFriend;

  @NonNull
  public final NewchatFragmentMoreInputViewpagerBinding layoutMore;

  @NonNull
  public final LinearLayout layoutPinnedMessages;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LayoutChatBottomBinding llInputBox;

  @NonNull
  public final PullToRefreshChatLayout plRefresh;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final ToolbarSingleChatBinding toolBar;

  @NonNull
  public final TextView tvAdded;

  @NonNull
  public final LinearLayout tvImConnect;

  @NonNull
  public final TextView tvImConnectError;

  @NonNull
  public final TextView tvJumpBottomNewMsg;

  @NonNull
  public final TextView tvJumpUnread;

  @NonNull
  public final TextView tvNoFriendHint;

  @NonNull
  public final TextView tvPinMessage;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @Bindable
  protected SingleChatViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * remaining arguments must arrive in exactly this order, because each is assigned to the field
   * of the same name with no checks.
   */
  protected ActivitySingleChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewchatSendEmojiFragmentBinding emojiLayout, TranslationHelper helperTranslation,
      CircleImageView ivImage, CircleImageView ivImageBlock, ImageView ivPinMessageList,
      LinearLayout layoutBlock, LinearLayout layoutChatTop, LinearLayout layoutConnect,
      LinearLayout layoutFriend, NewchatFragmentMoreInputViewpagerBinding layoutMore,
      LinearLayout layoutPinnedMessages, LinearLayout layoutTop, LayoutChatBottomBinding llInputBox,
      PullToRefreshChatLayout plRefresh, RecyclerView rvChat, ToolbarSingleChatBinding toolBar,
      TextView tvAdded, LinearLayout tvImConnect, TextView tvImConnectError,
      TextView tvJumpBottomNewMsg, TextView tvJumpUnread, TextView tvNoFriendHint,
      TextView tvPinMessage, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiLayout = emojiLayout;
    this.helperTranslation = helperTranslation;
    this.ivImage = ivImage;
    this.ivImageBlock = ivImageBlock;
    this.ivPinMessageList = ivPinMessageList;
    this.layoutBlock = layoutBlock;
    this.layoutChatTop = layoutChatTop;
    this.layoutConnect = layoutConnect;
    this.layoutFriend = layoutFriend;
    this.layoutMore = layoutMore;
    this.layoutPinnedMessages = layoutPinnedMessages;
    this.layoutTop = layoutTop;
    this.llInputBox = llInputBox;
    this.plRefresh = plRefresh;
    this.rvChat = rvChat;
    this.toolBar = toolBar;
    this.tvAdded = tvAdded;
    this.tvImConnect = tvImConnect;
    this.tvImConnectError = tvImConnectError;
    this.tvJumpBottomNewMsg = tvJumpBottomNewMsg;
    this.tvJumpUnread = tvJumpUnread;
    this.tvNoFriendHint = tvNoFriendHint;
    this.tvPinMessage = tvPinMessage;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setViewModel(@Nullable SingleChatViewModel viewModel);

  @Nullable
  public SingleChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_single_chat under root and attaches it only when
    // attachToRoot is true, as LayoutInflater does. It returns the binding created for that
    // layout.
    return ViewDataBinding.<ActivitySingleChatBinding>inflateInternal(inflater, R.layout.activity_single_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any container.
    return ViewDataBinding.<ActivitySingleChatBinding>inflateInternal(inflater, R.layout.activity_single_chat, null, false, component);
  }

  public static ActivitySingleChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySingleChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view instead of inflating one. The layout id tells the library
    // which binding class to build, and the result is cast to this type.
    return (ActivitySingleChatBinding)bind(component, view, R.layout.activity_single_chat);
  }
}
