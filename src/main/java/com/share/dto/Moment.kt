package com.share.dto

import java.io.Serializable

/**
 * 动态数据传输对象
 *
 * @property id 动态ID
 * @property authorId 作者用户ID
 * @property content 文字内容
 * @property images 图片列表
 * @property video 视频数据
 * @property location 位置信息
 * @property visibleRange 可见范围
 * @property language 语言
 * @property reminders 提醒用户ID列表
 * @property specifies 指定可见用户ID列表
 * @property shields 屏蔽用户ID列表
 * @property categoryId 分类ID
 * @property ext 扩展数据
 * @property enabled 是否启用
 * @property deleted 是否已删除
 * @property publishTime 发布时间
 * @property sharedId 分享动态ID
 * @property forwardId 转发节点ID
 * @property likeCount 点赞数量
 * @property commentCount 评论数量
 * @property liked 当前用户是否已点赞
 * @property authorName 作者（用户）名称
 * @property authorImageUrl 作者（用户）头像地址
 */
data class Moment(
    val id:String? = null,
    val authorId: String? = null,   //作者(发布者)ID 用户ID(userId)

    val content: String? = null,

    val images: List<ImageMedia>? = null,    //图片列表

    val video: VideoMedia? = null,    //视频

    val location: Location? = null,   //位置信息
    val visibleRange: VisibleRange? = null,  //可见范围
    val language: String? = null,     //语言
    val reminders: List<String>? = null,    //提醒的用户ID 用户ID(userId)
    val specifies: List<String>? = null,    //指定谁可以看 用户ID(userId)
    val shields: List<String>? = null,     //屏蔽谁可以看 用户ID(userId)

    val categoryId: String? = null,  //分类ID
    val ext: Map<String, Any>? = null,   //扩展数据
    val enabled: Boolean = false,   //是否启用
    val deleted: Boolean = false,   //是否已删除
    val publishTime: String? = null,   //发布时间
    val sharedId: String?=null,   //分享动态ID
    val forwardId: String?=null,   //转发节点ID

    val likeCount: Int = 0,      //点赞数量
    val commentCount: Int = 0,      //评论数量
    val liked: Boolean = false,      //当前用户是否已点赞
    val authorName: String? = null,   //作者（用户）名称
    val authorImageUrl: String? = null,    //作者（用户）头像地址
) : Serializable
