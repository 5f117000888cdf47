/*
 * Pairs a name and description with an ordered list of chain entries.
 */
package io.galrerio.rentals.refactor.api.response.offers

data class CpInfoApiEntity(
    val chain: List<ChainApiEntity>,
    val description: String,
    val name: String
)
