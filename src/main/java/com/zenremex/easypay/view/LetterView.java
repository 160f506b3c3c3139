package com.zenremex.easypay.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The letter index beside the app's contact and area lists; the letter drawing, touch handling
 * and CharacterClickListener (clickArrow, clickCharacter) are those of the module's LetterView.
 */
public class LetterView extends com.peldevo.module.components.LetterView {

    public LetterView(Context context) {
        super(context);
    }

    public LetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
