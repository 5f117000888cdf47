package io.galrerio.rentals.refactor.api.response.offers

/**
 * Groups six nullable fields: cp_type is a string and the other five are integers.
 */
data class PolicyApiEntity(
    val cp_type: String?,
    val from: Int?,
    val penalty_nights: Int?,
    val penalty_percent: Int?,
    val penalty_value_usd: Int?,
    val to: Int?
)
