/*
 * Serializable wrapper that carries a list of FilterDTO entries as one object.
 */
package com.pribeza.earn.dto

import java.io.Serializable

data class FilterWrapper (

    val currencies : List<FilterDTO>

    ) : Serializable
