/*
 * Backs a comments, replies and likes screen for a moment. Each public method starts one
 * asynchronous ShareRepository request, and its HttpCallback writes the outcome into a matching
 * LiveData that the UI observes. Most methods switch the shared isLoading flag on before the call
 * and off in both callbacks, and failures are reported through the single errorMessage stream.
 * Comments are paged: getComments resets the paging state and bumps a generation counter, and
 * loadMoreComments appends a later page only if that generation has not changed. Because the
 * callbacks assign LiveData.value directly, they must run on the main thread.
 */
package com.share.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.share.dto.Comment
import com.share.dto.InteractiveResponse
import com.share.dto.Reply
import com.share.dto.UserInfoBean
import com.share.repository.ShareRepository

class ShareViewModel : ViewModel() {
    
    private val repository = ShareRepository()
    
    // LiveData for comments
    private val _comments = MutableLiveData<List<Comment>>()
    val comments: LiveData<List<Comment>> = _comments
    
    // LiveData for comment creation result
    private val _commentCreated = MutableLiveData<Comment?>()
    val commentCreated: LiveData<Comment?> = _commentCreated
    
    // LiveData for replies
    private val _replies = MutableLiveData<List<Reply>>()
    val replies: LiveData<List<Reply>> = _replies
    
    // LiveData for reply creation result
    private val _replyCreated = MutableLiveData<Reply?>()
    val replyCreated: LiveData<Reply?> = _replyCreated
    
    // LiveData for timeline interactive users
    private val _interactives = MutableLiveData<List<String>>()
    val interactives: LiveData<List<String>> = _interactives
    
    // LiveData for like success
    private val _likeSuccess = MutableLiveData<String?>()
    val likeSuccess: LiveData<String?> = _likeSuccess
    
    // LiveData for loading state
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    
    // LiveData for error messages
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage
    
    // LiveData for current user info
    private val _userInfo = MutableLiveData<UserInfoBean?>()
    val userInfo: LiveData<UserInfoBean?> = _userInfo
    
    // Pagination for comments
    private var currentCommentsPage = 0
    /**
     * Comes from the server's last flag. A null response body is treated as true, which stops
     * further loadMoreComments calls.
     */
    private var isLastCommentsPage = false
    /**
     * Private guard against overlapping page requests. Unlike isLoading, it also covers load-more
     * calls.
     */
    private var isLoadingComments = false
    /**
     * Counts getComments calls. A load-more callback that captured an older value is ignored
     * entirely.
     */
    private var commentsGeneration = 0
    
    /**
     * Restarts at page 0 and replaces the comments list rather than extending it. A null body
     * gives an empty list and marks the list as finished.
     */
    fun getComments(momentId: String) {
        currentCommentsPage = 0
        isLastCommentsPage = false
        isLoadingComments = true
        _isLoading.value = true
        // Bumping the generation here invalidates any loadMoreComments request still in flight, so
        // its page is never appended to the fresh list.
        commentsGeneration++
        
        repository.getComments(momentId, currentCommentsPage).enqueue(object : com.share.http.HttpCallback<com.share.dto.PaginationDTO<Comment>>() {
            override fun onResult(result: com.share.dto.PaginationDTO<Comment>?) {
                _isLoading.value = false
                isLoadingComments = false
                _comments.value = result?.content ?: emptyList()
                isLastCommentsPage = result?.last ?: true
            }
            
            override fun onError(error: String) {
                _isLoading.value = false
                isLoadingComments = false
                _errorMessage.value = error
            }
        })
    }
    
    /**
     * Returns at once while a comments request is pending or the last page has been reached, so
     * repeated scroll triggers send at most one request. It leaves isLoading untouched, so the
     * main indicator stays off during paging.
     */
    fun loadMoreComments(momentId: String) {
        if (isLoadingComments || isLastCommentsPage) return
        
        isLoadingComments = true
        currentCommentsPage++
        val generation = commentsGeneration
        
        repository.getComments(momentId, currentCommentsPage).enqueue(object : com.share.http.HttpCallback<com.share.dto.PaginationDTO<Comment>>() {
            override fun onResult(result: com.share.dto.PaginationDTO<Comment>?) {
                // A stale response returns before clearing isLoadingComments, because the newer
                // getComments call set that flag and its own callback clears it.
                if (generation != commentsGeneration) return
                isLoadingComments = false
                val currentComments = _comments.value ?: emptyList()
                val newComments = result?.content ?: emptyList()
                // Appends to the current list. For example, 20 comments shown plus 10 new ones
                // gives a list of 30.
                _comments.value = currentComments + newComments
                isLastCommentsPage = result?.last ?: true
            }
            
            override fun onError(error: String) {
                if (generation != commentsGeneration) return
                isLoadingComments = false
                // Stepping back makes the next call retry the same page. For example, a failed
                // request for page 2 leaves the counter at 1, so the retry asks for page 2 again.
                currentCommentsPage--
                _errorMessage.value = error
            }
        })
    }
    
    /**
     * Before any response arrives this returns true, since the flag starts false.
     */
    fun hasMoreComments(): Boolean = !isLastCommentsPage
    
    fun isLoadingMoreComments(): Boolean = isLoadingComments
    
    /**
     * Publishes the returned comment on commentCreated but does not add it to comments, so the
     * list changes only after another fetch. A null body leaves commentCreated unchanged.
     */
    fun createComment(momentId: String, comment: Comment) {
        _isLoading.value = true
        
        repository.createComment(momentId, comment).enqueue(object : com.share.http.HttpCallback<Comment>() {
            override fun onResult(result: Comment?) {
                _isLoading.value = false
                result?.let { _commentCreated.value = it }
            }
            
            override fun onError(error: String) {
                _isLoading.value = false
                _errorMessage.value = error
            }
        })
    }
    
    /**
     * On success this only clears isLoading. The comments list is not edited and no success value
     * is emitted.
     */
    fun deleteComment(commentId: String) {
        _isLoading.value = true
        
        repository.deleteComment(commentId).enqueue(object : com.share.http.HttpCallback<Void>() {
            override fun onResult(result: Void?) {
                _isLoading.value = false
            }
            
            override fun onError(error: String) {
                _isLoading.value = false
                _errorMessage.value = error
            }
        })
    }
    
    /**
     * Replaces replies wholesale and does not key them by commentId, so a response for one comment
     * overwrites replies loaded for another.
     */
    fun getReplies(commentId: String) {
        _isLoading.value = true
        
        repository.getReplies(commentId).enqueue(object : com.share.http.HttpCallback<List<Reply>>() {
            override fun onResult(result: List<Reply>?) {
                _isLoading.value = false
                _replies.value = result ?: emptyList()
            }
            
            override fun onError(error: String) {
                _isLoading.value = false
                _errorMessage.value = error
            }
        })
    }
    
    /**
     * Like createComment, this publishes the returned reply without adding it to replies. A null
     * body emits nothing.
     */
    fun createReply(commentId: String, reply: Reply) {
        _isLoading.value = true
        
        repository.createReply(commentId, reply).enqueue(object : com.share.http.HttpCallback<Reply>() {
            override fun onResult(result: Reply?) {
                _isLoading.value = false
                result?.let { _replyCreated.value = it }
            }
            
            override fun onError(error: String) {
                _isLoading.value = false
                _errorMessage.value = error
            }
        })
    }
    
    /**
     * On success this only clears isLoading. The replies list is not edited.
     */
    fun deleteReply(replyId: String) {
        _isLoading.value = true
        
        repository.deleteReply(replyId).enqueue(object : com.share.http.HttpCallback<Void>() {
            override fun onResult(result: Void?) {
                _isLoading.value = false
            }
            
            override fun onError(error: String) {
                _isLoading.value = false
                _errorMessage.value = error
            }
        })
    }
    
    /**
     * Reduces the response to its users' userName values, in the order received. A null body keeps
     * the previous list.
     */
    fun getInteractive(id: String) {
        _isLoading.value = true
        
        repository.getInteractive(id).enqueue(object : com.share.http.HttpCallback<InteractiveResponse>() {
            override fun onResult(result: InteractiveResponse?) {
                _isLoading.value = false
                result?.let {
                    _interactives.value = it.users.map { user -> user.userName }
                }
            }
            
            override fun onError(error: String) {
                _isLoading.value = false
                _errorMessage.value = error
            }
        })
    }
    
    /**
     * On success this emits the liked id so observers know which item succeeded. The Void body is
     * ignored.
     */
    fun createInteractive(id: String) {
        _isLoading.value = true
        
        repository.createInteractive(id).enqueue(object : com.share.http.HttpCallback<Void>() {
            override fun onResult(result: Void?) {
                _isLoading.value = false
                _likeSuccess.value = id
            }
            
            override fun onError(error: String) {
                _isLoading.value = false
                _errorMessage.value = error
            }
        })
    }
    
    /**
     * Leaves isLoading untouched, so it does not affect the indicator used by the other requests.
     * A null body keeps any earlier user info.
     */
    fun getUserInfo() {
        repository.getUserInfo().enqueue(object : com.share.http.HttpCallback<UserInfoBean>() {
            override fun onResult(result: UserInfoBean?) {
                result?.let { _userInfo.value = it }
            }
            
            override fun onError(error: String) {
                _errorMessage.value = error
            }
        })
    }
    
    /**
     * LiveData replays its last value to new observers. Clearing it stops a re-subscribed observer
     * from handling the same like again.
     */
    fun resetLikeSuccess() {
        _likeSuccess.value = null
    }
}
