/*
 * Wraps exactly one required CardApiEntity under the field info.
 */
package io.galrerio.rentals.refactor.api.response.profile

import io.galrerio.rentals.refactor.api.response.entity.profile.CardApiEntity

data class BillingInfoApiResponse(
    val info: CardApiEntity
)
