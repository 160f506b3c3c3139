package com.share.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.share.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Utility class for image processing operations
 */
object ImageUtils {
    private val TAG = "ImageUtils"
    private val BRIGHTNESS_THRESHOLD = 128
    private val BRIGHTNESS_SAMPLE_SIZE = 50
    private val WEBP_QUALITY = 80




    /**
     * A null view returns silently. RESOURCE caches the cropped result rather than the source.
     */
    fun loadImage(url: String?, ivImage: ImageView?) {
        if (ivImage == null || ivImage.context == null) return

        val requestOptions = RequestOptions()
            .centerCrop()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        Glide.with(ivImage.context)
            .load(url)
            .apply(requestOptions)
            .into(ivImage)
    }
    /**
     * As a member extension this is callable only inside ImageUtils or a with(ImageUtils) block.
     */
    fun ImageView.loadImage(imageUrl: String?) {
        Glide.with(this.context)
            .load(imageUrl)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(this)
    }
    fun ImageView.loadProfileImage(imageUrl: String?) {
        Glide.with(this.context)
            .load(imageUrl)
            .centerCrop()
            .placeholder(R.drawable.vc_user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(this)
    }

    /**
     * Determines if an image is dark or light based on its brightness
     * @param bitmap The bitmap image to analyze
     * @return true if the image is dark, false if the image is light
     */
    fun isImageDark(bitmap: Bitmap): Boolean {
        // Sampling is centred, so edge content never affects the result. For a 100x80 bitmap the
        // window is x 25..74 and y 15..64.
        val centerX = bitmap.width / 2
        val centerY = bitmap.height / 2
        
        // Calculate the region to sample (around the center)
        val startX = maxOf(0, centerX - BRIGHTNESS_SAMPLE_SIZE / 2)
        val startY = maxOf(0, centerY - BRIGHTNESS_SAMPLE_SIZE / 2)
        // Clamping to width and height keeps getPixel in range when the bitmap is smaller than the
        // sample window.
        val endX = minOf(bitmap.width, centerX + BRIGHTNESS_SAMPLE_SIZE / 2)
        val endY = minOf(bitmap.height, centerY + BRIGHTNESS_SAMPLE_SIZE / 2)
        
        var totalBrightness = 0.0
        var pixelCount = 0
        
        // Sample pixels from the center region
        for (x in startX until endX step 2) {
            for (y in startY until endY step 2) {
                val pixel = bitmap.getPixel(x, y)
                // The packed ARGB int is split into channels, and alpha is ignored.
                val red = (pixel shr 16) and 0xFF
                val green = (pixel shr 8) and 0xFF
                val blue = pixel and 0xFF
                
                // Calculate perceived brightness using the formula
                // This formula takes into account how humans perceive brightness
                val brightness = (0.299 * red + 0.587 * green + 0.114 * blue)
                totalBrightness += brightness
                pixelCount++
            }
        }
        
        // Calculate average brightness
        val averageBrightness = if (pixelCount > 0) totalBrightness / pixelCount else 128.0
        
        // Return true if the image is dark (brightness < threshold)
        return averageBrightness < BRIGHTNESS_THRESHOLD
    }

    /**
     * Converts an image file to WebP format
     * @param context The application context
     * @param imagePath The path of the image to convert
     * @return The path of the converted WebP image, or null if conversion failed
     * @throws IOException if there's an error accessing the files
     */
    @Throws(IOException::class)
    fun convertToWebP(context: Context, imagePath: String): String? {
        var outputStream: FileOutputStream? = null
        try {
            val sourceFile = File(imagePath)
            if (!sourceFile.exists()) {
                Log.e(TAG, "Source file does not exist: $imagePath")
                return null
            }
            
            if (!sourceFile.canRead()) {
                Log.e(TAG, "Cannot read source file: $imagePath")
                return null
            }
            
            // Load the image as a bitmap
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(imagePath, options)
            
            // Reset options to load the full image
            options.inJustDecodeBounds = false
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            val originalBitmap = BitmapFactory.decodeFile(imagePath, options)

            if (originalBitmap == null) {
                Log.e(TAG, "Failed to decode bitmap from: $imagePath")
                return null
            }

            // Create the output file
            val outputFile = File(context.cacheDir, "${System.currentTimeMillis()}.webp")
            outputStream = FileOutputStream(outputFile)

            val success = originalBitmap.compress(Bitmap.CompressFormat.WEBP, WEBP_QUALITY, outputStream)
            outputStream.flush()

            return if (success) {
                Log.d(TAG, "Successfully converted to WebP: ${outputFile.absolutePath}")
                outputFile.absolutePath
            } else {
                Log.e(TAG, "Bitmap compression failed for: $imagePath")
                null
            }
        } catch (e: OutOfMemoryError) {
            Log.e(TAG, "Out of memory while converting image to WebP: $imagePath", e)
            return null
        } catch (e: Exception) {
            Log.e(TAG, "Error converting image to WebP: $imagePath", e)
            return null
        } finally {
            // close() can throw IOException here, which escapes as the declared exception.
            outputStream?.close()
        }
    }
}
