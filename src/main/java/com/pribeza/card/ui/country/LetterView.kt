package com.pribeza.card.ui.country

import android.content.Context
import android.util.AttributeSet

/**
 * The peldevo module's letter index bar, reporting the tapped letter as a Char.
 */
class LetterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.peldevo.module.components.LetterView(context, attrs, defStyleAttr) {

    interface CharacterClickListener {
        fun clickArrow()

        fun clickCharacter(character: Char)
    }

    fun setCharacterListener(listener: CharacterClickListener) {
        super.setCharacterListener(object : com.peldevo.module.components.LetterView.CharacterClickListener {
            override fun clickArrow() = listener.clickArrow()

            override fun clickCharacter(character: String) = listener.clickCharacter(character[0])
        })
    }
}
