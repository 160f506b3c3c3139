/*
 * Wraps a list of InteractiveUser entries as one serializable response.
 */
package com.share.dto

import java.io.Serializable

data class InteractiveResponse(
    val users: List<InteractiveUser>
) : Serializable
