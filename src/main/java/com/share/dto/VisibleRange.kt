/*
 * Lists five visibility options: open, only myself, all friends, some friends, or all except some.
 */
package com.share.dto

enum class VisibleRange {
    OPEN,
    ONLY_MYSELF,
    ALL_FRIEND,
    SOME_FRIENDS,
    EXCEPT_SOME_FRIENDS,
}
