/*
 * A list of PriceFilterDTO entries, each also Serializable, so the whole wrapper serializes.
 */
package com.pribeza.exchange.model

import java.io.Serializable

data class PriceFilterWrapperDTO(
    val currencies: List<PriceFilterDTO>
) : Serializable
