/*
 * Result hooks delivering a User on success, or an error message.
 */
package com.pribeza.card.ui

import com.pribeza.card.model.User

interface UserCallback {
    fun onSuccess(user: User)
    fun onError(error: String)
}
