/*
 * Loads the data for a single post view: the moment itself, its interactions, and a second moment
 * shown as shared content. Each comes from a one-shot ShareRepository request whose callback fills
 * its own LiveData. getTimeLine and getInteractions share the isLoading flag, so with both in
 * flight the indicator turns off when the first one finishes. getSharedMoment skips the loading
 * flag but reports failures through the same errorMessage stream, so observers cannot tell which
 * request failed.
 */
package com.share.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.share.dto.Interaction
import com.share.dto.Moment
import com.share.repository.ShareRepository

class ViewPostViewModel : ViewModel() {
    
    private val repository = ShareRepository()
    
    // LiveData for timeline details
    private val _timeLine = MutableLiveData<Moment>()
    /**
     * A null response body leaves any earlier moment in place.
     */
    val timeLine: LiveData<Moment> = _timeLine
    
    // LiveData for shared moment details
    private val _sharedMoment = MutableLiveData<Moment?>()
    val sharedMoment: LiveData<Moment?> = _sharedMoment
    
    // LiveData for interactions
    private val _interactions = MutableLiveData<Interaction>()
    val interactions: LiveData<Interaction> = _interactions
    
    // LiveData for loading state
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    
    // LiveData for error messages
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage
    
    fun getTimeLine(id: String) {
        _isLoading.value = true
        
        repository.getTimeLine(id).enqueue(object : com.share.http.HttpCallback<Moment>() {
            override fun onResult(result: Moment?) {
                _isLoading.value = false
                result?.let { _timeLine.value = it }
            }
            
            override fun onError(error: String) {
                _isLoading.value = false
                _errorMessage.value = error
            }
        })
    }
    
    
    fun getInteractions(momentId: String) {
        _isLoading.value = true
        
        repository.getInteractions(momentId).enqueue(
            object : com.share.http.HttpCallback<Interaction>() {
                // A null body keeps any previous interactions value.
                override fun onResult(data: Interaction?) {
                    _isLoading.value = false
                    data?.let {
                        _interactions.value = it
                    }
                }
                
                override fun onError(errorMessage: String) {
                    _isLoading.value = false
                    _errorMessage.value = errorMessage
                }
            }
        )
    }
    
    /**
     * Calls the same getTimeLine endpoint but writes to sharedMoment, so the post and the moment
     * it shares load independently by id without overwriting each other.
     */
    fun getSharedMoment(id: String) {
        repository.getTimeLine(id).enqueue(object : com.share.http.HttpCallback<Moment>() {
            override fun onResult(result: Moment?) {
                result?.let { _sharedMoment.value = it }
            }
            
            override fun onError(error: String) {
                _errorMessage.value = error
            }
        })
    }
}
