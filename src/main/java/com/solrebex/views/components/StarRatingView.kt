/*
 * Shows a row of star icons, one for each whole unit of rating, and rebuilds the row whenever
 * rating is set or read from XML.
 */
package com.solrebex.views.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.solrebex.R

class StarRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var rating: Float = 0f
        set(value) {
            field = value
            // Each assignment removes and recreates all star views.
            updateStars()
        }

    init {
        orientation = HORIZONTAL
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.StarRatingView)
            rating = typedArray.getFloat(R.styleable.StarRatingView_rating, 0f)
            typedArray.recycle()
        }
        updateStars()
    }

    private fun updateStars() {
        removeAllViews()
        // toInt truncates toward zero: 3.7 gives three stars, and any value below 1, including
        // negatives, gives none.
        val starCount = rating.toInt()
        for (i in 0 until starCount) {
            val star = ImageView(context).apply {
                setImageResource(R.drawable.ic_yellow_star)
            }
            addView(star)
        }
    }
}
