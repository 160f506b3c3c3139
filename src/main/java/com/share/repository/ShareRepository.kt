/*
 * Exposes the app's server calls as Retrofit Call objects without running them. Each method passes
 * its arguments unchanged to the method of the same name on Api and returns the Call it gets back.
 * The caller then decides whether to run it with execute or enqueue, and handles the response or
 * failure. No state is kept apart from the one Api instance.
 */
package com.share.repository

import com.share.dto.Comment
import com.share.dto.Interaction
import com.share.dto.InteractiveResponse
import com.share.dto.Moment
import com.share.dto.PaginationDTO
import com.share.dto.PublishMomentDTO
import com.share.dto.Reply
import com.share.dto.ShareRequestDTO
import com.share.dto.UserInfoBean
import com.share.http.Api
import com.share.http.RetrofitProvider
import retrofit2.Call

class ShareRepository {

    /**
     * Created once for each ShareRepository instance and shared by every method below.
     */
    private val api: Api = RetrofitProvider.create(Api::class.java)

    fun getTimeLine(id: String): Call<Moment> = api.getTimeLine(id)

    /**
     * A Call<Void> carries no parsed body, so the caller can judge success only by the HTTP
     * response status.
     */
    fun deleteTimeLine(id: String): Call<Void> = api.deleteTimeLine(id)

    fun shareTimeLine(momentId: String, shareRequest: ShareRequestDTO): Call<Moment> =
        api.shareTimeLine(momentId, shareRequest)

    /**
     * Page defaults to 0 and size to 20 when the caller leaves them out.
     */
    fun getComments(momentId: String, page: Int = 0, size: Int = 20): Call<PaginationDTO<Comment>> =
        api.getComments(momentId, page, size)

    fun createComment(momentId: String, comment: Comment): Call<Comment> =
        api.createComment(momentId, comment)

    fun deleteComment(commentId: String): Call<Void> = api.deleteComment(commentId)

    fun getReplies(commentId: String): Call<List<Reply>> = api.getReplies(commentId)

    fun createReply(commentId: String, reply: Reply): Call<Reply> =
        api.createReply(commentId, reply)

    fun deleteReply(replyId: String): Call<Void> = api.deleteReply(replyId)

    fun getInteractive(id: String): Call<InteractiveResponse> = api.getInteractive(id)

    /**
     * As with the delete calls, the result is only the response status, with no body.
     */
    fun createInteractive(id: String): Call<Void> = api.createInteractive(id)

    fun getInteractions(momentId: String): Call<Interaction> = api.getInteractions(momentId)

    fun getOpenTimeLines(page: Int, size: Int, isVideo: Boolean): Call<List<Moment>> =
        api.getOpenTimeLines(page, size, isVideo)

    fun getUserInfo(): Call<UserInfoBean> = api.getUserInfo()

    fun publishMoment(dto: PublishMomentDTO): Call<Moment> = api.publishMoment(dto)
}
