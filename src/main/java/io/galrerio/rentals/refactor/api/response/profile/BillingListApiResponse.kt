/*
 * Pairs a non-null list of CardApiEntity items with a PagerApiEntity that may be null.
 */
package io.galrerio.rentals.refactor.api.response.profile

import io.galrerio.rentals.refactor.api.response.entity.PagerApiEntity
import io.galrerio.rentals.refactor.api.response.entity.profile.CardApiEntity

data class BillingListApiResponse(
    val pager: PagerApiEntity?,
    val list: List<CardApiEntity>
)
