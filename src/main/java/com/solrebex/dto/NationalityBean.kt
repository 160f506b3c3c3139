/*
 * Country name and code pair with a mutable selection flag that starts false.
 */
package com.solrebex.dto

import java.io.Serializable

data class NationalityBean(val country : String, val code : String, var isSelected: Boolean = false) : Serializable {}
