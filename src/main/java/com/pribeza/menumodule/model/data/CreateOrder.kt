/*
 * Holds one food order and its line items as plain mutable objects that Gson maps to and from
 * JSON. The order nests a list of per-item records. Each SerializedName key is spelled the same as
 * its Kotlin property, so renaming a property keeps the JSON key unchanged. No method here
 * computes, checks or links any value: amounts, counts and statuses hold whatever the JSON carried
 * or the caller set.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-arg constructor, which Gson
 * can use. A JSON object lacking a key then leaves that property at its default: 0 or 0.0 for
 * numbers, and null for strings and foodItemVOList. Readers must therefore treat zero as possibly
 * absent and null-check before use. Each amount is a Double kept apart from its unit and symbol
 * strings. subTotalPrice, taxAmount, discountPrice, riderFee and totalPrice are not derived from
 * one another here. orderStatus is an Int code, while paymentStatus is a String.
 */
class CreateOrder(

    @SerializedName("actualPayAmount")
    var actualPayAmount : Double = 0.0,

    @SerializedName("actualPayAmountUnit")
    var actualPayAmountUnit : String? = null,

    @SerializedName("actualPayAmountUnitSymbol")
    var actualPayAmountUnitSymbol : String? = null,

    @SerializedName("createdDate")
    var createdDate : String? = null,

    @SerializedName("deliveryAddress")
    var deliveryAddress : String? = null,

    @SerializedName("deliveryTime")
    var deliveryTime : String? = null,

    @SerializedName("discountPrice")
    var discountPrice : Double = 0.0,

    @SerializedName("estimatedTime")
    var estimatedTime : Int = 0,

    @SerializedName("foodItemVOList")
    var foodItemVOList : List<FoodItemVO>? = null,
    @SerializedName("orderCurrencyUnitSymbol")
    var orderCurrencyUnitSymbol : String? = null,

    @SerializedName("orderId")
    var orderId : Int = 0,

    @SerializedName("orderNumber")
    var orderNumber : String? = null,

    @SerializedName("orderStatus")
    var orderStatus : Int = 0,

    @SerializedName("originalPayAmount")
    var originalPayAmount : Double = 0.0,

    @SerializedName("originalPayAmountUnit")
    var originalPayAmountUnit : String? = null,
    @SerializedName("originalPayAmountUnitSymbol")
    var originalPayAmountUnitSymbol : String? = null,

    @SerializedName("paymentStatus")
    var paymentStatus : String? = null,

    @SerializedName("refundReason")
    var refundReason : String? = null,

    @SerializedName("rejectReason")
    var rejectReason : String? = null,

    @SerializedName("riderFee")
    var riderFee : Double = 0.0,

    @SerializedName("riderID")
    var riderID : Int = 0,

    @SerializedName("riderName")
    var riderName : String? = null,

    @SerializedName("secondaryNumber")
    var secondaryNumber : String? = null,

    @SerializedName("shopID")
    var shopID : Int = 0,

    @SerializedName("shopName")
    var shopName : String? = null,

    @SerializedName("specialMessage")
    var specialMessage : String? = null,

    @SerializedName("statusUpdatedTime")
    var statusUpdatedTime : String? = null,

    @SerializedName("subTotalFoodItemCount")
    var subTotalFoodItemCount : Int = 0,

    @SerializedName("subTotalPrice")
    var subTotalPrice : Double = 0.0,

    @SerializedName("taxAmount")
    var taxAmount : Double = 0.0,

    @SerializedName("totalPrice")
    var totalPrice : Double = 0.0,

    @SerializedName("transactionID")
    var transactionID : String? = null,

    @SerializedName("updatedTime")
    var updatedTime : String? = null,

    @SerializedName("userName")
    var userName : String? = null,

    @SerializedName("vehicleNumber")
    var vehicleNumber : String? = null,

    @SerializedName("vehicleType")
    var vehicleType : Int = 0,

    @SerializedName("serviceType")
    var serviceType : String? = null
){
    // One line item of the order. addOns defaults to a new empty ArrayList, so a missing key still
    // gives a list that can be iterated without a null check. isChecked and totalAddOnPrice are
    // nullable boxed types, so a missing key yields null rather than false or 0. totalAddOnPrice
    // is an Int while every other price is a Double. totalPrice is stored as given, not computed
    // from foodCount and foodUnitPrice: for example, a count of 2 at 3.5 is not turned into 7.0
    // here.
    class FoodItemVO(

        @SerializedName("actualPayAmount")
        var actualPayAmount : Double = 0.0,

        @SerializedName("actualPayAmountUnit")
        var actualPayAmountUnit : String? = null,

        @SerializedName("actualPayAmountUnitSymbol")
        var actualPayAmountUnitSymbol : String? = null,

        @SerializedName("addOns")
        var addOns : ArrayList<AddOn> = arrayListOf(),

        @SerializedName("allergyNote")
        var allergyNote : String? = null,

        @SerializedName("foodCount")
        var foodCount : Int = 0,

        @SerializedName("foodFlavour")
        var foodFlavour : FoodFlavour? = null,

        @SerializedName("foodUnitPrice")
        var foodUnitPrice : Double = 0.0,

        @SerializedName("isChecked")
        var isChecked : Boolean? = null,

        @SerializedName("orderFoodID")
        var orderFoodID : Int = 0,

        @SerializedName("orderID")
        var orderID : Int = 0,

        @SerializedName("originalPayAmount")
        var originalPayAmount : Double = 0.0,

        @SerializedName("originalPayAmountUnit")
        var originalPayAmountUnit : String? = null,

        @SerializedName("originalPayAmountUnitSymbol")
        var originalPayAmountUnitSymbol : String? = null,

        @SerializedName("totalAddOnPrice")
        var totalAddOnPrice : Int? = null,

        @SerializedName("pic")
        var pic : String? = null,

        @SerializedName("totalPrice")
        var totalPrice : Double = 0.0

    )
}
