/*
 * Shares an existing moment, identified by momentId, through ShareRepository using a
 * ShareRequestDTO. Progress is reported through LiveData: isLoading is set before the call and
 * cleared in either callback. The Moment returned is posted to timeLineShared, and failures go to
 * errorMessage.
 */
package com.share.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.share.dto.Moment
import com.share.dto.ShareRequestDTO
import com.share.http.HttpCallback
import com.share.repository.ShareRepository

class ShareBottomSheetViewModel : ViewModel() {

    private val repository = ShareRepository()

    private val _timeLineShared = MutableLiveData<Moment>()
    val timeLineShared: LiveData<Moment> = _timeLineShared

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    fun shareTimeLine(momentId: String, shareRequest: ShareRequestDTO) {
        _isLoading.value = true
        repository.shareTimeLine(momentId, shareRequest).enqueue(object : HttpCallback<Moment>() {
            override fun onResult(result: Moment?) {
                _isLoading.value = false
                // A null result ends loading with no event on either stream.
                result?.let {
                    _timeLineShared.value = it
                }
            }

            override fun onError(error: String) {
                _isLoading.value = false
                _errorMessage.value = error
            }
        })
    }
}
