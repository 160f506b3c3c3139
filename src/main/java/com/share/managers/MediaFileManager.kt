package com.share.managers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Media files of the create-post screen: type checks, copies of picked content, camera files and
 * WebP conversion for uploads.
 */
class MediaFileManager(private val context: Context) {

    sealed class FileResult {
        data class Success(val path: String) : FileResult()
        data class Error(val message: String, val exception: Throwable? = null) : FileResult()
    }

    fun isVideo(uri: Uri): Boolean = context.contentResolver.getType(uri)?.startsWith("video/") == true

    fun isImage(uri: Uri): Boolean = context.contentResolver.getType(uri)?.startsWith("image/") == true

    /**
     * Copies the content behind uri into the cache folder and returns that copy's path; a file:
     * uri gives its own path.
     */
    fun getRealPathFromUri(uri: Uri): FileResult = try {
        if (uri.scheme == "file") {
            uri.path?.let { FileResult.Success(it) } ?: FileResult.Error("Empty file uri")
        } else {
            var name = "media_${System.currentTimeMillis()}"
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0)?.let { name = "${System.currentTimeMillis()}_$it" }
            }
            val file = File(context.cacheDir, name)
            val input = context.contentResolver.openInputStream(uri)
            if (input == null) {
                FileResult.Error("Cannot open $uri")
            } else {
                input.use { inp -> FileOutputStream(file).use { inp.copyTo(it) } }
                FileResult.Success(file.absolutePath)
            }
        }
    } catch (e: Exception) {
        FileResult.Error(e.message ?: "Cannot read $uri", e)
    }

    /**
     * An empty JPEG file for the camera to write into.
     */
    fun createImageFile(): FileResult = try {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.cacheDir
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        FileResult.Success(File.createTempFile("JPEG_${stamp}_", ".jpg", dir).absolutePath)
    } catch (e: Exception) {
        FileResult.Error(e.message ?: "Cannot create image file", e)
    }

    /**
     * Writes the image again as WebP (quality 80) into the cache folder; the caller removes it
     * with cleanupTempFiles.
     */
    fun convertToWebP(imagePath: String): FileResult = try {
        val bitmap = BitmapFactory.decodeFile(imagePath)
        if (bitmap == null) {
            FileResult.Error("Cannot decode image: $imagePath")
        } else {
            val out = File(context.cacheDir, "upload_${System.currentTimeMillis()}.webp")
            @Suppress("DEPRECATION")
            val format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP
            FileOutputStream(out).use { bitmap.compress(format, 80, it) }
            bitmap.recycle()
            FileResult.Success(out.absolutePath)
        }
    } catch (e: Exception) {
        FileResult.Error(e.message ?: "WebP conversion failed", e)
    }

    fun cleanupTempFiles(paths: List<String>) {
        paths.forEach { File(it).delete() }
    }
}
