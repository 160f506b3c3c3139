/*
 * Callback contract for requesting gallery access and reporting the storage permission result.
 */
package com.pribeza.card.listener

interface StorageActionCallback {
    fun onStorageActionRequested(galleryRequestCode: Int)

    fun onStoragePermissionGranted(galleryRequestCode: Int)

    fun onStoragePermissionDenied()
}
