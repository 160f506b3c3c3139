package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.view.CheckableImageView;
import com.zenremex.easypay.view.MaxHeightRecyclerView;

public abstract class LayoutChatBottomBinding extends ViewDataBinding {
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

  @NonNull
  public final EditText etContent;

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
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutQuick;

  @NonNull
  public final LinearLayout layoutQuote;

  @NonNull
  public final LinearLayout layoutTranslationLanguage;

  @NonNull
  public final LinearLayout llSendMore;

  @NonNull
  public final MaxHeightRecyclerView lvQuick;

  @NonNull
  public final TextView tvAddQuick;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvQuoteHint;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvSpeak;

  @NonNull
  public final TextView tvSuggestions;

  protected LayoutChatBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableImageView btEmotion,
      CheckableImageView btQuick,
      CheckableImageView btSend,
      CheckableImageView btVoiceOrText,
      CheckableImageView btnMore,
      EditText etContent,
      ImageView ivQuoteClose,
      ImageView ivSendMoreCollection,
      ImageView ivSendMoreDelete,
      ImageView ivSendMoreShare,
      ImageView ivSendMoreZf,
      LinearLayout layoutLeft,
      LinearLayout layoutQuick,
      LinearLayout layoutQuote,
      LinearLayout layoutTranslationLanguage,
      LinearLayout llSendMore,
      MaxHeightRecyclerView lvQuick,
      TextView tvAddQuick,
      TextView tvLanguage,
      TextView tvQuoteHint,
      TextView tvReplyName,
      TextView tvSpeak,
      TextView tvSuggestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEmotion = btEmotion;
    this.btQuick = btQuick;
    this.btSend = btSend;
    this.btVoiceOrText = btVoiceOrText;
    this.btnMore = btnMore;
    this.etContent = etContent;
    this.ivQuoteClose = ivQuoteClose;
    this.ivSendMoreCollection = ivSendMoreCollection;
    this.ivSendMoreDelete = ivSendMoreDelete;
    this.ivSendMoreShare = ivSendMoreShare;
    this.ivSendMoreZf = ivSendMoreZf;
    this.layoutLeft = layoutLeft;
    this.layoutQuick = layoutQuick;
    this.layoutQuote = layoutQuote;
    this.layoutTranslationLanguage = layoutTranslationLanguage;
    this.llSendMore = llSendMore;
    this.lvQuick = lvQuick;
    this.tvAddQuick = tvAddQuick;
    this.tvLanguage = tvLanguage;
    this.tvQuoteHint = tvQuoteHint;
    this.tvReplyName = tvReplyName;
    this.tvSpeak = tvSpeak;
    this.tvSuggestions = tvSuggestions;
  }

  @NonNull
  public static LayoutChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.layout_chat_bottom, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatBottomBinding>inflateInternal(inflater, R.layout.layout_chat_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.layout_chat_bottom, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatBottomBinding>inflateInternal(inflater, R.layout.layout_chat_bottom, null, false, component);
  }

  public static LayoutChatBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutChatBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChatBottomBinding)bind(component, view, R.layout.layout_chat_bottom);
  }
}
