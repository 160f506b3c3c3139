package com.share.views.components

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.share.R
import com.share.databinding.ViewImageCarouselBinding
import com.share.dto.ImageMedia
import com.share.utils.ImageUtils

/**
 * A swipeable image carousel with page indicators that animate on swipe
 */
class ImageCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewImageCarouselBinding
    private val imageAdapter: ImageCarouselAdapter
    private var onCloseListener: (() -> Unit)? = null
    private var images: List<ImageMedia> = emptyList()

    init {
        binding = ViewImageCarouselBinding.inflate(LayoutInflater.from(context), this, true)
        imageAdapter = ImageCarouselAdapter()
        setupViewPager()
        setupListeners()
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = imageAdapter

        // Register page change callback to animate indicators
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Fires on swipes and on programmatic page changes, keeping the dots in step with the
            // page.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateIndicators(position)
            }
        })
    }

    private fun setupListeners() {
        binding.ivClose.setOnClickListener {
            onCloseListener?.invoke()
        }
    }

    /**
     * Set the list of images to display
     * @param imageList List of ImageMedia objects to display
     * @param startPosition Initial position to show (optional, defaults to 0)
     */
    fun setImages(imageList: List<ImageMedia>, startPosition: Int = 0) {
        // Must be assigned before initializeIndicators, which creates one dot per entry of images.
        images = imageList
        imageAdapter.submitList(imageList)
        initializeIndicators()

        if (imageList.isNotEmpty()) {
            // Not animated. When startPosition equals the current item, ViewPager2 fires no
            // onPageSelected, so the next line sets the dots directly. An empty list leaves no
            // page and no dots.
            binding.viewPager.setCurrentItem(startPosition, false)
            updateIndicators(startPosition)
        }
    }

    /**
     * Set listener for close button
     */
    fun setOnCloseListener(listener: () -> Unit) {
        onCloseListener = listener
    }

    /**
     * Initialize page indicator dots
     */
    private fun initializeIndicators() {
        binding.llIndicators.removeAllViews()

        // Dots are rebuilt from scratch so their count always equals the image count.
        repeat(images.size) { index ->
            val indicator = AppCompatImageView(context).apply {
                // An 8 dp dot with a 4 dp margin on every side; at density 2.0 that is 16 px and 8
                // px.
                val size = (8 * context.resources.displayMetrics.density).toInt()
                layoutParams = LinearLayout.LayoutParams(size, size).apply {
                    val margin = (4 * context.resources.displayMetrics.density).toInt()
                    setMargins(margin, margin, margin, margin)
                }
                // Default: inactive - normal size, white background, semi-transparent
                setBackgroundResource(R.drawable.bg_white_circle)
                // These match the inactive targets in animateIndicator, so the first update
                // visibly changes only the active dot.
                scaleX = 1f
                scaleY = 1f
                alpha = 0.6f
            }
            binding.llIndicators.addView(indicator)
        }
    }

    /**
     * Update page indicators with animations based on current page
     * Active indicator gets scaled up, others return to normal
     */
    private fun updateIndicators(currentPosition: Int) {
        // Every dot is animated on each change; inactive ones already at scale 1.0 and alpha 0.6
        // show no visible change.
        for (i in 0 until binding.llIndicators.childCount) {
            val indicator = binding.llIndicators.getChildAt(i)
            animateIndicator(indicator, i == currentPosition)
        }
    }

    /**
     * Animate an indicator to active or inactive state
     */
    private fun animateIndicator(indicator: android.view.View, isActive: Boolean) {
        // Scale does not affect layout, so the active dot grows to 1.2x (8 dp looks like 9.6 dp)
        // without moving its neighbours.
        val scaleTarget = if (isActive) 1.2f else 1.0f
        val alphaTarget = if (isActive) 1.0f else 0.6f

        // Create scale animation
        val scaleX = ObjectAnimator.ofFloat(indicator, View.SCALE_X, scaleTarget).apply {
            duration = 250
            interpolator = DecelerateInterpolator()
        }

        // Create scale Y animation
        val scaleY = ObjectAnimator.ofFloat(indicator, View.SCALE_Y, scaleTarget).apply {
            duration = 250
            interpolator = DecelerateInterpolator()
        }

        // Create alpha animation
        val alpha = ObjectAnimator.ofFloat(indicator, View.ALPHA, alphaTarget).apply {
            duration = 250
            interpolator = DecelerateInterpolator()
        }

        // Switch background to match the active state
        if (indicator is AppCompatImageView) {
            // The colour swaps at once; only size and opacity are animated.
            indicator.setBackgroundResource(
                if (isActive) R.drawable.bg_blue_circle else R.drawable.bg_white_circle
            )
        }

        // Play all animations together
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY, alpha)
        animatorSet.start()
    }

    /**
     * Adapter for ViewPager2 to display images
     */
    private inner class ImageCarouselAdapter : RecyclerView.Adapter<ImageViewHolder>() {

        private var imageList: List<ImageMedia> = emptyList()

        fun submitList(list: List<ImageMedia>) {
            imageList = list
            // The whole list rebinds on every call; there is no item-level diffing.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_carousel_image, parent, false)
            return ImageViewHolder(view)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            holder.bind(imageList[position])
        }

        override fun getItemCount(): Int = imageList.size
    }

    /**
     * ViewHolder for individual carousel images
     */
    private class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nested rather than inner, so holders keep no reference to the carousel.
         */
        private val imageView: ImageView = itemView.findViewById(R.id.iv_carousel_image)

        fun bind(image: ImageMedia) {
            ImageUtils.loadImage(image.url, imageView)
        }
    }
}
