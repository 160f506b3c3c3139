package com.pribeza.mine.dto.simple

// 通用分页数据数据模型
data class BasePageable<T>(
    val content: List<T>,
    val number: Int,
    val pageable: Pageable
)
