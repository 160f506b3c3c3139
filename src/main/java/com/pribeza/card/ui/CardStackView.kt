/*
 * Shows a vertical stack of card views where only the current card and the one after it are
 * visible, and moves between them on a vertical fling. Touches go first through
 * onInterceptTouchEvent and then, if no card consumes them, onTouchEvent; both feed the same
 * gesture detector and update the shared startY and isDragging state. A fling calls showNextCard
 * or showPreviousCard, which change currentIndex at once, run animateCardSlide, and only in its
 * end callback re-lay the stack, notify the change listener and clear isAnimating. setCards
 * rebuilds every view and must run before the listeners can report anything for the new cards.
 */
package com.pribeza.card.ui

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.GestureDetectorCompat
import com.pribeza.card.R
import kotlin.math.abs

class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var cardCount = 3
    private var currentIndex = 0
    private var cardViews = mutableListOf<View>()
    /**
     * Set for the whole slide animation; flings and showNext/showPrevious calls are ignored while
     * it is true.
     */
    private var isAnimating = false

    /**
     * Offset of the card behind the current one, 8dp converted to pixels, so 16px on a 2.0-density
     * screen.
     */
    private val edgeOffsetPx = (8 * context.resources.displayMetrics.density).toInt()

    private val gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (isAnimating || e1 == null) return false
            
            val deltaY = e2.y - e1.y
            val deltaX = e2.x - e1.x
            
            // Only a mostly vertical fling longer than 100px counts; for example start y 500 and
            // end y 350 with x moving 40 gives deltaY -150, so it goes to the next card unless the
            // current one is the last.
            if (abs(deltaY) > abs(deltaX) && abs(deltaY) > 100) {
                // A positive deltaY means the finger moved down, which goes back one card.
                if (deltaY > 0 && currentIndex > 0) {
                    showPreviousCard()
                    return true
                } else if (deltaY < 0 && currentIndex < cardCount - 1) {
                    showNextCard()
                    return true
                }
            }
            return false
        }
    })

    private var startY = 0f
    private var isDragging = false
    
    init {
        setupCardStack()
    }

    private fun setupCardStack() {
        createCardViews()
        updateCardPositions()
    }

    /**
     * Builds cardCount cards; cardCount then matches the number of views built.
     */
    private fun createCardViews() {
        removeAllViews()
        cardViews.clear()

        (0 until cardCount).forEach { index ->
            val cardView = createCardView(index)
            cardViews.add(cardView)
            addView(cardView)
        }

        cardCount = cardViews.size
    }

    /**
     * Each card's click listener captures its own index and does not fire after a drag longer than
     * 20px, so a swipe that ends on a card is not also reported as a click.
     */
    private fun createCardView(index: Int): View {
        return LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            background = context.getDrawable(R.drawable.ic_eusd_card)
            isClickable = true
            isFocusable = true
            
            setPadding(16, 16, 16, 16)

            setOnClickListener {
                if (!isDragging) {
                    onCardClickListener?.invoke(index)
                }
            }
        }
    }

    /**
     * Lays out only the current card and the one after it; the next card sits edgeOffsetPx lower
     * with elevation 6 against 12 so it draws behind, and every other card is GONE and takes no
     * space.
     */
    private fun updateCardPositions() {
        cardViews.forEachIndexed { index, view ->
            val params = view.layoutParams as FrameLayout.LayoutParams

            when {
                index == currentIndex -> {
                    params.topMargin = 0
                    params.width = 302
                    params.height = 180
                    view.alpha = 1.0f
                    view.elevation = 12f
                    view.scaleX = 1.0f
                    view.scaleY = 1.0f
                    view.translationY = 0f
                    view.visibility = View.VISIBLE
                }
                index == currentIndex + 1 -> {
                    params.topMargin = edgeOffsetPx
                    params.width = 302
                    params.height = 180
                    view.alpha = 1.0f
                    view.elevation = 6f
                    view.scaleX = 1.0f
                    view.scaleY = 1.0f
                    view.translationY = 0f
                    view.visibility = View.VISIBLE
                }
                else -> {
                    view.visibility = View.GONE
                }
            }

            // Reassigning layoutParams makes the margin and size changes take effect in the next
            // layout pass.
            view.layoutParams = params
        }
    }

    /**
     * Tracks the drag state and feeds the detector without stealing the gesture, because super
     * returns the FrameLayout default, so the clickable cards still receive the touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startY = ev.y
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.y - startY) > 20) isDragging = true
        }
        gestureDetector.onTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Returning true keeps the rest of the gesture coming here once a touch lands outside any
     * card.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.y
                isDragging = false
                // The current card shrinks to 98% while pressed and returns to full size on
                // release.
                cardViews.getOrNull(currentIndex)?.animate()?.scaleX(0.98f)?.scaleY(0.98f)?.setDuration(100)?.start()
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(event.y - startY) > 20) {
                    isDragging = true
                }
            }
            MotionEvent.ACTION_UP -> {
                cardViews.getOrNull(currentIndex)?.animate()?.scaleX(1.0f)?.scaleY(1.0f)?.setDuration(200)?.start()
                isDragging = false
            }
        }
        gestureDetector.onTouchEvent(event)
        return true
    }

    private fun showNextCard() {
        if (currentIndex < cardCount - 1 && !isAnimating) {
            isAnimating = true
            val oldIndex = currentIndex
            // The index changes before the animation, so getCurrentCardIndex reports the new card
            // while it slides in.
            currentIndex++
            
            animateCardSlide(oldIndex, currentIndex, true) {
                updateCardPositions()
                onCardChangeListener?.invoke(currentIndex)
                isAnimating = false
            }
        }
    }

    private fun showPreviousCard() {
        if (currentIndex > 0 && !isAnimating) {
            isAnimating = true
            val oldIndex = currentIndex
            currentIndex--
            
            animateCardSlide(oldIndex, currentIndex, false) {
                updateCardPositions()
                onCardChangeListener?.invoke(currentIndex)
                isAnimating = false
            }
        }
    }

    /**
     * The old card slides out by its own height, up for next and down for previous, and fades to
     * 0.7; its end action restores translation and alpha so the view is reused unchanged, then
     * calls onComplete.
     */
    private fun animateCardSlide(oldIndex: Int, newIndex: Int, isNext: Boolean, onComplete: () -> Unit) {
        val oldCard = cardViews[oldIndex]
        val newCard = cardViews[newIndex]

        oldCard.animate()
            .translationY(if (isNext) -oldCard.height.toFloat() else oldCard.height.toFloat())
            .alpha(0.7f)
            .setDuration(400)
            .withEndAction {
                oldCard.translationY = 0f
                oldCard.alpha = 1f
                onComplete()
            }
            .start()

        // The incoming card starts edgeOffsetPx lower and rises to 0 over the same 400ms.
        newCard.translationY = edgeOffsetPx.toFloat()
        newCard.alpha = 1f
        newCard.visibility = View.VISIBLE

        newCard.animate()
            .translationY(0f)
            .setDuration(400)
            .start()
    }

    private var onCardChangeListener: ((Int) -> Unit)? = null
    private var onCardClickListener: ((Int) -> Unit)? = null

    fun setOnCardChangeListener(listener: (Int) -> Unit) {
        onCardChangeListener = listener
    }

    fun setOnCardClickListener(listener: (Int) -> Unit) {
        onCardClickListener = listener
    }

    fun getCurrentCardIndex(): Int = currentIndex

    fun getCardCount(): Int = cardCount

    /**
     * Rebuilds all views for the new count and re-lays them using the existing currentIndex.
     */
    fun setCards(cardCount: Int) {
        this.cardCount = cardCount
        createCardViews()
        updateCardPositions()
    }
}
