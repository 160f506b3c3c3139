/*
 * Holds the order fields carried inside a DefaultNotificationModel's data property.
 */
package com.pribeza.menumodule.model.data

data class DefaultNotificationDataModel(
    var orderNumber: String? = null,
    var orderStatus: Int? = null,
    var orderId: Int? = null
)
