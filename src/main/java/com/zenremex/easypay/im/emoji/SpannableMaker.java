package com.zenremex.easypay.im.emoji;

import android.content.Context;
import android.text.SpannableString;

/**
 * Builds the spannable text of a message. The app's emoji (utils.emjoy.EmoData) are Unicode
 * characters inserted into the text as they are, so they need no image spans and the text is
 * returned as it is; size is the emoji size in px, 0 for the text size.
 */
public class SpannableMaker {

    public static SpannableString buildEmotionSpannable(Context context, String text, int size) {
        return new SpannableString(text);
    }
}
