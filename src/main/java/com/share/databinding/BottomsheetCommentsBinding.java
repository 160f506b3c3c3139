/*
 * Binds the bottomsheet_comments layout, whose root is a LinearLayout, to seven typed child
 * fields. inflate builds the view tree and passes its root to bind, and callers may also call bind
 * on a view they already have. bind looks each child up by id in a fixed order and either returns
 * an instance with every field set or throws, so a binding never holds a null field.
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
import com.share.views.components.BounceRecyclerView;

public final class BottomsheetCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btEmotion;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final EmojiKeyboardView emojiKeyboard;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llWriteComment;

  @NonNull
  public final BounceRecyclerView rvComments;

  @NonNull
  public final TextView tvTitle;

  private BottomsheetCommentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btEmotion,
      @NonNull ImageView btnSend, @NonNull EmojiKeyboardView emojiKeyboard,
      @NonNull EditText etContent, @NonNull LinearLayout llWriteComment,
      @NonNull BounceRecyclerView rvComments, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btEmotion = btEmotion;
    this.btnSend = btnSend;
    this.emojiKeyboard = emojiKeyboard;
    this.etContent = etContent;
    this.llWriteComment = llWriteComment;
    this.rvComments = rvComments;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, not parent, which is what bind must
    // receive; the manual addView below then does the attaching.
    View root = inflater.inflate(R.layout.bottomsheet_comments, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so the
      // two arguments must be chosen together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found. Lookups run in this order: if bt_emotion exists
    // but btn_send does not, the message names btn_send even when later views are also absent.
    missingId: {
      id = R.id.bt_emotion;
      // findChildViewById returns null when no view with this id sits under rootView; a found view
      // of another class fails this assignment with ClassCastException.
      ImageView btEmotion = ViewBindings.findChildViewById(rootView, id);
      if (btEmotion == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      id = R.id.ll_write_comment;
      LinearLayout llWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (llWriteComment == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      BounceRecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new BottomsheetCommentsBinding((LinearLayout) rootView, btEmotion, btnSend,
          emojiKeyboard, etContent, llWriteComment, rvComments, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the layout's id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
