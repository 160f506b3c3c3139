/*
 * Publishes a new post through ShareRepository and reports the outcome through three LiveData
 * streams instead of a return value. isLoading is raised before the request and cleared in both
 * callbacks. A returned Moment is posted to timeLineCreated, and an error string is posted to
 * errorMessage.
 */
package com.share.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.share.dto.Moment
import com.share.dto.PublishMomentDTO
import com.share.http.HttpCallback
import com.share.repository.ShareRepository

/**
 * ViewModel for creating posts
 */
class CreatePostViewModel : ViewModel() {

    private val repository = ShareRepository()

    private val _timeLineCreated = MutableLiveData<Moment>()
    val timeLineCreated: LiveData<Moment> = _timeLineCreated

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    fun publishMoment(dto: PublishMomentDTO) {
        _isLoading.value = true
        repository.publishMoment(dto).enqueue(object : HttpCallback<Moment>() {
            override fun onResult(result: Moment?) {
                _isLoading.value = false
                // A null result clears the loading flag but emits nothing, so observers see
                // neither a created post nor an error.
                result?.let {
                    _timeLineCreated.value = it
                }
            }

            override fun onError(error: String) {
                _isLoading.value = false
                _errorMessage.value = error
            }
        })
    }
}
