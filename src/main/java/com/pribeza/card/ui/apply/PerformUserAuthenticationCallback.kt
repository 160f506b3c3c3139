/*
 * Reports the outcome of user authentication back into ApplyCardViewModel by writing its LiveData
 * fields directly. Both outcomes clear the uploading flag. On success it also sets the result to
 * true, posts a localized message and refreshes user details. On failure it passes the error text
 * on unchanged.
 */
package com.pribeza.card.ui.apply

import android.util.Log
import com.pribeza.card.R
import com.pribeza.card.base.BaseApplication

/**
 * 用户认证回调实现类
 */
class PerformUserAuthenticationCallback(private val viewModel: ApplyCardViewModel) : UserAuthCallback {
    override fun onSuccess() {
        viewModel._isUploadingImages.setValue(false)
        viewModel._authenticationResult.setValue(true)
        viewModel._successMessage.setValue(BaseApplication.getContext().getString(R.string.authentication_submitted_successfully))

        // Refresh user details after successful authentication
        viewModel.refreshUserDetails()

        Log.d("ApplyCardViewModel", "User authentication successful")
    }

    override fun onError(error: String) {
        viewModel._isUploadingImages.setValue(false)
        viewModel._errorMessage.setValue(error)
        Log.e("ApplyCardViewModel", "User authentication failed: $error")
    }
}
