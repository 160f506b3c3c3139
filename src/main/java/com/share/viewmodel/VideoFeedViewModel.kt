/*
 * Holds a paged feed of video moments. getOpenTimeLines loads the first page and replaces the
 * list, and loadMore appends later pages of pageSize items. The repository's getOpenTimeLines is
 * always called with true as its third argument. A generation counter, bumped on each reload, lets
 * loadMore drop responses that belong to a feed that has since been reloaded. The
 * isLoadingMoreVideos flag keeps at most one load-more request in flight.
 */
package com.share.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.share.dto.Moment
import com.share.repository.ShareRepository

class VideoFeedViewModel : ViewModel() {
    
    private val repository = ShareRepository()
    
    private val _openTimeLinesVideos = MutableLiveData<List<Moment>>()
    val openTimeLinesVideos: LiveData<List<Moment>> = _openTimeLinesVideos
    
    private val _isLoadingMoreVideos = MutableLiveData<Boolean>()
    val isLoadingMoreVideos: LiveData<Boolean> = _isLoadingMoreVideos
    
    
    // LiveData for loading state
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    
    // LiveData for error messages
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage
    
    // Pagination properties
    private var currentPage = 0
    /**
     * A page shorter than this ends the feed. For example, 7 items sets hasMore to false. Exactly
     * 10 keeps it true, which costs one more request that may return an empty page.
     */
    private val pageSize = 10
    private var hasMore = true
    private var loadGeneration = 0
    
    /**
     * Resets paging and bumps loadGeneration before sending. The page and size arguments go to the
     * request unchanged, but hasMore is judged against pageSize, not size.
     */
    fun getOpenTimeLines(page: Int = 0, size: Int = 10) {
        _isLoading.value = true
        currentPage = 0
        hasMore = true
        loadGeneration++
        
        repository.getOpenTimeLines(
            page, 
            size, 
            true
        ).enqueue(object : com.share.http.HttpCallback<List<Moment>>() {
            override fun onResult(result: List<Moment>?) {
                _isLoading.value = false
                val moments = result ?: emptyList()
                
                _openTimeLinesVideos.value = moments
                hasMore = moments.size >= pageSize
            }
            
            override fun onError(error: String) {
                _isLoading.value = false
                _errorMessage.value = error
            }
        })
    }
    
    // Method to load more videos (pagination)
    fun loadMore() {
        // This LiveData doubles as the in-flight guard. Its null starting value counts as not
        // loading.
        if (!hasMore || _isLoadingMoreVideos.value == true) {
            return
        }
        
        _isLoadingMoreVideos.value = true
        currentPage++
        val generation = loadGeneration
        
        repository.getOpenTimeLines(
            currentPage, 
            pageSize, 
            true
        ).enqueue(object : com.share.http.HttpCallback<List<Moment>>() {
            override fun onResult(result: List<Moment>?) {
                val newVideos = result ?: emptyList()
                _isLoadingMoreVideos.value = false
                // The flag is cleared ahead of this check because getOpenTimeLines never resets
                // it. A stale response that returned first would leave loadMore blocked for good.
                if (generation != loadGeneration) return
                hasMore = newVideos.size >= pageSize
                
                val currentVideos = _openTimeLinesVideos.value ?: emptyList()
                _openTimeLinesVideos.value = currentVideos + newVideos
            }
            
            override fun onError(error: String) {
                _isLoadingMoreVideos.value = false
                // A stale failure skips the revert, since getOpenTimeLines has already reset
                // currentPage to 0.
                if (generation != loadGeneration) return
                currentPage-- // Revert page increment on error
                _errorMessage.value = error
            }
        })
    }
}
