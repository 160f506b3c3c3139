/*
 * Serializable comment record in which every field has a default, so it can be built from partial
 * data. The enabled and deleted flags default to false.
 */
package com.share.dto

import java.io.Serializable

data class Comment(
        val id: String? = null,
        val momentId: String? = null,
        val parentId: String? = null,
        val authorId: String? = null,
        val content: String? = null,
        val mentions: List<String>? = null,
        val enabled: Boolean = false,
        val deleted: Boolean = false,
        val createTime: String? = null,
        val updateTime: String? = null,
        val authorName: String? = null,
        val authorImageUrl: String? = null
) : Serializable
