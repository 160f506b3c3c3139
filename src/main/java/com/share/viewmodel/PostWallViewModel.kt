/*
 * Loads the public timeline in pages and exposes the accumulated list, loading flags, a deletion
 * flag and errors as LiveData. getOpenTimeLines restarts paging and replaces the list, and
 * loadMore appends the next page. loadGeneration ties each loadMore response to the refresh it
 * started under, so a page that arrives after a newer refresh is dropped rather than appended.
 * hasMore is inferred from page size: a full page means more may exist.
 */
package com.share.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.share.dto.Moment
import com.share.http.HttpCallback
import com.share.repository.ShareRepository

/**
 * ViewModel for post wall (timeline view)
 */
class PostWallViewModel : ViewModel() {

    private val repository = ShareRepository()

    private val _openTimeLinesPosts = MutableLiveData<List<Moment>>()
    val openTimeLinesPosts: LiveData<List<Moment>> = _openTimeLinesPosts

    private val _isLoadingMorePosts = MutableLiveData<Boolean>()
    val isLoadingMorePosts: LiveData<Boolean> = _isLoadingMorePosts

    private val _timeLineDeleted = MutableLiveData<Boolean>()
    val timeLineDeleted: LiveData<Boolean> = _timeLineDeleted

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    /**
     * Index of the last page merged into the list. It is rolled back when a page fails to load.
     */
    private var currentPage = 0
    private var hasMore = true
    private val pageSize = 10
    private var loadGeneration = 0

    /**
     * Paging is reset to page 0 whatever page is passed, so the next loadMore asks for page 1.
     * hasMore is judged against pageSize, not size.
     */
    fun getOpenTimeLines(page: Int = 0, size: Int = 10) {
        _isLoading.value = true
        currentPage = 0
        hasMore = true
        // Bumping the generation makes any loadMore still in flight discard its response.
        loadGeneration++
        repository.getOpenTimeLines(page, size, false)
            .enqueue(object : HttpCallback<List<Moment>>() {
                override fun onResult(result: List<Moment>?) {
                    _isLoading.value = false
                    val list = result ?: emptyList()
                    _openTimeLinesPosts.value = list
                    // For example, 10 posts sets hasMore to true. 7 posts sets it to false, and
                    // loadMore does nothing until the next refresh.
                    hasMore = list.size >= pageSize
                }

                override fun onError(error: String) {
                    _isLoading.value = false
                    _errorMessage.value = error
                }
            })
    }

    fun loadMore() {
        // Prevents overlapping page requests and requests past the last page.
        if (!hasMore || _isLoadingMorePosts.value == true) return

        _isLoadingMorePosts.value = true
        // The page is advanced before the request and rolled back on error, so a retry asks for
        // the same page.
        currentPage++
        val generation = loadGeneration

        repository.getOpenTimeLines(currentPage, pageSize, false)
            .enqueue(object : HttpCallback<List<Moment>>() {
                override fun onResult(result: List<Moment>?) {
                    val newPosts = result ?: emptyList()
                    // The flag is cleared before the generation check, so even a stale response
                    // unblocks later loadMore calls.
                    _isLoadingMorePosts.value = false
                    if (generation != loadGeneration) return

                    hasMore = newPosts.size >= pageSize
                    val currentList = _openTimeLinesPosts.value ?: emptyList()
                    // Builds a new list, so observers receive a fresh instance with the old posts
                    // followed by the new ones.
                    _openTimeLinesPosts.value = currentList + newPosts
                }

                override fun onError(error: String) {
                    _isLoadingMorePosts.value = false
                    // A stale error skips the rollback because the refresh already reset
                    // currentPage to 0.
                    if (generation != loadGeneration) return
                    // For example, if page 2 fails, currentPage returns to 1 and the next loadMore
                    // requests page 2 again.
                    currentPage--
                    _errorMessage.value = error
                }
            })
    }

    fun deleteTimeLine(id: String) {
        _isLoading.value = true
        repository.deleteTimeLine(id).enqueue(object : HttpCallback<Void>() {
            override fun onResult(result: Void?) {
                _isLoading.value = false
                // Only the flag changes; the posts list is left as it was.
                _timeLineDeleted.value = true
            }

            override fun onError(error: String) {
                _isLoading.value = false
                _errorMessage.value = error
            }
        })
    }

    /**
     * Clearing the flag keeps a stale true from being handled again, since LiveData redelivers its
     * latest value to a new observer.
     */
    fun resetTimeLineDeletedFlag() {
        _timeLineDeleted.value = false
    }
}
