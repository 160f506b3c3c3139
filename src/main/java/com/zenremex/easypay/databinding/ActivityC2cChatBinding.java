/*
 * Exposes typed references to the views of the activity_c2c_chat layout, plus a bindable
 * C2CChatViewModel slot, for a chat screen with a message list, several hint rows and
 * jump-to-message labels. Four parts of the screen (the toolbar, the bottom input box, the emoji
 * panel and the more-input pager) are included layouts, so they appear here as nested bindings
 * rather than views. Callers get an instance from the inflate overloads, which build the tree from
 * the layout, or from bind, which attaches to an existing view. The concrete subclass supplies
 * setViewModel; this abstract type only holds the references and the mViewModel value read by
 * getViewModel.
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
import com.zenremex.easypay.c2c.chat.C2CChatViewModel;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout;
import com.zenremex.easypay.widget.TranslationHelper;

/**
 * Abstract so that the subclass can supply setViewModel and the rebinding logic; all view fields
 * are final and assigned once in the constructor.
 */
public abstract class ActivityC2cChatBinding extends ViewDataBinding {
  /**
   * emojiLayout, layoutMore, llInputBox and toolBar hold bindings of included layouts; their views
   * are reached through each nested binding, not directly.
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
  public final LinearLayout layoutDislike;

  @NonNull
  public final LinearLayout layoutEnable;

  @NonNull
  public final LinearLayout layoutFriend;

  @NonNull
  public final NewchatFragmentMoreInputViewpagerBinding layoutMore;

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
  public final TextView tvCircleHint;

  @NonNull
  public final TextView tvEnableHint;

  @NonNull
  public final TextView tvJumpBottomNewMsg;

  @NonNull
  public final TextView tvJumpUnread;

  @NonNull
  public final TextView tvNoFriendHint;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @Bindable
  protected C2CChatViewModel mViewModel;

  /**
   * Receives every view and nested binding already located by the subclass; _localFieldCount is
   * the number of observable slots the base class tracks, and the subclass passes 5.
   */
  protected ActivityC2cChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewchatSendEmojiFragmentBinding emojiLayout, TranslationHelper helperTranslation,
      CircleImageView ivImage, CircleImageView ivImageBlock, LinearLayout layoutBlock,
      LinearLayout layoutDislike, LinearLayout layoutEnable, LinearLayout layoutFriend,
      NewchatFragmentMoreInputViewpagerBinding layoutMore, LinearLayout layoutTop,
      LayoutChatBottomBinding llInputBox, PullToRefreshChatLayout plRefresh, RecyclerView rvChat,
      ToolbarSingleChatBinding toolBar, TextView tvAdded, TextView tvCircleHint,
      TextView tvEnableHint, TextView tvJumpBottomNewMsg, TextView tvJumpUnread,
      TextView tvNoFriendHint, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiLayout = emojiLayout;
    this.helperTranslation = helperTranslation;
    this.ivImage = ivImage;
    this.ivImageBlock = ivImageBlock;
    this.layoutBlock = layoutBlock;
    this.layoutDislike = layoutDislike;
    this.layoutEnable = layoutEnable;
    this.layoutFriend = layoutFriend;
    this.layoutMore = layoutMore;
    this.layoutTop = layoutTop;
    this.llInputBox = llInputBox;
    this.plRefresh = plRefresh;
    this.rvChat = rvChat;
    this.toolBar = toolBar;
    this.tvAdded = tvAdded;
    this.tvCircleHint = tvCircleHint;
    this.tvEnableHint = tvEnableHint;
    this.tvJumpBottomNewMsg = tvJumpBottomNewMsg;
    this.tvJumpUnread = tvJumpUnread;
    this.tvNoFriendHint = tvNoFriendHint;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implementations decide how much to do when a model is set; null is accepted.
   */
  public abstract void setViewModel(@Nullable C2CChatViewModel viewModel);

  @Nullable
  public C2CChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2cChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2cChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return ViewDataBinding.<ActivityC2cChatBinding>inflateInternal(inflater, R.layout.activity_c2c_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2cChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2cChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view, for example
    // with setContentView.
    return ViewDataBinding.<ActivityC2cChatBinding>inflateInternal(inflater, R.layout.activity_c2c_chat, null, false, component);
  }

  public static ActivityC2cChatBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2cChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of activity_c2c_chat, so that the binding produced
    // for it is of this type.
    return (ActivityC2cChatBinding)bind(component, view, R.layout.activity_c2c_chat);
  }
}
