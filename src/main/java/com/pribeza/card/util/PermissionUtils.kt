/*
 * Checks, requests and interprets the camera and image-storage permissions. A caller checks has*,
 * may consult the rationale method, then calls request*. It then passes
 * onRequestPermissionsResult's arguments to the matching handle* method, which accepts only its
 * own request code. On Android 13 and later, storage means READ_MEDIA_IMAGES; below that it means
 * both read and write external storage.
 */
package com.pribeza.card.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {

    /**
     * Kept distinct from STORAGE_PERMISSION_REQUEST_CODE (1014) so each handle* method recognises
     * only the results of its own request.
     */
    const val CAMERA_PERMISSION_REQUEST_CODE = 1013

    fun hasCameraPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestCameraPermission(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.CAMERA),
            CAMERA_PERMISSION_REQUEST_CODE
        )
    }

    fun shouldShowRequestPermissionRationale(activity: Activity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.CAMERA
        )
    }

    /**
     * Only the first result is checked, because requestCameraPermission asks for exactly one
     * permission. An empty array counts as not granted.
     */
    fun handlePermissionResult(requestCode: Int, grantResults: IntArray): Boolean {
        return requestCode == CAMERA_PERMISSION_REQUEST_CODE && 
               grantResults.isNotEmpty() && 
               grantResults[0] == PackageManager.PERMISSION_GRANTED
    }

    const val STORAGE_PERMISSION_REQUEST_CODE = 1014

    fun hasStoragePermission(context: Context): Boolean {
        // TIRAMISU is Android 13, where media reads are split by type and only image access is
        // needed here.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            // Below Android 13, both read and write must be granted for this to return true.
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun requestStoragePermission(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                STORAGE_PERMISSION_REQUEST_CODE
            )
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                STORAGE_PERMISSION_REQUEST_CODE
            )
        }
    }

    fun shouldShowStorageRequestPermissionRationale(activity: Activity): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            // True if the system suggests explaining either of the two permissions.
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) || ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    fun handleStoragePermissionResult(requestCode: Int, grantResults: IntArray): Boolean {
        // Every entry must be granted. For example, a result of [GRANTED, DENIED] for read and
        // write below Android 13 returns false, and an empty array also returns false.
        return requestCode == STORAGE_PERMISSION_REQUEST_CODE && 
               grantResults.isNotEmpty() && 
               grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }
}
