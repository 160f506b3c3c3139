/*
 * Shows a swipeable pager of hotel images with a row of dot indicators and a close button. Callers
 * pass a list to setImages, which feeds the inner adapter, rebuilds one dot per image and
 * highlights the first. After that, each page change reported by the pager re-highlights the dot
 * at the selected position. The close button only forwards its click to whatever listener
 * setOnCloseListener last stored. The images field and the dot row must stay the same length,
 * because dots are matched to pages by index.
 */
package com.solrebex.views.components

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
import com.solrebex.R
import com.solrebex.databinding.ViewImageCarouselBinding
import com.solrebex.dto.HotelImage
import com.solrebex.utils.ImageUtils

class ImageCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewImageCarouselBinding =
        ViewImageCarouselBinding.inflate(LayoutInflater.from(context), this, true)

    private var images: List<HotelImage> = emptyList()
    /**
     * Stays null until setOnCloseListener is called, and until then close clicks do nothing.
     */
    private var onCloseListener: (() -> Unit)? = null

    private val imageAdapter = ImageCarouselAdapter()

    init {
        setupViewPager()
        setupListeners()
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = imageAdapter
        // Dot state follows the pager on every page change, so setImages does not have to track
        // swipes itself.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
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

    fun setImages(imageList: List<HotelImage>) {
        // This is assigned before initializeIndicators, which counts dots from this field;
        // swapping the order would build dots for the previous list.
        images = imageList
        imageAdapter.submitList(imageList)
        initializeIndicators()
        // An empty list leaves the dot row empty, so there is nothing to highlight.
        if (imageList.isNotEmpty()) {
            updateIndicators(0)
        }
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onCloseListener = listener
    }

    /**
     * Sizes are in dp multiplied by screen density: at density 2.0 each dot is 16 px square with 8
     * px margins on every side.
     */
    private fun initializeIndicators() {
        binding.llIndicators.removeAllViews()
        for (index in images.indices) {
            val indicatorView = AppCompatImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    (8 * resources.displayMetrics.density).toInt(),
                    (8 * resources.displayMetrics.density).toInt()
                ).also { params ->
                    params.setMargins(
                        (4 * resources.displayMetrics.density).toInt(),
                        (4 * resources.displayMetrics.density).toInt(),
                        (4 * resources.displayMetrics.density).toInt(),
                        (4 * resources.displayMetrics.density).toInt()
                    )
                }
                setBackgroundResource(R.drawable.bg_white_circle)
                scaleX = 1.0f
                scaleY = 1.0f
                // These match the inactive values in animateIndicator, so unselected dots do not
                // jump when first animated.
                alpha = 0.6f
            }
            binding.llIndicators.addView(indicatorView)
        }
    }

    private fun updateIndicators(position: Int) {
        // A position outside the child range leaves every dot inactive.
        for (index in 0 until binding.llIndicators.childCount) {
            val indicator = binding.llIndicators.getChildAt(index)
            val isActive = index == position

            // Animate indicator
            animateIndicator(indicator, isActive)
        }
    }

    /**
     * Scale and alpha animate over 250 ms while the background swaps at once; for example, an
     * active 8 dp dot grows to about 9.6 dp and becomes fully opaque.
     */
    private fun animateIndicator(view: View, isActive: Boolean) {
        val scaleValue = if (isActive) 1.2f else 1.0f
        val alphaValue = if (isActive) 1.0f else 0.6f

        val scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, scaleValue).apply {
            duration = 250
            interpolator = DecelerateInterpolator()
        }

        val scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, scaleValue).apply {
            duration = 250
            interpolator = DecelerateInterpolator()
        }

        val alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, alphaValue).apply {
            duration = 250
            interpolator = DecelerateInterpolator()
        }

        // Swap indicator background
        if (view is AppCompatImageView) {
            val backgroundResource = if (isActive) {
                R.drawable.bg_blue_circle
            } else {
                R.drawable.bg_white_circle
            }
            view.setBackgroundResource(backgroundResource)
        }

        // Running the three animators together makes the dot grow and brighten as one motion.
        val animatorSet = AnimatorSet().apply {
            playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
        }
        animatorSet.start()
    }

    private inner class ImageCarouselAdapter :
        RecyclerView.Adapter<ImageViewHolder>() {

        private var imageList: List<HotelImage> = emptyList()

        fun submitList(list: List<HotelImage>) {
            imageList = list
            // Every page is rebound because the whole list may differ; no per-item diffing is
            // done.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_carousel_image, parent, false)
            return ImageViewHolder(view)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val item = imageList[position]
            holder.bind(item)
        }

        override fun getItemCount(): Int = imageList.size
    }

    private class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.iv_carousel_image)

        fun bind(image: HotelImage) {
            // Loading and caching are left to ImageUtils.
            ImageUtils.loadImage(image.url, imageView)
        }
    }
}
