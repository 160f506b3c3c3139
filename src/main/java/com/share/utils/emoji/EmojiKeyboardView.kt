/*
 * A panel with a horizontal category strip and a six-column emoji grid that slides up from below
 * its own height. Picking a category fills the grid with that category's emojis. Tapping an emoji
 * inserts it at the cursor of the target EditText and then calls the optional listener. The delete
 * button removes the selected range, or else one character cluster before the cursor. The flag
 * isVisible is checked first by show and hide, so repeated calls do nothing. Both methods animate
 * translationY over 300 ms.
 */
package com.share.utils.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.share.databinding.BottomsheetEmojiBinding
import java.text.BreakIterator

class EmojiKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    
    private val binding: BottomsheetEmojiBinding
    private lateinit var emojiAdapter: EmojiAdapter
    private lateinit var categoryAdapter: EmojiCategoryAdapter
    
    private val categories: List<EmojiCategory>
    /**
     * Logical state, changed when an animation starts, not when it ends, so isShowing turns false
     * as soon as hide begins.
     */
    private var isVisible = false
    private var targetEditText: EditText? = null
    private var onEmojiSelected: ((String) -> Unit)? = null
    
    init {
        binding = BottomsheetEmojiBinding.inflate(LayoutInflater.from(context), this, true)
        // Must be set before setupRecyclerViews, because the category adapter is built with this
        // list.
        categories = EmojiData.getAllCategories()
        
        // Order matters: the lateinit adapters are created here, and loadCategory(0) uses both, so
        // swapping these calls would throw.
        setupRecyclerViews()
        setupClickListeners()
        loadCategory(0)
        
        visibility = View.INVISIBLE
        // Once laid out, park the view below its own height and hide it
        post {
            // If show already ran before layout finished, skipping keeps the panel from being
            // pushed off screen and hidden again.
            if (isVisible) return@post
            translationY = height.toFloat()
            visibility = View.GONE
        }
    }
    
    private fun setupRecyclerViews() {
        emojiAdapter = EmojiAdapter { emoji ->
            handleEmojiClick(emoji)
        }
        
        binding.rvEmojis.apply {
            layoutManager = GridLayoutManager(context, 6)
            adapter = emojiAdapter
        }
        
        categoryAdapter = EmojiCategoryAdapter(categories) { position ->
            loadCategory(position)
        }
        
        binding.rvCategories.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = categoryAdapter
        }
    }
    
    private fun setupClickListeners() {
        binding.ivDelete.setOnClickListener {
            handleDeleteClick()
        }
    }
    
    private fun loadCategory(position: Int) {
        // Positions outside the list, such as NO_POSITION, are ignored, so the grid and the
        // highlight stay unchanged.
        if (position >= 0 && position < categories.size) {
            emojiAdapter.setEmojis(categories[position].emojis)
            categoryAdapter.setSelectedCategory(position)
        }
    }
    
    private fun handleEmojiClick(emoji: String) {
        targetEditText?.let { editText ->
            val start = editText.selectionStart.coerceAtLeast(0)
            editText.text?.insert(start, emoji)
        }
        onEmojiSelected?.invoke(emoji)
    }
    
    private fun handleDeleteClick() {
        targetEditText?.let { editText ->
            val start = minOf(editText.selectionStart, editText.selectionEnd)
            val end = maxOf(editText.selectionStart, editText.selectionEnd)
            
            if (start != end) {
                editText.text?.delete(start, end)
            } else if (start > 0) {
                editText.text?.let { text ->
                    val textString = text.toString()
                    val boundary = BreakIterator.getCharacterInstance()
                    boundary.setText(textString)
                    
                    val deleteStart = boundary.preceding(start)
                    // DONE means there is no boundary before the cursor, and then nothing is
                    // deleted.
                    if (deleteStart != BreakIterator.DONE) {
                        editText.text?.delete(deleteStart, start)
                    }
                }
            }
        }
    }
    
    fun setTargetEditText(editText: EditText?) {
        targetEditText = editText
    }
    
    fun setOnEmojiSelectedListener(listener: ((String) -> Unit)?) {
        onEmojiSelected = listener
    }
    
    fun show() {
        if (isVisible) return
        
        isVisible = true
        
        // Before the first layout the height is 0. Measuring at the parent's width (0 without a
        // parent) gives the height to start the slide from.
        if (height == 0) {
            val parentView = parent as? View
            measure(
                MeasureSpec.makeMeasureSpec(parentView?.width ?: 0, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            translationY = measuredHeight.toFloat()
        } else {
            translationY = height.toFloat()
        }
        
        // Made visible only after being moved below, so the panel does not flash in its final
        // place before it animates.
        visibility = View.VISIBLE
        
        animate()
            .translationY(0f)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }
    
    fun hide() {
        if (!isVisible) return
        
        isVisible = false
        
        animate()
            .translationY(height.toFloat())
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                visibility = View.GONE
            }
            .start()
    }
    
    /**
     * Unlike EmojiHelper.toggle, this does not change the target EditText or the listener.
     */
    fun toggle() {
        if (isVisible) {
            hide()
        } else {
            show()
        }
    }
    
    fun isShowing(): Boolean = isVisible
}
