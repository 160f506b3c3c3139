/*
 * Order states, each holding a label string resource, a numeric id and a display color resource,
 * with a companion lookup from id to label. The label resource comes first in each entry and the
 * number second, so status is the resource and statusId the number.
 */
package com.pribeza.menumodule.model.enums

import com.pribeza.menumodule.R

enum class OrderStatus (val status: Int, val statusId: Int, val color: Int){

    PENDING_TO_PAY(R.string.pending_to_pay, 1, R.color.global_black),
    PENDING_TO_ACCEPT(R.string.pending_to_accept, 2, R.color.global_black),
    PREPARING(R.string.preparing, 3, R.color.global_black),
    PENDING_TO_DELIVER(R.string.pending_to_deliver, 4, R.color.global_black),
    DELIVERING(R.string.delivering, 5, R.color.global_black),
    ORDER_COMPLETED(R.string.order_completed, 6, R.color.button_color),
    CANCELLED(R.string.cancelled, 7, R.color.delete_button_red),
    REJECTED(R.string.rejected, 8, R.color.delete_button_red),
    READY_TO_PICKUP(R.string.ready_to_pickup, 9, R.color.global_black),
    RIDER_ARRIVED(R.string.rider_arrived, 10, R.color.global_black),
    UNKNOWN(R.string.unknown, 0, R.color.global_black);

    companion object{

        /**
         * Linear search over values() by statusId, returning that entry's string resource: 6 gives
         * R.string.order_completed, while an id with no entry, such as 42, falls back to
         * R.string.unknown.
         */
        fun getStringByStatusId(statusId: Int) : Int{

            val orderStatusModel = values().find { it.statusId == statusId }

            return orderStatusModel?.status ?: R.string.unknown
        }

    }

}
