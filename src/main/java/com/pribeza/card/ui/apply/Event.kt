package com.pribeza.card.ui.apply

/**
 * A LiveData value that is handled once: contentIfNotHandled gives the content the first time and
 * null afterwards, so a re-delivered value (for example after rotation) does not act again.
 */
class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
