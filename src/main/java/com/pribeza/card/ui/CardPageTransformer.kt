package com.pribeza.card.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class CardPageTransformer : ViewPager2.PageTransformer {
    companion object {
        private const val MIN_SCALE = 0.88f
        private const val VERTICAL_OFFSET = 24.0f
        private const val ALPHA_MIN = 0.5f

        private const val SCALE_FACTOR = 0.04f
        private const val ELEVATION_SCALE = 8.0f // Base for Z translation
    }

    /**
     * position is this page's offset from the settled page: 0 is the front card, negative is
     * leaving upward, positive sits behind in the stack.
     */
    override fun transformPage(page: View, position: Float) {
        // Handle cards far off-screen
        if (position < -1) {
            page.alpha = 0f
            page.translationY = 0f
            return
        }

        // Handle the card currently being exited (moving up)
        if (position < 0) {
            // Example: position -0.5 gives scaleFactor 0.5, scale 0.5 * 0.12 + 0.88 = 0.94, alpha
            // 0.75 and translationY -12.
            val scaleFactor = 1f + position // position is negative, so factor is from 1 down to 0

            // Card shrinks towards MIN_SCALE while moving up
            val scale = scaleFactor * (1f - MIN_SCALE) + MIN_SCALE
            page.scaleX = scale
            page.scaleY = scale
            page.alpha = scaleFactor * (1f - ALPHA_MIN) + ALPHA_MIN // Fade towards ALPHA_MIN
            page.translationX = -page.width * position * 0.15f // Moderate horizontal movement
            page.translationY = abs(position) * -VERTICAL_OFFSET * 1.0f
            page.translationZ = position * ELEVATION_SCALE
            page.elevation = position * ELEVATION_SCALE
        }
        // Handle the current card (front)
        else if (position == 0f) {
            page.alpha = 1f
            page.translationX = 0f
            page.translationY = 0f
            page.translationZ = 0f
            page.scaleX = 1f
            page.scaleY = 1f
            page.elevation = ELEVATION_SCALE
        }
        // Handle cards positioned behind the current card (stacking)
        else if (position <= 3) {
            val clampedPosition = position.coerceAtMost(3.0f)

            // Pixels per step of depth: position 2 lowers the card by 48.
            var yOffset = VERTICAL_OFFSET * clampedPosition

            // Scale shrinks from 1.0 to MIN_SCALE over the first position, then stays at MIN_SCALE
            val scale = (1.0f - position.coerceAtMost(1.0f)) * (1.0f - MIN_SCALE) + MIN_SCALE

            // Alpha fades from 1.0 towards ALPHA_MIN over three positions
            val alpha = (1.0f - position / 3) * (1f - ALPHA_MIN) + ALPHA_MIN

            // Z translation grows with stacking depth
            var zTranslation = clampedPosition *ELEVATION_SCALE

            page.translationY = yOffset
            page.translationX = 0f
            page.translationZ = -zTranslation
            page.pivotX = (page.width.toFloat() / 2)
            // A top pivot keeps the top edge fixed while scaling, so each card's offset edge stays
            // visible above the one behind.
            page.pivotY = 0f
            page.scaleX = scale
            page.scaleY = scale
            page.alpha = alpha
            page.elevation = -zTranslation // Apply z-translation as elevation change
        }
        // Handle cards far off-screen
        else {
            page.alpha = 0f
            page.translationY = 0f
        }
    }
}
