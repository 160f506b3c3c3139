/*
 * Callback contract for requesting the camera and reporting the permission result.
 */
package com.pribeza.card.listener

interface CameraActionCallback {
    fun onCameraActionRequested(cameraRequestCode: Int)

    fun onCameraPermissionGranted(cameraRequestCode: Int)

    fun onCameraPermissionDenied()
}
