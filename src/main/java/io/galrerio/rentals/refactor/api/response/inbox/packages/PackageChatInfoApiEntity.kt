/*
 * Carries one package's chat details as plain immutable values, with no logic of its own.
 */
package io.galrerio.rentals.refactor.api.response.inbox.packages

import io.galrerio.rentals.refactor.api.response.entity.RatePriceApiEntity
import io.galrerio.rentals.refactor.api.response.entity.trip.TripApiEntity

/**
 * Price may be null, while the dates and timestamps stay unparsed strings.
 */
data class PackageChatInfoApiEntity(
    val account_id: String,
    val package_id: String,
    val created_at: String,
    val arrival: String,
    val departure: String,
    val host_id: String,
    val message: String,
    val price: RatePriceApiEntity?,
    val trips: List<TripApiEntity>
)
