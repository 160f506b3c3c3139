/*
 * Links each card status to a string resource id, so a caller can show a localized label for it.
 */
package com.pribeza.card.model.enums

import com.pribeza.card.R

enum class CardStatus(val stringResId: Int) {
    INACTIVE(R.string.inactive),
    ACTIVE(R.string.active),
    RISKY(R.string.risky),
    FROZEN(R.string.frozen),
    FROZEN_BY_SYSTEM(R.string.frozen_by_system),
    DELETED(R.string.deleted),
    PENDING(R.string.status_pending),
    /**
     * OTHER uses the same generic string resource as OTHER in the transaction enums.
     */
    OTHER(R.string.other)
}
