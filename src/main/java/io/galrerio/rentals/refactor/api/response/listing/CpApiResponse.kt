/*
 * Wraps exactly one required chain info object and adds nothing else.
 */
package io.galrerio.rentals.refactor.api.response.listing

data class CpApiResponse(
    val chain_info: ChainInfoApiEntity
)
