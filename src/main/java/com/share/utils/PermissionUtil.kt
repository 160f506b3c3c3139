package com.share.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.share.R
import com.share.base.MyApplication
import java.io.File

object PermissionUtil {

    /**
     * Get camera permissions
     */
    fun getCameraPermission(): String {
        return Manifest.permission.CAMERA
    }

    /**
     * Get storage permissions based on Android version
     */
    fun getStoragePermissions(): Array<String> {
        // TIRAMISU is API 33, where broad storage reads are replaced by per-media permissions. The
        // images and video permissions are both requested.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * Check if a single permission has been granted
     */
    fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            MyApplication.context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Check if all given permissions have been granted
     */
    fun hasPermissions(permissions: Array<String>): Boolean {
        // An empty array returns true.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    MyApplication.context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Check if a permission is permanently denied (Don't ask again)
     */
    fun isPermissionPermanentlyDenied(activity: Activity, permission: String): Boolean {
        // This is meaningful only after a denial. Before the first request the rationale flag is
        // also false, so the result is true then as well.
        return !ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            permission
        ) && !hasPermission(permission)
    }

    /**
     * Check if any of the given permissions are permanently denied
     */
    fun arePermissionsPermanentlyDenied(activity: Activity, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (isPermissionPermanentlyDenied(activity, permission)) {
                return true
            }
        }
        return false
    }

    /**
     * Show dialog when permission is permanently denied and user should be directed to Settings
     */
    fun showPermissionDeniedDialog(activity: Activity, message: String) {
        val alertDialog = AlertDialog.Builder(activity)
            .setTitle("Permission Required")
            .setMessage(message)
            .setPositiveButton("Grant") { dialog, _ ->
                launchAppDetailsSettings()
                dialog.dismiss()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .create()

        // The background is applied once the dialog is shown, when its window is available.
        alertDialog.setOnShowListener {
            alertDialog.window?.setBackgroundDrawableResource(R.drawable.popup_window_background)
        }

        alertDialog.show()
    }

    /**
     * Check if an intent is available to handle the request
     */
    private fun isIntentAvailable(intent: Intent): Boolean {
        val packageManager = MyApplication.context.getPackageManager()
        val list = packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        return list.isNotEmpty()
    }

    /**
     * Launch app details settings screen
     */
    fun launchAppDetailsSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.parse("package:${MyApplication.context.packageName}")
        intent.data = uri
        // NEW_TASK is required because the activity is started from the application context rather
        // than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // If no activity handles the settings intent, nothing happens and no error is raised.
        if (isIntentAvailable(intent)) {
            MyApplication.context.startActivity(intent)
        }
    }

    /**
     * Return app specific storage directory
     */
    fun getStorageDirectory(): File {
        val file: File
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // Above API 29 the app-specific external directory is used. It falls back to internal
            // filesDir when getExternalFilesDir returns null.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                file =
                    MyApplication.context.getExternalFilesDir(null) ?: MyApplication.context.filesDir
            } else {
                file = Environment.getExternalStorageDirectory()
            }
        } else {
            // When external storage is not mounted, the app's internal filesDir is returned instead.
            file = MyApplication.context.filesDir
        }
        return file
    }
}
