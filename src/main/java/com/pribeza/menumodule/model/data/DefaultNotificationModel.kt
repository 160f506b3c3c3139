/*
 * Describes a notification, with order details nested as a DefaultNotificationDataModel; every
 * field defaults to null.
 */
package com.pribeza.menumodule.model.data

data class DefaultNotificationModel(
    var pushType: String? = null,
    var title: String? = null,
    var content: String? = null,
    var imageUrl: String? = null,
    var data: DefaultNotificationDataModel? = null

)
