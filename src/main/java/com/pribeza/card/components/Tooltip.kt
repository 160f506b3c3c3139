package com.pribeza.card.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pribeza.card.R

/**
 * A tooltip component that can highlight any view to showcase to the user
 */
class Tooltip(private val context: Context) {
    /**
     * Both are set together in show and cleared together in hide, so both are null whenever no
     * overlay is attached.
     */
    private var overlayView: OverlayView? = null
    private var parentView: ViewGroup? = null

    /**
     * Shows tooltip highlighting a specific view
     */
    fun show(
        targetView: View,
        parentContainer: ViewGroup,
        config: TooltipConfig
    ) {
        // Removing the previous overlay first keeps at most one overlay per Tooltip, and the old
        // overlay's skip and next callbacks stop firing.
        hide() // Hide any existing tooltip
        
        parentView = parentContainer
        overlayView = OverlayView(context, targetView, config)
        
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        
        parentContainer.addView(overlayView, layoutParams)
    }

    /**
     * Shows tooltip for targeting a specific view in a fragment
     */
    fun showInFragment(
        targetView: View,
        fragmentRootView: ViewGroup,
        config: TooltipConfig
    ) {
        show(targetView, fragmentRootView, config)
    }

    /**
     * Hides the current tooltip
     */
    fun hide() {
        overlayView?.let { overlay ->
            parentView?.removeView(overlay)
        }
        // Clearing both makes a second hide call a no-op.
        overlayView = null
        parentView = null
    }

    /**
     * Configuration for the tooltip
     */
    data class TooltipConfig(
        val content: String,
        val currentStep: Int,
        val totalSteps: Int,
        val totalTooltipSteps: Int = 0, // Total tooltips across all layouts
        val isLastTooltipOfLastLayout: Boolean = false,
        val showAtBottom: Boolean = false, // Show tooltip below the highlighted view
        val onSkip: (() -> Unit)? = null,
        val onNext: (() -> Unit)? = null,
        // No dim layer, and touches reach the views below (for tooltips on input fields).
        val hideBackgroundOverlay: Boolean = false,
        // Tooltips close only through skip or next, so this changes nothing.
        val shouldDisableAutoDismiss: Boolean = false
    )

    /**
     * Internal overlay view that handles the highlighting effect
     */
    private inner class OverlayView(
        context: Context,
        private val targetView: View,
        private val config: TooltipConfig
    ) : FrameLayout(context) {

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        /**
         * Alpha BB is 187 of 255, about 73% black.
         */
        private val overlayColor = Color.parseColor("#BB000000") // Dark translucent overlay
        /**
         * Used both as the corner radius and as padding around the target, in raw pixels rather
         * than dp.
         */
        private val highlightRadius = 8f
        private var targetRect = RectF()

        init {
            // FrameLayout skips onDraw by default; without this the dim layer and cutout would
            // never be drawn.
            setWillNotDraw(false)
            // A clickable overlay consumes touches, so views under the dim layer cannot be tapped
            // while the tooltip is shown.
            isClickable = !config.hideBackgroundOverlay
            isFocusable = !config.hideBackgroundOverlay

            // Calculate target view position and create tooltip
            post {
                // Runs after the overlay is laid out, because view locations and the overlay's own
                // width are only valid then. Until it runs, targetRect is empty, so the overlay
                // draws the dim layer with no cutout.
                calculateTargetRect()
                createTooltipContent()
                invalidate()
            }
        }

        private fun calculateTargetRect() {
            val location = IntArray(2)
            val parentLocation = IntArray(2)
            
            // Special handling for android.R.id.content to get window coordinates
            if (parentView?.id == android.R.id.content) {
                targetView.getLocationOnScreen(location)
                getLocationOnScreen(parentLocation)
            } else {
                // Standard calculation for other views
                targetView.getLocationInWindow(location)
                getLocationInWindow(parentLocation)
            }
            
            // Offset of the target from the overlay's top-left corner. Example: target at (100,
            // 400) and overlay at (0, 80) give left 100 and top 320. With the 8px padding the rect
            // becomes (92, 312, 108 + width, 328 + height).
            val left = (location[0] - parentLocation[0]).toFloat()
            val top = (location[1] - parentLocation[1]).toFloat()
            
            targetRect.set(
                left - highlightRadius,
                top - highlightRadius,
                left + targetView.width + highlightRadius,
                top + targetView.height + highlightRadius
            )
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            if (config.hideBackgroundOverlay) return
            
            // Create path for the gray overlay with a cutout for the target view
            val path = Path()
            // The full rect is clockwise and the cutout counter-clockwise. DIFFERENCE then removes
            // the rounded target area, so the target shows through undimmed.
            path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            
            // Cut out the target view area
            val cutoutPath = Path()
            cutoutPath.addRoundRect(targetRect, highlightRadius, highlightRadius, Path.Direction.CCW)
            path.op(cutoutPath, Path.Op.DIFFERENCE)
            
            // Draw the overlay
            paint.color = overlayColor
            canvas.drawPath(path, paint)
        }

        private fun createTooltipContent() {
            // Create skip button
            val skipButton = createSkipButton()
            // Added before the bubble, so the bubble draws on top if the two overlap.
            addView(skipButton)

            // Create tooltip bubble
            val tooltipBubble = createTooltipBubble()
            addView(tooltipBubble)
        }

        private fun createSkipButton(): TextView {
            val skipButton = TextView(context).apply {
                text = context.getString(com.pribeza.card.R.string.skip_tutorial)
                textSize = 14f
                setTextColor(ContextCompat.getColor(context, com.pribeza.card.R.color.app_color))
                background = ContextCompat.getDrawable(context, com.pribeza.card.R.drawable.rounded_bg_12)?.apply {
                    setTint(ContextCompat.getColor(context, com.pribeza.card.R.color.white))
                }
                setPadding(dpToPx(10), dpToPx(8), dpToPx(10), dpToPx(8))
                isClickable = true
                isFocusable = true
                
                // Add ripple effect to the skip button
                val typedValue = android.util.TypedValue()
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                foreground = ContextCompat.getDrawable(context, typedValue.resourceId)
                
                setOnClickListener {
                    config.onSkip?.invoke()
                }

                val layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    // Pinned to the overlay's top end corner, 30dp down and 10dp in, whatever the
                    // target's position.
                    gravity = Gravity.END or Gravity.TOP
                    topMargin = dpToPx(30)
                    rightMargin = dpToPx(10)
                }
                this.layoutParams = layoutParams
            }
            
            return skipButton
        }

        private fun createTooltipBubble(): ViewGroup {
            // Create main container
            val tooltipContainer = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            }
            
            // Create card for tooltip content
            val tooltipCard = com.google.android.material.card.MaterialCardView(context).apply {
                cardElevation = dpToPx(8).toFloat()
                radius = dpToPx(12).toFloat()
                setCardBackgroundColor(ContextCompat.getColor(context, com.pribeza.card.R.color.white))
                strokeWidth = 0
                
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }

            // Content container
            val contentContainer = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16))

                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Set max width to 80% of screen width
                    val maxWidth = (resources.displayMetrics.widthPixels * 0.8).toInt()
                    // Content width is fixed at 280dp, capped at 80% of screen width. Example at
                    // density 2: 560px against 864px on a 1080px-wide screen gives 560. On a
                    // 600px-wide screen the cap gives 480.
                    width = minOf(dpToPx(280), maxWidth)
                }
                this.layoutParams = layoutParams
            }

            // Tooltip text
            val tooltipText = TextView(context).apply {
                text = config.content
                textSize = 16f
                setTextColor(ContextCompat.getColor(context, com.pribeza.card.R.color.global_black))
                setLineSpacing(dpToPx(4).toFloat(), 1.0f)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            contentContainer.addView(tooltipText)

            // Bottom section with navigation
            val bottomSection = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = dpToPx(16)
                }
            }

            // Step indicator
            val stepText = TextView(context).apply {
                // Use continuous numbering when a total across layouts is given
                text = if (config.totalTooltipSteps > 0) {
                    "${config.currentStep} / ${config.totalTooltipSteps}"
                } else {
                    "${config.currentStep}/${config.totalSteps}"
                }
                textSize = 14f
                setTextColor(ContextCompat.getColor(context, com.pribeza.card.R.color.color_7e7e7e))
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
            }
            bottomSection.addView(stepText)

            // Next/Done button
            val actionButton = TextView(context).apply {
                // Show "Done" on the last continuous step (or the last per-layout step when no total is given), or when explicitly marked as last tooltip of last layout
                val isActuallyLastStep =
                    if (config.totalTooltipSteps > 0) config.currentStep == config.totalTooltipSteps
                    else config.currentStep == config.totalSteps
                
                text = if (config.isLastTooltipOfLastLayout || isActuallyLastStep) {
                    context.getString(com.pribeza.card.R.string.done)
                } else {
                    context.getString(com.pribeza.card.R.string.next)
                }
                textSize = 14f
                setTextColor(ContextCompat.getColor(context, com.pribeza.card.R.color.app_color))
                isClickable = true
                isFocusable = true
                
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    rightMargin = dpToPx(10)
                }
                this.layoutParams = layoutParams
                
                setOnClickListener {
                    config.onNext?.invoke()
                }
            }
            bottomSection.addView(actionButton)
            contentContainer.addView(bottomSection)

            tooltipCard.addView(contentContainer)

            // Add pointer based on position
            if (config.showAtBottom) {
                // Pointer at top, card at bottom
                val pointer = createPointer()
                // Child order matters: positionTooltip looks up the pointer at index 0 when
                // showAtBottom is set, else at index 1.
                tooltipContainer.addView(pointer)
                tooltipContainer.addView(tooltipCard)
            } else {
                // Card at top, pointer at bottom (default)
                tooltipContainer.addView(tooltipCard)
                val pointer = createPointer()
                tooltipContainer.addView(pointer)
            }

            // Position the tooltip container
            positionTooltip(tooltipContainer)
            
            return tooltipContainer
        }

        private fun createPointer(): View {
            return View(context).apply {
                // Use appropriate pointer direction based on position
                background = if (config.showAtBottom) {
                    ContextCompat.getDrawable(context, com.pribeza.card.R.drawable.tooltip_pointer_bottom)
                } else {
                    ContextCompat.getDrawable(context, com.pribeza.card.R.drawable.tooltip_pointer)
                }
                
                val layoutParams = LinearLayout.LayoutParams(
                    dpToPx(16), // width
                    dpToPx(8)   // height
                )
                
                if (config.showAtBottom) {
                    // The -2dp margin pulls the pointer 2dp into the card so no gap shows between
                    // them.
                    layoutParams.bottomMargin = dpToPx(-2) // Slight overlap with card for connection
                    // This left margin is replaced in positionTooltip to line the pointer up with
                    // the target.
                    layoutParams.leftMargin = dpToPx(30)
                } else {
                    layoutParams.topMargin = dpToPx(-2) // Slight overlap with card for connection
                    layoutParams.leftMargin = dpToPx(30)
                }
                this.layoutParams = layoutParams
            }
        }

        private fun positionTooltip(tooltipContainer: ViewGroup) {
            // Measure the tooltip container to get its dimensions
            tooltipContainer.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            
            // Measured before it is attached, with no limits, to get the size used for placement.
            // The content width is already fixed, so mostly the height depends on the text.
            val tooltipWidth = tooltipContainer.measuredWidth
            val tooltipHeight = tooltipContainer.measuredHeight
            
            // Set the layout params for the container
            val containerParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            
            // Calculate horizontal position - try to center on highlighted area
            val targetCenterX = targetRect.centerX()
            // Centres the bubble on the target, then clamps it to 16dp from either overlay edge.
            // Example: a centre at 60px and a width of 400px give -140, which is raised to 16dp.
            var tooltipLeft = (targetCenterX - (tooltipWidth / 2)).toInt()
            
            // Ensure tooltip doesn't go off screen horizontally
            val minMargin = dpToPx(16)
            if (tooltipLeft < minMargin) {
                tooltipLeft = minMargin
            } else if (tooltipLeft + tooltipWidth > width - minMargin) {
                tooltipLeft = width - tooltipWidth - minMargin
            }
            
            // Position tooltip based on configuration
            if (config.showAtBottom) {
                // Show below the highlighted view
                containerParams.topMargin = (targetRect.bottom + dpToPx(20)).toInt()
                containerParams.leftMargin = tooltipLeft
            } else {
                // Show above the highlighted view (default)
                val preferredTop = (targetRect.top - tooltipHeight - dpToPx(20)).toInt()
                // Placed 20dp above the target, but never closer than 16dp to the overlay's top.
                containerParams.topMargin = maxOf(dpToPx(16), preferredTop)
                containerParams.leftMargin = tooltipLeft
            }
            
            tooltipContainer.layoutParams = containerParams
            
            // Update pointer position to align with the highlighted area
            val pointerLeft = ((targetCenterX - tooltipLeft) - dpToPx(8)).toInt()
            // Subtracting 8dp, half the 16dp pointer width, centres the pointer on the target. The
            // margin is then kept between 20dp and tooltipWidth - 36dp. Example at density 2: a
            // target centre of 200 and a tooltipLeft of 32 give 152, which lies inside [40, width
            // - 72].
            val pointerChildIndex = if (config.showAtBottom) 0 else 1
            // The cast holds because createTooltipBubble always passes its LinearLayout here.
            val pointerChild = (tooltipContainer as LinearLayout).getChildAt(pointerChildIndex)
            val pointerParams = pointerChild.layoutParams as LinearLayout.LayoutParams
            pointerParams.leftMargin = maxOf(dpToPx(20), minOf(pointerLeft, tooltipWidth - dpToPx(36)))
            pointerChild.layoutParams = pointerParams
        }

        private fun dpToPx(dp: Int): Int {
            val density = context.resources.displayMetrics.density
            // Truncates toward zero: 9dp at density 1.5 is 13px, and -2dp at density 2.625 is
            // -5px.
            return (dp * density).toInt()
        }
    }
}
