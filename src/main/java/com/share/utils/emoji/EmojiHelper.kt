/*
 * Static shortcuts that attach an EditText and an optional listener to an EmojiKeyboardView and
 * then slide the panel in or out.
 */
package com.share.utils.emoji

import android.widget.EditText

object EmojiHelper {
    
    fun show(
        editText: EditText,
        emojiKeyboardView: EmojiKeyboardView,
        onEmojiSelected: ((String) -> Unit)? = null
    ) {
        // Target and listener are set before show, so the first tap already edits this EditText. A
        // null listener replaces any earlier one.
        emojiKeyboardView.setTargetEditText(editText)
        emojiKeyboardView.setOnEmojiSelectedListener(onEmojiSelected)
        emojiKeyboardView.show()
    }
    
    fun hide(emojiKeyboardView: EmojiKeyboardView) {
        emojiKeyboardView.hide()
    }
    
    fun toggle(
        editText: EditText,
        emojiKeyboardView: EmojiKeyboardView,
        onEmojiSelected: ((String) -> Unit)? = null
    ) {
        // Unlike EmojiKeyboardView.toggle, this opening path also rebinds the target and listener.
        if (emojiKeyboardView.isShowing()) {
            emojiKeyboardView.hide()
        } else {
            show(editText, emojiKeyboardView, onEmojiSelected)
        }
    }
}
