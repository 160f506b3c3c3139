/*
 * Carries a user's name, document details, gender, country code, birthday and stored image paths
 * for an application, all as plain strings.
 */
package com.pribeza.card.ui.apply

data class UserAuthData(
    val firstName: String,
    val lastName: String,
    val documentNumber: String,
    val gender: String,
    val documentType: String,
    val countryCode: String,
    val frontSideImagePath: String,
    val backSideImagePath: String,
    val selfieImagePath: String,
    val singleDocumentImagePath: String,
    val birthday: String
)
