/*
 * Declares typed references to the views of activity_secret_single_chat, a slot for a
 * SecretSingleChatViewModel, and static factories that inflate or bind that layout and return it
 * as this type. Four of the references are nested bindings for included layouts (emoji panel,
 * more-input pager, bottom input box and single-chat toolbar), so their views are reached through
 * those objects. Subclasses implement setViewModel, and the overloads without a component delegate
 * to those that take DataBindingUtil's default component.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.ui.viewmodel.SecretSingleChatViewModel;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout;
import com.zenremex.easypay.widget.TranslationHelper;

public abstract class ActivitySecretSingleChatBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; its own views and view model are reached through this
   * object.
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
  public final LinearLayout layoutBlock;

  @NonNull
  public final LinearLayout layoutFriend;

  /**
   * Nested binding for the included more-input pager layout, held like emojiLayout.
   */
  @NonNull
  public final NewchatFragmentMoreInputViewpagerBinding layoutMore;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Nested binding for the included bottom input layout; its fields give access to the input
   * views.
   */
  @NonNull
  public final LayoutChatBottomBinding llInputBox;

  /**
   * PullToRefreshChatLayout, with the chat RecyclerView rvChat held separately below.
   */
  @NonNull
  public final PullToRefreshChatLayout plRefresh;

  @NonNull
  public final RecyclerView rvChat;

  /**
   * A ToolbarSingleChatBinding, which is a different toolbar binding type from the
   * ToolbarPublicBinding used by the search screens.
   */
  @NonNull
  public final ToolbarSingleChatBinding toolBar;

  @NonNull
  public final TextView tvAdded;

  /**
   * Typed as a LinearLayout even though its name starts with tv, unlike the TextView
   * tvImConnectError.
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
  public final TextView tvNoFriendHint;

  /**
   * view1 and view2 are plain View references; the constructor stores them as given.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Holds the last value given to a subclass's setViewModel, and stays null until one is set.
   */
  @Bindable
  protected SecretSingleChatViewModel mViewModel;

  /**
   * Each of the twenty references is stored unchanged in a final field, in the parameter order
   * shown; a subclass must pass them in this exact order, since several share a type and would be
   * swapped silently.
   */
  protected ActivitySecretSingleChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewchatSendEmojiFragmentBinding emojiLayout,
      TranslationHelper helperTranslation, CircleImageView ivImage, CircleImageView ivImageBlock,
      LinearLayout layoutBlock, LinearLayout layoutFriend,
      NewchatFragmentMoreInputViewpagerBinding layoutMore, LinearLayout layoutTop,
      LayoutChatBottomBinding llInputBox, PullToRefreshChatLayout plRefresh, RecyclerView rvChat,
      ToolbarSingleChatBinding toolBar, TextView tvAdded, LinearLayout tvImConnect,
      TextView tvImConnectError, TextView tvJumpBottomNewMsg, TextView tvJumpUnread,
      TextView tvNoFriendHint, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiLayout = emojiLayout;
    this.helperTranslation = helperTranslation;
    this.ivImage = ivImage;
    this.ivImageBlock = ivImageBlock;
    this.layoutBlock = layoutBlock;
    this.layoutFriend = layoutFriend;
    this.layoutMore = layoutMore;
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
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implementations decide whether assigning the view model also observes it and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SecretSingleChatViewModel viewModel);

  @Nullable
  public SecretSingleChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. A null root means no parent layout
   * params are applied.
   */
  @NonNull
  public static ActivitySecretSingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecretSingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecretSingleChatBinding>inflateInternal(inflater, R.layout.activity_secret_single_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() itself.
   */
  @NonNull
  public static ActivitySecretSingleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecretSingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecretSingleChatBinding>inflateInternal(inflater, R.layout.activity_secret_single_chat, null, false, component);
  }

  /**
   * For a view already inflated from activity_secret_single_chat; the result is cast to this type.
   */
  public static ActivitySecretSingleChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecretSingleChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySecretSingleChatBinding)bind(component, view, R.layout.activity_secret_single_chat);
  }
}
