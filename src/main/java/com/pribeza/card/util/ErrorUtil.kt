/*
 * Translates server error keys into localized user messages. A fixed map links each known key to a
 * string resource, and getErrorMessage resolves that resource through the application context. If
 * the key is not found, it falls back to the server's description and then to a generic
 * unknown-error string.
 */
package com.pribeza.card.util

import android.content.Context

import com.pribeza.card.R
import com.pribeza.card.base.BaseApplication

object ErrorUtil {

    // A private map to hold all your error key-string resource ID pairs.
    private val errorMap = mapOf(
        "user.not.authed" to R.string.user_not_authed,
        "pending.card" to R.string.pending_card,
        "email.not.bound" to R.string.email_not_bound,
        "operation.failed" to R.string.operation_failed,
        "card.creation.failed" to R.string.card_creation_failed,
        "card.does.not.exist" to R.string.card_does_not_exist,
        "card.recharge.failed" to R.string.card_recharge_failed,
        "invalid.key" to R.string.invalid_key,
        "invalid.encryption" to R.string.invalid_encryption,
        "already.operated" to R.string.already_operated,
        "card.request.limit.exceed" to R.string.card_request_limit_exceed,
        "cards.already.applied" to R.string.cards_already_applied,
        "some.cards.already.applied.or.invalid" to R.string.some_cards_already_applied_or_invalid,
        "card.mobile.not.bound" to R.string.card_mobile_not_bound,
        "balance.insufficient" to R.string.insufficient_balance_toast,
        "card.status.invalid" to R.string.invalid_card_status,
        "invalid.username" to R.string.please_enter_a_valid_name,
        "guider.already.exist.for.this.user" to R.string.guider_already_exist_for_this_user,
        "coming.soon" to R.string.coming_soon,
        "invalid.date.of.birth" to R.string.please_enter_a_valid_date_of_birth,
        "transaction.expired" to R.string.transaction_expired,
        "card.supplier.not.found" to R.string.card_supplier_not_found,
        "invalid.pin" to R.string.invalid_pin,
        "user.address.not.found" to R.string.user_address_not_found,
        "withdraw.funds.before.delete" to R.string.withdraw_funds_before_delete,
        "invalid.topup.amount" to R.string.invalid_topup_amount,
        "card.holder.creation.failed" to R.string.card_holder_creation_failed,
        "invalid.mobile.number" to R.string.invalid_mobile_number,
        "card.assigned.failed" to R.string.card_assigned_failed,
        "card.already.assigned" to R.string.card_already_assigned,
        "user.already.has.a.card" to R.string.user_already_has_a_card
    )


    /**
     * Resolution order, e.g. ("balance.insufficient", "x") gives the insufficient-balance text,
     * ("foo", "Card locked") gives "Card locked", and ("foo", "") or (null, null) gives the
     * unknown-error text; the result is never null.
     */
    fun getErrorMessage(errorKey: String?, desc: String?): String {
        // The application context lets this run without an Activity, and strings come from its
        // current resource configuration.
        val context: Context = BaseApplication.getContext()
        // Lookup is exact and case-sensitive, so "Balance.Insufficient" misses the map and falls
        // through to desc.
        val resId = if (errorKey != null) errorMap[errorKey] else null

        // A key found in the map wins even when desc is present, and an empty desc is skipped just
        // like a null one.
        return resId
            ?.let { context.getString(it) } // Gets the value from the map and gets the string from context
            ?: desc.takeIf { !it.isNullOrEmpty() } // Or uses the desc if the key isn't found
            ?: context.getString(R.string.unknown_error)
    }
}
