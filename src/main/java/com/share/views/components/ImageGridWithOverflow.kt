/*
 * Shows up to three images from a list as tiles inside a ConstraintLayout and marks any further
 * images with a dimmed "+N" counter on the last tile. setImages stores the list and rebuilds every
 * child. setupImageGrid picks a one-, two- or three-tile arrangement. createImageContainer builds
 * each tile, loads its picture with Glide and wires its click, and the arrangement method then
 * positions the tiles with a ConstraintSet. A click reports the whole stored list plus the tapped
 * tile's index to the listener from setOnImageClickListener, which may be set before or after the
 * images.
 */
package com.share.views.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.share.R
import com.share.dto.ImageMedia

class ImageGridWithOverflow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds every tile container that createImageContainer made for the current grid; it is
     * cleared with the child views on each rebuild, so it never keeps tiles from an earlier list.
     */
    private val imageViews = mutableListOf<FrameLayout>()
    /**
     * Read when a click happens rather than captured when tiles are built, so a listener set after
     * setImages still receives clicks; while it is null, taps do nothing.
     */
    private var onImageClickListener: ((List<ImageMedia>, Int) -> Unit)? = null
    /**
     * Full list last passed to setImages, including images beyond the three shown; click callbacks
     * hand out this whole list.
     */
    private var images: List<ImageMedia> = emptyList()
    /**
     * Gap between tiles in pixels, fixed at construction: 3dp on a density-2.0 screen gives 6px,
     * and on a 2.625 screen gives 7.875, truncated to 7.
     */
    private val imageSpacing = dpToPx(3f)

    /**
     * Replaces the list and rebuilds at once; calling it again with the same list still tears down
     * and recreates every tile and requests each image again.
     */
    fun setImages(imageList: List<ImageMedia>) {
        images = imageList
        setupImageGrid()
    }

    fun setOnImageClickListener(listener: (List<ImageMedia>, Int) -> Unit) {
        onImageClickListener = listener
    }

    private fun setupImageGrid() {
        // Clearing first makes each call rebuild from scratch instead of stacking new tiles over
        // old ones.
        removeAllViews()
        imageViews.clear()

        // An empty list hides the view with GONE, so it takes no space in its parent.
        if (images.isEmpty()) {
            visibility = GONE
            return
        }

        visibility = VISIBLE
        // Example: seven images show the first three and give remainingCount 4, drawn as "+4" on
        // the third tile. With two images the subtraction gives -1 and coerceAtLeast turns it into
        // 0, so remainingCount is positive only when more than three images exist.
        val displayImages = images.take(3)
        val remainingCount = (images.size - 3).coerceAtLeast(0)

        // displayImages is non-empty and at most three long here, so the three branches cover
        // every case and the when needs no else.
        when (displayImages.size) {
            1 -> createSingleImageLayout(displayImages[0], remainingCount)
            2 -> createTwoImageLayout(displayImages, remainingCount)
            3 -> createThreeImageLayout(displayImages, remainingCount)
        }
    }

    /**
     * Lets the lone tile span the parent on all four sides, with a 16:9 ratio tying its width and
     * height together.
     */
    private fun createSingleImageLayout(image: ImageMedia, remainingCount: Int) {
        val container = createImageContainer(image, 0)
        container.id = generateViewId()
        addView(container)

        val constraintSet = ConstraintSet()
        // Cloning must come after addView so the set includes the new container; applyTo then
        // writes the set back onto this layout's children.
        constraintSet.clone(this)

        // Single image takes entire space
        constraintSet.connect(container.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(container.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(container.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(container.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        // MATCH_CONSTRAINT (0dp) replaces the MATCH_PARENT params from createImageContainer, so
        // the tile's size comes from the connections and the ratio.
        constraintSet.constrainWidth(container.id, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.constrainHeight(container.id, ConstraintSet.MATCH_CONSTRAINT)

        // Set aspect ratio
        constraintSet.setDimensionRatio(container.id, "16:9")

        constraintSet.applyTo(this)

        // Add overlay if more than 3 images
        if (remainingCount > 0) {
            addOverlay(container, remainingCount)
        }
    }

    /**
     * Places two tiles side by side: the first tile's end links to the second tile's start and the
     * reverse, each with imageSpacing, which forms the gap between them.
     */
    private fun createTwoImageLayout(displayImages: List<ImageMedia>, remainingCount: Int) {
        val firstContainer = createImageContainer(displayImages[0], 0).apply { id = generateViewId() }
        val secondContainer = createImageContainer(displayImages[1], 1).apply { id = generateViewId() }

        addView(firstContainer)
        addView(secondContainer)

        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        // Horizontal layout: two images side by side with 3dp spacing
        constraintSet.connect(
            firstContainer.id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            firstContainer.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        constraintSet.connect(
            firstContainer.id,
            ConstraintSet.END,
            secondContainer.id,
            ConstraintSet.START,
            imageSpacing
        )
        constraintSet.connect(
            firstContainer.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )

        constraintSet.connect(
            secondContainer.id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            secondContainer.id,
            ConstraintSet.START,
            firstContainer.id,
            ConstraintSet.END,
            imageSpacing
        )
        constraintSet.connect(
            secondContainer.id,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        constraintSet.connect(
            secondContainer.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )

        // Both widths are 0dp, so the spread chain created next shares the width equally between
        // the tiles, and the 1:1 ratios keep each tile square.
        constraintSet.constrainWidth(firstContainer.id, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.constrainWidth(secondContainer.id, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.constrainHeight(firstContainer.id, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.constrainHeight(secondContainer.id, ConstraintSet.MATCH_CONSTRAINT)

        // Create horizontal chain for equal width distribution
        constraintSet.createHorizontalChain(
            ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
            intArrayOf(firstContainer.id, secondContainer.id),
            null, ConstraintSet.CHAIN_SPREAD
        )

        // Set aspect ratios
        constraintSet.setDimensionRatio(firstContainer.id, "1:1")
        constraintSet.setDimensionRatio(secondContainer.id, "1:1")

        constraintSet.applyTo(this)

        // Add overlay if more than 3 images
        if (remainingCount > 0) {
            addOverlay(secondContainer, remainingCount)
        }
    }

    /**
     * Builds a left tile spanning the full height beside a right column of two stacked tiles, with
     * imageSpacing between the columns and between the two right tiles; any overflow counter goes
     * on the bottom-right tile.
     */
    private fun createThreeImageLayout(displayImages: List<ImageMedia>, remainingCount: Int) {
        val firstContainer = createImageContainer(displayImages[0], 0).apply { id = generateViewId() }
        val secondContainer = createImageContainer(displayImages[1], 1).apply { id = generateViewId() }
        val thirdContainer = createImageContainer(displayImages[2], 2).apply { id = generateViewId() }

        addView(firstContainer)
        addView(secondContainer)
        addView(thirdContainer)

        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        // Left container takes left half with 3dp spacing
        constraintSet.connect(
            firstContainer.id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            firstContainer.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        constraintSet.connect(
            firstContainer.id,
            ConstraintSet.END,
            secondContainer.id,
            ConstraintSet.START,
            imageSpacing
        )
        constraintSet.connect(
            firstContainer.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )

        // Right top container
        constraintSet.connect(
            secondContainer.id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            secondContainer.id,
            ConstraintSet.START,
            firstContainer.id,
            ConstraintSet.END,
            imageSpacing
        )
        constraintSet.connect(
            secondContainer.id,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        // The second and third tiles link to each other with the same margin in both directions,
        // which forms the gap between the stacked right tiles.
        constraintSet.connect(
            secondContainer.id,
            ConstraintSet.BOTTOM,
            thirdContainer.id,
            ConstraintSet.TOP,
            imageSpacing
        )

        // Right bottom container
        constraintSet.connect(
            thirdContainer.id,
            ConstraintSet.TOP,
            secondContainer.id,
            ConstraintSet.BOTTOM,
            imageSpacing
        )
        // Both right tiles start after the first tile, so they share one column whose left edge
        // sits imageSpacing past the left tile.
        constraintSet.connect(
            thirdContainer.id,
            ConstraintSet.START,
            firstContainer.id,
            ConstraintSet.END,
            imageSpacing
        )
        constraintSet.connect(
            thirdContainer.id,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        constraintSet.connect(
            thirdContainer.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )

        // All six dimensions are 0dp, so the chains and ratios size the tiles instead of the
        // MATCH_PARENT params.
        constraintSet.constrainWidth(firstContainer.id, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.constrainWidth(secondContainer.id, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.constrainWidth(thirdContainer.id, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.constrainHeight(firstContainer.id, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.constrainHeight(secondContainer.id, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.constrainHeight(thirdContainer.id, ConstraintSet.MATCH_CONSTRAINT)

        // Set aspect ratios for better proportions
        constraintSet.setDimensionRatio(firstContainer.id, "W,2:3") // Taller ratio for left container
        // The "W," prefix makes ConstraintLayout derive the width from the other dimension through
        // the ratio, instead of letting it pick which side to compute.
        constraintSet.setDimensionRatio(secondContainer.id, "W,1:1") // Square for right top
        constraintSet.setDimensionRatio(thirdContainer.id, "W,1:1") // Square for right bottom

        // Create horizontal chain for equal width distribution
        constraintSet.createHorizontalChain(
            ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
            intArrayOf(firstContainer.id, secondContainer.id),
            floatArrayOf(0.5f, 0.5f), ConstraintSet.CHAIN_SPREAD
        )

        // Create vertical chain for equal height distribution on right side
        constraintSet.createVerticalChain(
            ConstraintSet.PARENT_ID, ConstraintSet.TOP,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
            intArrayOf(secondContainer.id, thirdContainer.id),
            floatArrayOf(0.5f, 0.5f), ConstraintSet.CHAIN_SPREAD
        )

        // Nothing above touches the live layout until this call. The chains' 0.5 weights split the
        // width between the left tile and the right column, and split the column's height between
        // its two tiles.
        constraintSet.applyTo(this)

        // Add overlay if more than 3 images
        if (remainingCount > 0) {
            addOverlay(thirdContainer, remainingCount)
        }
    }

    /**
     * Builds one tile: a FrameLayout around a center-cropped ImageView, with the image requested
     * asynchronously, so the tile is in place before the picture arrives. position is the tile's
     * index in the stored list, because the tiles show its first entries in order.
     */
    private fun createImageContainer(image: ImageMedia, position: Int): FrameLayout {
        val container = FrameLayout(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }

        val imageView = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

        // Glide.with(context) ties the request to that context. The color resource shows while
        // loading and also replaces a failed load. DiskCacheStrategy.ALL caches both the fetched
        // data and the transformed result.
        Glide.with(context)
            .load(image.url)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.color.color_f8f8f8)
            .error(R.color.color_f8f8f8)
            .into(imageView)

        container.addView(imageView)

        // Each lambda captures its own position, so tapping the bottom-right tile of a three-tile
        // grid reports index 2 with the full list.
        container.setOnClickListener {
            onImageClickListener?.invoke(images, position)
        }

        imageViews.add(container)
        return container
    }

    /**
     * Adds a full-size dimming view and a centered "+N" label on top of the given tile. Order
     * matters: later children draw above earlier ones, so the dimming view covers the image and
     * the label sits above it. Neither added view sets a click listener, so taps still reach the
     * tile's own handler.
     */
    private fun addOverlay(fromContainer: FrameLayout, remainingCount: Int) {
        // Semi-transparent overlay
        val overlay = View(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.parseColor("#80000000"))
        }

        // Counter text
        val countText = TextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
            text = "+$remainingCount"
            setTextColor(Color.WHITE)
            // TextView.textSize is in scaled pixels, so the label follows the user's font size
            // setting.
            textSize = 24f
            setTypeface(null, android.graphics.Typeface.BOLD)
        }

        fromContainer.addView(overlay)
        fromContainer.addView(countText)
    }


    /**
     * Converts dp to pixels using the current display density and truncates the fraction, so a
     * result can be up to one pixel short.
     */
    private fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        ).toInt()
    }
}
