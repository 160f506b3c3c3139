/*
 * Declares the REST endpoints the app calls through Retrofit: the current user, an OSS security
 * token, and timeline moments with their interactions, comments, replies and sharing. Each method
 * returns an unexecuted Call, which the caller must execute or enqueue. Every path starts with a
 * slash, so Retrofit resolves it from the host root of the base URL, not below any path in that
 * URL.
 */
package com.share.http

import com.share.dto.Comment
import com.share.dto.Interaction
import com.share.dto.InteractiveResponse
import com.share.dto.Moment
import com.share.dto.OssTokenBean
import com.share.dto.PaginationDTO
import com.share.dto.PublishMomentDTO
import com.share.dto.Reply
import com.share.dto.ShareRequestDTO
import com.share.dto.UserInfoBean

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface Api {

    @GET("/user/info")
    fun getUserInfo(): Call<UserInfoBean>

    @GET("/oss/securityToken")
    fun getOssToken(): Call<OssTokenBean>

    @POST("/timeLines")
    fun publishMoment(@Body dto: PublishMomentDTO): Call<Moment>

    /**
     * Void calls return no body, so success is judged by status alone and HttpCallback.onResult
     * receives null.
     */
    @DELETE("/timeLines/{id}")
    fun deleteTimeLine(@Path("id") id: String): Call<Void>

    @GET("/timeLines/{id}")
    fun getTimeLine(@Path("id") id: String): Call<Moment>

    @GET("/timeLines/open")
    fun getOpenTimeLines(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("isVideo") isVideo: Boolean
    ): Call<List<Moment>>

    @GET("/timeLines/{id}/interactive")
    fun getInteractive(@Path("id") id: String): Call<InteractiveResponse>

    @POST("/timeLines/{id}/interactive")
    fun createInteractive(@Path("id") id: String): Call<Void>

    @GET("/timeLines/{momentId}/interactions")
    fun getInteractions(@Path("momentId") momentId: String): Call<Interaction>

    @POST("/timeLines/{momentId}/comments")
    fun createComment(
        @Path("momentId") momentId: String,
        @Body comment: Comment
    ): Call<Comment>

    /**
     * The defaults of page 0 and size 20 apply only to Kotlin callers, and both values are always
     * sent as query parameters.
     */
    @GET("/timeLines/{momentId}/comments")
    fun getComments(
        @Path("momentId") momentId: String,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 20
    ): Call<PaginationDTO<Comment>>

    /**
     * Replies are addressed by comment id alone, without the moment id.
     */
    @POST("/timeLines/comments/{commentId}/replies")
    fun createReply(
        @Path("commentId") commentId: String,
        @Body reply: Reply
    ): Call<Reply>

    @GET("/timeLines/comments/{commentId}/replies")
    fun getReplies(@Path("commentId") commentId: String): Call<List<Reply>>

    @DELETE("/timeLines/comments/{commentId}")
    fun deleteComment(@Path("commentId") commentId: String): Call<Void>

    @DELETE("/timeLines/replies/{replyId}")
    fun deleteReply(@Path("replyId") replyId: String): Call<Void>

    @POST("/timeLines/{momentId}/share")
    fun shareTimeLine(
        @Path("momentId") momentId: String,
        @Body shareRequest: ShareRequestDTO
    ): Call<Moment>
}
