/*
 * Binds the bottomsheet_share layout, whose root is a LinearLayout, to seven typed children
 * including an EmojiKeyboardView and an EditText. inflate produces the root view without
 * attaching, adds it to parent on request, and passes it to bind. bind finds each child by id in a
 * fixed order and either returns a binding with all fields set or throws naming the first id that
 * could not be found.
 */
package com.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.R;
import com.share.utils.emoji.EmojiKeyboardView;

public final class BottomsheetShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btEmotion;

  @NonNull
  public final ImageView btnPost;

  @NonNull
  public final EmojiKeyboardView emojiKeyboard;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private BottomsheetShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView btEmotion,
      @NonNull ImageView btnPost, @NonNull EmojiKeyboardView emojiKeyboard,
      @NonNull EditText etContent, @NonNull ImageView ivUserImage, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btEmotion = btEmotion;
    this.btnPost = btnPost;
    this.emojiKeyboard = emojiKeyboard;
    this.etContent = etContent;
    this.ivUserImage = ivUserImage;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the layout root, which bind needs; the addView
    // below does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before every lookup, so on a break it still holds the id of the view
    // just searched for. Lookup order decides what is reported: with bt_emotion and btn_post
    // present but emoji_keyboard absent, the message names emoji_keyboard even if tv_user_name is
    // missing too.
    missingId: {
      id = R.id.bt_emotion;
      // findChildViewById returns null when nothing with this id is under rootView, and a found
      // view of another class throws ClassCastException here.
      ImageView btEmotion = ViewBindings.findChildViewById(rootView, id);
      if (btEmotion == null) {
        break missingId;
      }

      id = R.id.btn_post;
      ImageView btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.emoji_keyboard;
      EmojiKeyboardView emojiKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (emojiKeyboard == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // ivUserImage and btEmotion are both ImageViews, so only their ids tell them apart; the
      // compiler would not catch an id swap.
      id = R.id.iv_user_image;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached after all seven lookups; the root must be a LinearLayout for this cast to
      // succeed.
      return new BottomsheetShareBinding((LinearLayout) rootView, btEmotion, btnPost, emojiKeyboard,
          etContent, ivUserImage, tvTitle, tvUserName);
    }
    // The numeric id is resolved to its resource name so the thrown message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
