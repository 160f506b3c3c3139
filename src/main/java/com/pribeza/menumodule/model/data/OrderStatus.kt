/*
 * Holds an order's status as read from JSON: its shop, table or user address, food items, total
 * price, estimated and updated times, and any reject reason.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

data class OrderStatus(
    @SerializedName("addressType") val addressType: Int,
    @SerializedName("estimatedTime") val estimatedTime: String,
    @SerializedName("foodItemVOList") val foodItemVoList: List<CreateOrder.FoodItemVO>,
    @SerializedName("orderStatus") val orderStatus: Int,
    @SerializedName("service") val service: String,
    @SerializedName("serviceType") val serviceType: String,
    @SerializedName("shopName") val shopName: String,
    @SerializedName("tableName") val tableName: String,
    @SerializedName("totalPrice") val totalPrice: Double,
    @SerializedName("updatedTime") val updatedTime: Long,
    @SerializedName("userAddress") val userAddress: String,
    @SerializedName("rejectReason") val rejectReason:String
)
