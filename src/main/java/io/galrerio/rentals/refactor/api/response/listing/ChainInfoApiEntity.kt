/*
 * Pairs a name and description with a list of chain entries.
 */
package io.galrerio.rentals.refactor.api.response.listing

import io.galrerio.rentals.refactor.api.response.offers.ChainApiEntity

data class ChainInfoApiEntity(
    val chain: List<ChainApiEntity>,
    val description: String,
    val name: String
)
