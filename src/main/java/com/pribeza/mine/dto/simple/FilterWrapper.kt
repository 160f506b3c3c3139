/*
 * Wraps a list of FilterDTO entries so they travel as one Serializable object.
 */
package com.pribeza.mine.dto.simple

import java.io.Serializable

data class FilterWrapper(val currencies: List<FilterDTO>) : Serializable
